/*
 * Shows a list of goods brands as rows, highlights the one whose brand name equals selectedBrand,
 * and reports taps by position. Rows use the same layout and the same BbyCarAdapter.ViewHolder as
 * the car list. onCreateViewHolder inflates each row and registers the adapter as its click
 * listener. onBindViewHolder sets the name, the position tag and the background. onClick hands the
 * tagged position to the listener if one is set.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.ManufacturerListResponse;

import java.util.List;

/**
 * 配件类型下拉选项
 */
public class BbyManufacturerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ManufacturerListResponse.GoodsBrand> brands;
    private ManufacturerItemClickListener itemClickListener;
    /**
     * Empty by default, so no row starts highlighted.
     */
    private String selectedBrand = "";

    public BbyManufacturerAdapter(Context context, List<ManufacturerListResponse.GoodsBrand> brands) {
        this.brands = brands;
        this.context = context;
    }

    /**
     * Rebinds all rows to move the highlight. Null or empty clears the highlight.
     */
    public void setSelectedBrand(String selectedBrand) {
        this.selectedBrand = selectedBrand;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder builds only BbyCarAdapter.ViewHolder rows;
        // changing one without the other breaks binding.
        BbyCarAdapter.ViewHolder viewHolder = (BbyCarAdapter.ViewHolder) holder;
        viewHolder.name.setText(brands.get(position).getBrandName());

        // Both branches set a color, so a recycled row never keeps a stale highlight. For example,
        // with selectedBrand set to a name, only rows with that exact, case-sensitive name turn
        // light gray.
        if (!TextUtils.isEmpty(selectedBrand) && selectedBrand.equals(brands.get(position).getBrandName())) {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));

        } else {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));

        }

    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Reads back the position stored on the row in onBindViewHolder.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(ManufacturerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ManufacturerItemClickListener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bbyp_type, parent, false);
        BbyCarAdapter.ViewHolder holder = new BbyCarAdapter.ViewHolder(view);
        // The adapter itself handles every row's clicks.
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.rl)
        public RelativeLayout rl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
