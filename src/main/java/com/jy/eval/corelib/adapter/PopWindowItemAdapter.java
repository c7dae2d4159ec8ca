/*
 * Supplies rows for a popup list of TypeItem entries: onCreateViewHolder inflates the item layout
 * into a MyViewHolder, and onBindViewHolder fills it from the item at that position before calling
 * the base adapter's binding.
 */
package com.jy.eval.corelib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.bean.TypeItem;

public class PopWindowItemAdapter extends BaseRecyclerViewAdapter<TypeItem, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getItem(position));
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while keeping
        // the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.core_popwindow_item_layout, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView tipLabelIcon;
        public TextView name_tv;
        public ImageView go_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            tipLabelIcon = itemView.findViewById(R.id.item_pop_window_tip_label_icon);
            name_tv = itemView.findViewById(R.id.item_name_tv);
            go_image = itemView.findViewById(R.id.go);
        }

        public void bind(TypeItem item) {
            // Severity levels get a coloured dot; the objection entry with ID "1" shows an arrow instead
            go_image.setVisibility(View.GONE);
            // Hiding the arrow first matters for recycled rows, since the severity branches never
            // touch go_image; getValue must not be null or these equals calls throw.
            if (item.getValue().equals("轻微")) {
                tipLabelIcon.setVisibility(View.VISIBLE);
                tipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_4bf057);
            } else if (item.getValue().equals("一般")) {
                tipLabelIcon.setVisibility(View.VISIBLE);
                tipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_1890ff);
            } else if (item.getValue().equals("较重")) {
                tipLabelIcon.setVisibility(View.VISIBLE);
                tipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_f22449);
            } else {
                tipLabelIcon.setVisibility(View.GONE);
                // Both value and ID must match, so an objection entry with ID "2" shows neither
                // dot nor arrow.
                if (item.getValue().equals("异议") && item.getID().equals("1")) {
                   go_image.setVisibility(View.VISIBLE);
                } else {
                    go_image.setVisibility(View.GONE);
                }
            }
            name_tv.setText(item.getValue());
        }
    }
}
