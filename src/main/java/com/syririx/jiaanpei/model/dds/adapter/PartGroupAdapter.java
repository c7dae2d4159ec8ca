/*
 * Shows part groups by name with one group highlighted as the current choice. Each row's click
 * goes to the adapter, which reads the row position from the view tag that onBindViewHolder
 * stored. It then makes that row the selection, redraws all rows and informs the optional
 * OnItemClickListener. Only the row directly after the selection gets its own drawable; every
 * other unselected row gets the plain background colour.
 */
package com.syririx.jiaanpei.model.dds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.dmp.PartGroupBean;

import java.util.List;

public class PartGroupAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<PartGroupBean> items;
    private Context context;
    /**
     * Highlighted row index; 0 by default, so the first group starts selected even before a click.
     */
    private int selectedPosition = 0;

    public PartGroupAdapter(Context context, List<PartGroupBean> items) {
        this.items = items;
        this.context = context;
    }

    // define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag carries the position to onClick and is refreshed on every bind, so recycled
        // views report their current position.
        holder.itemView.setTag(position);
        TopViewHolder item = (TopViewHolder) holder;
        String name = items.get(position).getPartGroupName();
        item.name.setText(name);
        if (selectedPosition == position) {
            item.name.setTextColor(context.getResources().getColor(R.color.main_color));
            // Example: selectedPosition 0 gives row 0 shape_top12left, while selectedPosition 2
            // gives row 2 a white background.
            if (position == 0)
                item.name.setBackgroundResource(R.drawable.shape_top12left);
            else
                item.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            item.name.getPaint().setFakeBoldText(true); //字体加粗
            item.tag.setVisibility(View.VISIBLE);
        } else {
            // Example: with selectedPosition 2, row 3 gets shape_top8right; rows 0, 1 and 4 onward
            // get background_color.
            if (selectedPosition + 1 == position) {
                item.name.setBackgroundResource(R.drawable.shape_top8right);
            } else {
                item.name.setBackgroundColor(context.getResources().getColor(R.color.background_color));
            }
            item.name.setTextColor(context.getResources().getColor(R.color.textblack));
            item.name.getPaint().setFakeBoldText(false); //字体不加粗
            item.tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        selectedPosition = position;
        // All rows are redrawn because the row after the selection also changes its look.
        notifyDataSetChanged();//刷新适配器
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epconeitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.tag)
        public TextView tag;
        @BindView(R.id.root)
        public RelativeLayout root;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
