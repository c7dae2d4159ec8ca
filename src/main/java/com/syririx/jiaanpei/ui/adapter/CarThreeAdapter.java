/*
 * Lists the series names from a list of brand-info records as text rows and reports row taps to a
 * VehicleTypeItemClickListener. It uses the same row layout as the series adapter.
 * onCreateViewHolder registers the adapter as click listener on each row view. onBindViewHolder
 * stores the row position in that view's tag, and onClick reads it back to report which row was
 * tapped.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.CarThreeBean;

import java.util.List;

public class CarThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;


    private VehicleTypeItemClickListener listener;
    /**
     * 数据集合
     */
    private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> brands;

    public CarThreeAdapter(Context context, List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    public void setListener(VehicleTypeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on a null list.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rewritten on every bind so that a recycled row reports its new position, not the one it
        // showed before.
        holder.itemView.setTag(position);

        TopViewHolder viewHolder = (TopViewHolder) holder;

        String name = brands.get(position).getSeriesName();

        viewHolder.carSeriesChildNameTv.setText(name);

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position set at bind time on the row view this click came
            // from.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public interface VehicleTypeItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Clicks go to the row view, which is the view onBindViewHolder tags with the position.
        view.setOnClickListener(this);
        return holder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carSeriesChildNameTv)
        public TextView carSeriesChildNameTv;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
