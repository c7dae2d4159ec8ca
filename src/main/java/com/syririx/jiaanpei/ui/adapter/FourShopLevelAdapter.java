/*
 * Lists shop part classifications, one row each with the part name and a check box. The box is
 * ticked when the selected parts contain one with exactly that name. A name containing 总成 is
 * coloured with the main colour and any other in dark grey. Each bind tags the row view with its
 * position, and onClick hands that position and the view to the registered listener. The
 * classification and selection lists are kept by reference, so the caller must notify the adapter
 * after changing them.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.jiaanpei.R;

import java.util.List;

public class FourShopLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener listener;
    private List<PartsClassifyShop> shopClassifies;
    private Context context;
    /**
     * Read on every bind and so must not be null; rows are matched against it by name, not by id.
     */
    private List<PartBean> selectedParts;

    public FourShopLevelAdapter(Context context, List<PartsClassifyShop> shopClassifies, List<PartBean> selectedParts) {
        this.shopClassifies = shopClassifies;
        this.selectedParts = selectedParts;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(FourShopLevelAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shopClassifies == null ? 0 : shopClassifies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TopViewHolder vh = (TopViewHolder) holder;
        PartsClassifyShop bean = shopClassifies.get(position);

        String partName = bean.getPeiJmc();
        bean.getPeiJmcId();
        // Colour is reassigned on every bind, so recycled rows never keep the highlight; a null
        // name takes the grey branch.
        if (partName != null && partName.indexOf("总成") != -1) {
            vh.tvPartName.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            vh.tvPartName.setTextColor(Color.parseColor("#333333"));
        }

        vh.tvPartName.setText(TextUtils.isEmpty(partName) ? "" : partName);
        boolean isExists = false;
        // The result is true when at least one selected part has a name equal to the row name. A
        // null row name never matches, so its box stays unticked.
        for (int i = 0; i < selectedParts.size(); i++) {
            PartBean partBean = selectedParts.get(i);
            if (partName != null && partName.equals(partBean.getPartsName())) {
                isExists = true;
            }
        }
        // Always set, never left from an earlier bind, so recycled rows show this row's selection.
        vh.checkBox.setChecked(isExists);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the row layout ids with the non-shop adapter; the adapter itself becomes the
        // click listener of every row.
        View view = LayoutInflater.from(context).inflate(R.layout.fourth_level_item, parent, false);
        TopViewHolder vh = new TopViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvPartName;

        @BindView(R.id.checkbox)
        public CheckBox checkBox;

        public TopViewHolder(View view) {
            super(view);
            // Fills the fields from this view before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }
}
