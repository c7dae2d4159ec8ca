/*
 * Shows the family names of a shop's ResponseBrandInfoBean list, one row per entry, through a
 * TopViewHolder bound by ButterKnife. Row views share one click handler, the adapter itself, set
 * when each row is created. The position written to each view's tag during binding is read back on
 * click and passed, with the view, to the OnItemClickListener set by setOnItemClickListener.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.ShopCarSeriesBean;

import java.util.List;

public class ShopCarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandInfos;

    public ShopCarSeriesAdapter(Context context, List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandInfos) {
        this.context = context;
        this.brandInfos = brandInfos;
    }


    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows, so binding never indexes it.
        return brandInfos == null ? 0 : brandInfos.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        // Rewriting the tag on every bind keeps it matched to the item now shown, since views are
        // recycled.
        holder.itemView.setTag(position);

        // The cast works because every holder comes from onCreateViewHolder, which only builds
        // TopViewHolder.
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        String brands = brandInfos.get(position).getFamilyName();
        topViewHolder.carSeriesChildNameTv.setText(brands);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View convertView = mInflater.inflate(R.layout.item_expandlist_child_car_series, viewGroup, false);
        TopViewHolder viewHolder = new TopViewHolder(convertView);
        // Set once per view at creation rather than on each bind; onClick decides which row was
        // tapped from the tag.
        convertView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carSeriesChildNameTv)
        public TextView carSeriesChildNameTv;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until set. onClick checks it on each tap, so it can be registered after rows are shown.
     */
    private ShopCarSeriesAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ShopCarSeriesAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
