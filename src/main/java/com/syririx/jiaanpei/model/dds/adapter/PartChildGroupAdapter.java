/*
 * Lists child groups by name and marks leaf groups with an extra indicator view. Rows are inflated
 * in onCreateViewHolder with the adapter as their click listener. onBindViewHolder writes each
 * row's position into its tag, and onClick reads it back and passes it to the OnItemClickListener,
 * if one is set. No selection is kept here, so a click does not redraw the list.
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
import com.syririx.jiaanpei.model.bean.dmp.PartChildGroupBean;

import java.util.List;

public class PartChildGroupAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<PartChildGroupBean> items;
    private Context context;

    public PartChildGroupAdapter(Context context, List<PartChildGroupBean> items) {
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
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TopViewHolder item = (TopViewHolder) holder;
        PartChildGroupBean groupBean = items.get(position);

        // Both branches set the visibility of into, so a recycled row that showed the indicator
        // for a leaf hides it again for a non-leaf group.
        if (groupBean.isLeaf()) {
            item.into.setBackgroundResource(R.drawable.selectpartinto);
            item.into.setVisibility(View.VISIBLE);
        } else {
            item.into.setVisibility(View.GONE);
        }
        item.name.setText(groupBean.getChildGroupName());

    }

    @Override
    public void onClick(View view) {
        // Without a listener a click is ignored and the tag is not read.
        if (itemClickListener != null) {
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it, because RecyclerView adds the view to
        // the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epctwoitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.into)
        public TextView into;
        @BindView(R.id.root)
        public RelativeLayout root;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
