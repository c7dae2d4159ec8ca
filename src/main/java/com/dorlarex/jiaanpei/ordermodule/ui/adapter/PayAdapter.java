/*
 * Lists an order's payment methods as selectable rows and reports user actions through one
 * PayActionListener. A row's extra controls depend on paymentType: "6" shows a date-picker row,
 * "4" shows an installment block with two nested three-column grids for products and periods, and
 * "13" shows a slanted label. The installment grids share the adapter-level productList,
 * periodList and selection strings. So every bound "4" row rebuilds the same lists, and every tap
 * in either grid updates that shared state before notifying the listener.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.BaiTiaoBean;
import com.dorlarex.jiaanpei.ordermodule.bean.PayResponse;
import com.dorlarex.jiaanpei.ordermodule.view.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Products shown in the installment grid. It is refilled from a row's dateList only when that
     * list is non-empty; otherwise the earlier contents stay.
     */
    public List<BaiTiaoBean> productList = new ArrayList<>();
    /**
     * Period options derived from productList, one per product, rebuilt on every installment bind.
     */
    public List<BaiTiaoBean> periodList = new ArrayList<>();
    private PayActionListener listener;
    private Context context;
    private List<PayResponse.PaymentList> paymentList;


    //分期格
    private String selectedTerm;//选择的分期格
    private String selectedProductCode;//选择的分期详情产品代码
    private String selectedPeriodType;//选择的分期自定义代码


    public PayAdapter(Context context, List<PayResponse.PaymentList> paymentList) {
        this.context = context;
        this.paymentList = paymentList;
    }

    @Override
    public int getItemCount() {


        return paymentList == null ? 0 : paymentList.size();
    }

    /**
     * onDateSelected and onItemClick carry the row position captured at bind time. onTermSelected
     * reports the period choice alone. onPayChanged reports period, product code and period type
     * together after a product tap.
     */
    public interface PayActionListener {
        void onDateSelected(View v, int position, List<String> dates);
        void onItemClick(View v, int position);
        void onTermSelected(String term);
        void onPayChanged (String term, String productCode, String periodType);
    }

    public void setPayActionListener(PayActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        final PayResponse.PaymentList payment = paymentList.get(position);
        topViewHolder.name.setText(payment.paymentTypeExplain);
        topViewHolder.remark.setText(payment.paymentTypeDesc);
        // PayAdapter itself never sets payment.check, so the check mark changes only when that
        // flag is changed elsewhere and the row is bound again.
        if (payment.check){
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_true);
        } else {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_false);
        }
        if(!TextUtils.isEmpty(payment.paymentType)){
            if(payment.paymentType.equals("6")){
                topViewHolder.ll_cuohe_date.setVisibility(View.VISIBLE);
                topViewHolder.ll_baitiao_item.setVisibility(View.GONE);
                // A new listener is set on each bind, replacing the one from the row this holder
                // showed before; it captures this row's position and amountDateList.
                topViewHolder.tv_select_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            listener.onDateSelected(v,position,payment.amountDateList);
                        }
                    }
                });
            }else if (payment.paymentType.equals("4")){
                topViewHolder.ll_baitiao_item.setVisibility(View.VISIBLE);
                topViewHolder.ll_cuohe_date.setVisibility(View.GONE);
                // Both nested grids and their adapters are rebuilt each time a "4" row is bound.
                bindBaiTiaoLists(payment.dateList,topViewHolder.mRecycleView, topViewHolder.mRecycleView_qi);
            }else {
                topViewHolder.ll_cuohe_date.setVisibility(View.GONE);
                topViewHolder.ll_baitiao_item.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the label's space in the layout on rows that are
            // not "13".
            topViewHolder.slantedTextView.setVisibility(payment.paymentType.equals("13") ?View.VISIBLE:View.INVISIBLE);
        }else {
            topViewHolder.ll_cuohe_date.setVisibility(View.GONE);
            topViewHolder.ll_baitiao_item.setVisibility(View.GONE);
            topViewHolder.slantedTextView.setVisibility(View.INVISIBLE);
        }

        topViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                listener.onItemClick(v,position);
            }
        });




    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_pay_normal_item, parent, false);
        return new TopViewHolder(view);
    }



    /**
     * A static nested class, so it holds no reference to the adapter; ButterKnife.bind fills its
     * views.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check)
        public ImageView check;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.remark)
        public TextView remark;
        @BindView(R.id.ll_cuohe_date)
        public LinearLayout ll_cuohe_date;
        @BindView(R.id.tv_select_date)
        public TextView tv_select_date;
        @BindView(R.id.ll_baitiao_item)
        public LinearLayout ll_baitiao_item;
        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.mRecycleView)
        public RecyclerView mRecycleView;
        @BindView(R.id.mRecycleView_qi)
        public RecyclerView mRecycleView_qi;
        @BindView(R.id.slantedTextView)
        public SlantedTextView slantedTextView;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Refreshes productList from dateList and derives one period entry per product. It then sets
     * up a products grid and a periods grid, each with its own BaiTiaoAdatper and a click listener
     * that keeps at most one item selected.
     */
    private void bindBaiTiaoLists(List<BaiTiaoBean> dateList,RecyclerView mRecycleView, RecyclerView mRecycleView_qi) {
        if (dateList != null && dateList.size()>0){
            productList.clear();
            productList.addAll(dateList);
        }
        periodList.clear();
        for (int i = 0; i < productList.size(); i++) {
            // Labels follow the product index: with three products the entries read 1期（30天）,
            // 2期（60天）, 3期（90天）.
            periodList.add(new BaiTiaoBean((i + 1)+"期（"+(i + 1)*30+"天）"));
        }

        BaiTiaoAdatper mAdapter = new BaiTiaoAdatper(context,productList,true);
        mRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecycleView.setAdapter(mAdapter);

        BaiTiaoAdatper mAdapter_qi = new BaiTiaoAdatper(context,periodList,false);
        mAdapter_qi.setListener(new BaiTiaoAdatper.BaiTiaoItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Every other period is deselected and selectedTerm is cleared, then the clicked
                // period is toggled. Tapping a period that is already selected leaves none
                // selected and reports an empty term.
                for (int i1 = 0; i1 < periodList.size(); i1++) {
                    if (i1!=position){
                        periodList.get(i1).setSelect(false);
                    }
                    selectedTerm = "";
                }
                periodList.get(position).setSelect(!(periodList.get(position).isSelect()));
                if (periodList.get(position).isSelect()){
                    // Terms are 1-based: selecting index 2 makes selectedTerm "3".
                    selectedTerm = "" + (position + 1);
                }
                mAdapter_qi.notifyDataSetChanged();
                if (listener != null)
                listener.onTermSelected(selectedTerm);
            }
        });
        mRecycleView_qi.setLayoutManager(new GridLayoutManager(context, 3));
        mRecycleView_qi.setAdapter(mAdapter_qi);

        mAdapter.setListener(new BaiTiaoAdatper.BaiTiaoItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {


                // The same single-selection toggle for products, clearing both the product code
                // and the period type before the clicked item sets them again.
                for (int i1 = 0; i1 < productList.size(); i1++) {
                    if (i1!=position){
                        productList.get(i1).setSelect(false);
                    }
                    selectedProductCode = "";
                    selectedPeriodType = "";
                }
                productList.get(position).setSelect(!(productList.get(position).isSelect()));
                if (productList.get(position).isSelect()){
                    selectedProductCode = productList.get(position).getProductCode();
                    // A termDesc containing "30" sets period type "1"; any other text sets "3".
                    if (productList.get(position).getTermDesc().contains("30")){
                        selectedPeriodType = "1";
                    }else {
                        selectedPeriodType = "3";
                    }
                }
                mAdapter.notifyDataSetChanged();
                //产品的选择会影响分期数
                if (productList.get(position).getTermDesc().contains("30")&&productList.get(position).isSelect()){
                    // When a product whose termDesc contains "30" is now selected, periods at
                    // indices 1 and 2, if present, get cantSelect false. Any selection on them is
                    // dropped and selectedTerm is cleared. Index 0 is not touched.
                    for (int i1 = 1; i1 < 3 && i1 < periodList.size(); i1++) {
                        periodList.get(i1).setCantSelect(false);
                        if (periodList.get(i1).isSelect()){
                            periodList.get(i1).setSelect(false);
                            selectedTerm = "";
                        }
                    }
                }else {
                    // In every other case, including deselecting a "30" product, those same
                    // indices get cantSelect true while their selection flags stay as they are.
                    for (int i1 = 1; i1 < 3 && i1 < periodList.size(); i1++) {
                        periodList.get(i1).setCantSelect(true);
                    }
                }
                // The periods grid is refreshed because the cantSelect and select flags above may
                // have changed.
                mAdapter_qi.notifyDataSetChanged();
                // onPayChanged also receives selectedTerm, which is empty if the code above just
                // cleared it.
                if (listener != null)
                listener.onPayChanged(selectedTerm,selectedProductCode,selectedPeriodType);
            }
        });
    }

}
