/*
 * Presents a filter panel with two option lists: a two-column grid of types and a vertical list of
 * suppliers, each shown by a FilterAdapter over a list this view owns. setData refills both lists
 * in place and notifies the adapters built over them. The reset button clears every option's check
 * flag, and the confirm button collects the codes of the checked options and passes them to the
 * registered FilterConfirmListener.
 */
package com.syririx.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.excel.FilterBean;
import com.syririx.common.ui.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class OwnershipFilterView extends LinearLayout {
    @BindView(R2.id.rv_type)
    public RecyclerView rvType;
    @BindView(R2.id.rv_supplier)
    public RecyclerView rvSupplier;
    /**
     * Both lists are created once and are only cleared and refilled, never reassigned, so the
     * adapters given them in setupViews keep working on the current data.
     */
    private FilterAdapter typeAdapter;
    private List<FilterBean> typeList = new ArrayList<>();
    private FilterAdapter supplierAdapter;
    private List<FilterBean> supplierList = new ArrayList<>();
    /**
     * May be null. Confirm then still gathers the selection but passes it to no one.
     */
    private FilterConfirmListener listener;

    public FilterConfirmListener getListener() {
        return listener;
    }

    public void setListener(FilterConfirmListener listener) {
        this.listener = listener;
    }

    public OwnershipFilterView(Context context) {
        super(context);
        setupViews(context);
    }

    public OwnershipFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public OwnershipFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OwnershipFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    /**
     * Inflates with this view as parent so the layout's children attach here, then binds the
     * annotated fields. The adapters must be created after binding, because rvType and rvSupplier
     * are null until then.
     */
    private void setupViews(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.common_view_group_ownership_filter, this);
        ButterKnife.bind(this, v);

        typeAdapter = new FilterAdapter(context, typeList);
        // Types show two per row; suppliers below use a single vertical list.
        rvType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvType.setAdapter(typeAdapter);

        supplierAdapter = new FilterAdapter(context, supplierList);
        supplierAdapter.setOnItemClickListener(new FilterAdapter.FilterItemClickListener() {
            @Override
            public void onItemClick(int index) {
            }
        });
        rvSupplier.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSupplier.setAdapter(supplierAdapter);
    }

    /**
     * Bound to both buttons. The clicked view's id decides which action runs, and any other id
     * does nothing.
     */
    @OnClick({R2.id.btn_reset, R2.id.btn_confirm})
    public void onClick(View v){
        if(v.getId() == R.id.btn_reset){
            resetFilters();
        }else if (v.getId() == R.id.btn_confirm){
            notifyConfirm();
        }
    }

    /**
     * Copies the given items into the owned lists, and a null argument leaves that list empty.
     * Example: setData(null, suppliers) clears all types and shows only the suppliers. The
     * FilterBean objects are the caller's own, so resetFilters later changes check flags on those
     * same objects.
     */
    public void setData(List<FilterBean> typeList, List<FilterBean> supplierList){
        this.typeList.clear();
        if(typeList != null){
            this.typeList.addAll(typeList);
        }
        typeAdapter.notifyDataSetChanged();

        this.supplierList.clear();
        if(supplierList != null){
            this.supplierList.addAll(supplierList);
        }
        supplierAdapter.notifyDataSetChanged();
    }

    /**
     * Unchecks every option in both lists and refreshes both adapters. It does not call the
     * listener, so a reset reaches the listener only when confirm is pressed.
     */
    private void resetFilters(){
        if(this.typeList != null){
            for(FilterBean bean : typeList){
                bean.setCheck(false);
            }
            typeAdapter.notifyDataSetChanged();
        }
        if(this.supplierList != null){
            for(FilterBean bean : supplierList){
                bean.setCheck(false);
            }
            supplierAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds each code list in list order, with one entry per checked item. With nothing checked,
     * the listener still receives two empty lists. Example: type A checked, type B unchecked and
     * no supplier checked gives onConfirm([A's code], []).
     */
    private void notifyConfirm(){
        List<String> typeSelectList = new ArrayList<>();
        if(this.typeList != null){
            for (FilterBean bean : typeList){
                if(bean.isCheck()){
                    typeSelectList.add(bean.getCode());
                }
            }
        }
        List<String> supplierSelectList = new ArrayList<>();
        if(this.supplierList != null){
            for (FilterBean bean : supplierList){
                if(bean.isCheck()){
                    supplierSelectList.add(bean.getCode());
                }
            }
        }
        if(listener != null){
            listener.onConfirm(typeSelectList, supplierSelectList);
        }
    }

    /**
     * Receives the selected type codes and supplier codes, each in the order its options are
     * listed.
     */
    public interface FilterConfirmListener{
        void onConfirm(List<String> typeList, List<String> supplierList);
    }
}
