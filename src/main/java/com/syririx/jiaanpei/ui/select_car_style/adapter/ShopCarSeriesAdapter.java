/*
 * Lists series entries by family name in a RecyclerView and reports row taps with the row's
 * position. The adapter is the single click listener for every row. onCreateViewHolder attaches it
 * once, onBindViewHolder stores the current position in the row's tag, and onClick reads that tag
 * back. A null list shows no rows, and taps do nothing until setOnItemClickListener is called.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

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

public class ShopCarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> series;
    private Context context;
    private OnSeriesItemClickListener itemClickListener;

    public ShopCarSeriesAdapter(Context context, List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> series) {
        this.context = context;
        this.series = series;
    }

    public void setOnItemClickListener(OnSeriesItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return series == null ? 0 : series.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set on every bind, because a recycled row view keeps the tag of the position it showed
        // before.
        holder.itemView.setTag(position);
        TopViewHolder top = (TopViewHolder) holder;

        String familyName = series.get(position).getFamilyName();
        top.carSeriesChildNameTv.setText(familyName);

    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Relies on the Integer tag set in onBindViewHolder, which only row views created by
            // this adapter carry.
            int tag = (int) v.getTag();
            itemClickListener.onItemClick(v, tag);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Attached once per created view rather than per bind, since the position comes from the
        // tag rather than a captured variable.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Static, so it holds no adapter reference.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carSeriesChildNameTv)
        public TextView carSeriesChildNameTv;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSeriesItemClickListener {
        void onItemClick(View v, int position);
    }
}
