/*
 * Lists vehicle entries, one row each showing the brand name and the vehicle name, and reports
 * taps by adapter position. onCreateViewHolder inflates common_selectvin_item into a MyViewHolder.
 * onBindViewHolder fills its two text views from the VehicleBean at the position and attaches a
 * click handler to the whole row.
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
import com.syririx.jiaanpei.model.bean.VinBean;

import java.util.List;

public class MyNewSelectVinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VinBean.VehicleBean> vehicles;
    public Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    private VinItemClickListener onItemClickListener;

    public MyNewSelectVinAdapter(Context context, List<VinBean.VehicleBean> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    public void setOnItemClickListener( VinItemClickListener listener){
        this.onItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        return (vehicles == null ? 0 : vehicles.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final VinBean.VehicleBean dto = vehicles.get(position);

        myViewHolder.name.setText(dto.getBrandName());
        myViewHolder.detail.setText(dto.getVehicleName());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than captured at bind
                // time, so a row that has moved since binding reports its current index.
                // NO_POSITION, which is returned while the holder is not tied to a position, is
                // skipped.
                int pos = myViewHolder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_selectvin_item, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.detail)
        public TextView detail;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds name and detail from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface VinItemClickListener{
        void onItemClick(int position);
    }
}
