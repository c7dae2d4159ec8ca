/*
 * Lists car series names from a list of SeriesResponse, one row per entry, each showing its
 * familyName. One shared click handler, the adapter itself, is attached when a row is created. It
 * learns which row was tapped from the Integer tag that onBindViewHolder puts on the row view, and
 * passes the view and position to the OnItemClickListener.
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
import com.syririx.jiaanpei.model.bean.dmp.SeriesResponse;

import java.util.List;

public class CarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<SeriesResponse> seriesList;

    public CarSeriesAdapter(Context context, List<SeriesResponse> seriesList) {
        this.context = context;
        this.seriesList = seriesList;
    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return seriesList == null ? 0 : seriesList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        // The tag carries the position to onClick. It must be set on each bind, since recycled
        // views are reused for other positions.
        holder.itemView.setTag(position);

        TopViewHolder topViewHolder = (TopViewHolder) holder;
        String brands = seriesList.get(position).familyName;
        topViewHolder.carSeriesChildNameTv.setText(brands);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View convertView = mInflater.inflate(R.layout.item_expandlist_child_car_series, viewGroup, false);
        TopViewHolder viewHolder = new TopViewHolder(convertView);
        // One listener per created view, kept across rebinds; the row's identity comes from the
        // tag, not from this call.
        convertView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Unboxes the Integer tag written in onBindViewHolder, so the position is the one from
            // this view's latest bind.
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

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
