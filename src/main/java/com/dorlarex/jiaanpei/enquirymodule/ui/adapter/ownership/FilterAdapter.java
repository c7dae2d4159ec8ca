/*
 * Shows a list of FilterBean options as toggleable rows and reports taps on them.
 * onCreateViewHolder inflates each row and makes the adapter the click listener of the row root.
 * onBindViewHolder writes the row position into that root's tag and draws the bean's checked flag.
 * onClick reads the tag back, flips the flag, redraws that row and then tells the optional
 * ItemClickListener. The flags live in the beans of the items list, so several rows can be checked
 * at once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.bean.excel.FilterBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    public List<FilterBean> items;
    public Context context;
    private ItemClickListener itemClickListener;

    public FilterAdapter(Context context, List<FilterBean> items) {
        this.context = context;
        this.items = items;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // onClick finds the bean through this tag, so the tag is rewritten on every bind as
        // holders are reused for other rows.
        viewHolder.rlRoot.setTag(position);
        FilterBean bean = items.get(position);
        String text = bean.getText();
        viewHolder.tvText.setText(text);
        // One flag drives three things together: the check icon is shown only when checked, and
        // the background drawable and the text color switch with it.
        viewHolder.ivCheck.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
        viewHolder.rlRoot.setBackground(context.getResources()
                .getDrawable(bean.isCheck() ? R.drawable.carbrand_bg : R.drawable.titleview_bg));
        viewHolder.tvText.setTextColor(Color.parseColor(bean.isCheck() ? "#0F6EFF" : "#555F71"));
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Skips a tag left over from a longer list, for example tag 5 after the list has shrunk to
        // 3 items.
        if (position < items.size()) {
            FilterBean bean = items.get(position);
            bean.setCheck(!bean.isCheck());
            notifyItemChanged(position);
            if (null != itemClickListener) {
                itemClickListener.onItemClick(position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inquiry_item_ownership_filter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.rlRoot.setOnClickListener(this);
        return viewHolder;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.iv_check)
        public ImageView ivCheck;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
