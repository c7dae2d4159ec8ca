/*
 * Shows saved damage records as rows with brand, plate number, damaged-parts text and submit time,
 * read from a list of SearchLicenseNoBean.DamagesBean. Each row created in onCreateViewHolder gets
 * the adapter as its click listener. onBindViewHolder tags the row with its position and fills the
 * four text views. onClick maps the tag back to a position for the listener, which receives only
 * the position and not the clicked view.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;

import java.util.List;

public class SaveHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * Final, and kept as the caller passed it. A null list yields zero rows.
     */
    private final List<SearchLicenseNoBean.DamagesBean> damages;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public SaveHistoryListAdapter(Context context, List<SearchLicenseNoBean.DamagesBean> damages) {
        this.context = context;
        this.damages = damages;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position tag is the only link between a click and its record; onClick unboxes it.
        holder.itemView.setTag(i);
        final SearchLicenseNoBean.DamagesBean bean = damages.get(i);

        String name = bean.getDamagePartsInfo();
        // Every field is reset on each bind, and null or empty values show as empty text, so a
        // recycled row never keeps a previous record's values.
        holder.tvPartListName.setText(TextUtils.isEmpty(name) ? "" : name);

        String time = bean.getSubmitTime();
        holder.tvDate.setText(TextUtils.isEmpty(time) ? "" : time);

        String plate = bean.getLicenseNo();
        holder.tvPlate.setText(TextUtils.isEmpty(plate) ? "" : plate);

        String brandName = bean.getBrandName();
        holder.tvBrand.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

    }

    @Override
    public void onClick(View v) {
        // The tag is read before the listener null check, so every click unboxes it even when no
        // listener is set.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View row = layoutInflater.inflate(R.layout.item_save_history_list, viewGroup, false);

        RecyclerView.ViewHolder viewHolder = new ViewHolder(row);
        row.setOnClickListener(this);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand)
        public TextView tvBrand;
        @BindView(R.id.tv_plate)
        public TextView tvPlate;
        @BindView(R.id.tv_part_list_name)
        public TextView tvPartListName;
        @BindView(R.id.tv_date)
        public TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
