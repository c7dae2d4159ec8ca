/*
 * Lists suppliers in a RecyclerView, one row per JcOriginalInfoSuppVo, showing the company name, a
 * checkbox that mirrors the supplier's check flag and a local label. A province code read once at
 * construction decides whether the label appears. Clicks flow from the listener set in
 * onCreateViewHolder, through the position tag written in onBindViewHolder, to
 * SupplierItemListener.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.SpUtil;

import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public boolean multiSelect = false;
    private Context context;
    private List<JcOriginalInfoSuppVo> suppliers;
    private SupplierItemListener itemListener;
    private String provinceCode;

    public SupplierAdapter(Context context, List<JcOriginalInfoSuppVo> suppliers) {
        // The code is read once from SpUtil with an empty default. A stored province saved later
        // shows only in an adapter built afterwards, and an empty value means no row is ever
        // marked local.
        provinceCode = SpUtil.getString(context, "provinceCode", "");

        this.suppliers = suppliers;
        this.context = context;
    }

    public void setItemListener(SupplierItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return suppliers == null ? 0 : suppliers.size();
    }

    public interface SupplierItemListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.itemView.setTag(position);
        final TopViewHolder holder = (TopViewHolder) viewHolder;
        JcOriginalInfoSuppVo supplier = suppliers.get(position);
        String companyName = supplier.getCompanyName();

        holder.name.setText(companyName);

        // The checkbox only mirrors isCheck; this adapter never writes the flag, so a change shows
        // only after the bean is updated and the row rebound.
        if (supplier.isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The local label shows only when both codes are non-empty and equal. An empty code on
        // either side hides it.
        if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(supplier.getProvinceCode()) && provinceCode.equals(supplier.getProvinceCode())) {
            holder.localsupplier.setVisibility(View.VISIBLE);
        } else {
            holder.localsupplier.setVisibility(View.GONE);
        }
    }

    /**
     * The tag holds the position from the last bind, and the view passed on is the whole row.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            int postion = (int) v.getTag();
            itemListener.onItemClick(v, postion);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_supplier_item, parent, false);
        RecyclerView.ViewHolder topViewHolder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return topViewHolder;
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.localsupplier)
        public TextView localsupplier;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
