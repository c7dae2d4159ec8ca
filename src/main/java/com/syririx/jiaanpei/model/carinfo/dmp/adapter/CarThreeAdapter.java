/*
 * Lists vehicle models from a list of VehicleResponse.VehicleMode, one row per entry showing its
 * vehicleName, in the same row layout used for car series. Each created row gets the adapter
 * itself as its click handler. onBindViewHolder records the row's position as the view's tag, and
 * onClick reads that tag back and hands the view and position to the registered
 * OnItemClickListener.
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
import com.syririx.jiaanpei.model.bean.dmp.VehicleResponse;

import java.util.List;

public class CarThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<VehicleResponse.VehicleMode> vehicleModes;

    public CarThreeAdapter(Context context, List<VehicleResponse.VehicleMode> vehicleModes) {
        this.context = context;
        this.vehicleModes = vehicleModes;
    }


    @Override
    public int getItemCount() {
        // A null vehicle list yields zero rows.
        return vehicleModes == null ? 0 : vehicleModes.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        holder.itemView.setTag(position);

        // The cast holds because onCreateViewHolder only ever creates TopViewHolder, whatever the
        // view type.
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        String brands = vehicleModes.get(position).vehicleName;
        topViewHolder.carSeriesChildNameTv.setText(brands);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View convertView = mInflater.inflate(R.layout.item_expandlist_child_car_series, viewGroup, false);
        TopViewHolder viewHolder = new TopViewHolder(convertView);
        convertView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped while no listener is set.
        if (itemClickListener != null) {
            // The tag is the position from the view's latest onBindViewHolder, so a click on a
            // recycled row reports the item it now shows.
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

    private CarThreeAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(CarThreeAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
