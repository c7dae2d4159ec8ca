/*
 * Lists the family names from a list of brand-info records as text rows and reports row taps to a
 * SeriesItemClickListener. onCreateViewHolder sets the adapter as click listener on each row view.
 * onBindViewHolder writes the row position into that view's tag, and onClick reads the tag back to
 * pass the position on. With no listener set, taps are ignored.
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
import com.syririx.jiaanpei.model.bean.CarSeriesBean;

import java.util.List;

public class CarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;


    private SeriesItemClickListener listener;
    /**
     * 数据集合
     */
    private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> brands;

    public CarSeriesAdapter(Context context, List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    public void setListener(SeriesItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads from a null list.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on each bind because a reused row view may have shown another
        // position before.
        holder.itemView.setTag(position);

        TopViewHolder viewHolder = (TopViewHolder) holder;

        String name = brands.get(position).getFamilyName();

        viewHolder.carSeriesChildNameTv.setText(name);

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer set in onBindViewHolder; the click arrives on the row view,
            // which is the view tagged.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public interface SeriesItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // The row view, not the holder, receives clicks, so onClick works with the tag on the
        // itemView.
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
