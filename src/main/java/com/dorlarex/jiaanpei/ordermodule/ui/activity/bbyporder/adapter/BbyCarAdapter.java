/*
 * Shows a list of car brands as rows, highlighting the one whose brand name equals selectedBrand
 * and reporting taps with the row position. onCreateViewHolder inflates each row and makes the
 * adapter its click listener. onBindViewHolder writes the name, stores the position in the row's
 * tag and picks the background. onClick reads that tag back and passes it to the listener, if one
 * is set. selectedBrand is the one piece of state shared across rows, and changing it forces a
 * full rebind.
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
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListBean;

import java.util.List;

/**
 * 配件类型下拉选项
 */
public class BbyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<BBYPListBean.CarInfo> cars;
    private CarItemClickListener itemClickListener;
    /**
     * Starts empty, so no row is highlighted until setSelectedBrand is called.
     */
    private String selectedBrand = "";

    public BbyCarAdapter(Context context, List<BBYPListBean.CarInfo> cars) {
        this.cars = cars;
        this.context = context;
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one applied. Passing null or
     * an empty string clears the highlight.
     */
    public void setSelectedBrand(String selectedBrand) {
        this.selectedBrand = selectedBrand;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return cars == null ? 0 : cars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position at the time of this bind. onClick unboxes it, so every
        // clickable row must have been bound first.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(cars.get(position).getBrandName());

        // The selected brand's row turns light gray and every other row white, so a recycled row
        // does not keep another row's highlight.
        if (!TextUtils.isEmpty(selectedBrand) && selectedBrand.equals(cars.get(position).getBrandName())) {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));

        } else {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));

        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position comes from the tag set in onBindViewHolder; for example, tapping the
            // third row passes 2.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(CarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CarItemClickListener {
        void onItemClick(View v, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_bbyp_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener, the adapter itself, serves all rows and tells them apart by their tag.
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
