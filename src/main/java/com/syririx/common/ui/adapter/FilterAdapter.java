/*
 * Lists FilterBean entries as rows that can be toggled. Each row shows the bean's text and, when
 * the bean is checked, a check icon plus a different background and text color. A tap on a row
 * flips that bean's check flag in the shared list, redraws only that row and then passes the
 * position to the FilterItemClickListener. Because the caller's list is changed in place, the
 * caller can read the selection straight from its own list.
 */
package com.syririx.common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.excel.FilterBean;

import java.util.List;

import androidx.annotation.NonNull;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context context;

    public List<FilterBean> items;

    public FilterAdapter(Context context, List<FilterBean> items) {
        this.context = context;
        this.items = items;
    }

    public interface FilterItemClickListener {
        public void onItemClick(int checkPosition);
    }

    private FilterItemClickListener listener;

    public FilterItemClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.rlRoot.setTag(position);
        FilterBean filterBean = items.get(position);
        String item = filterBean.getText();
        viewHolder.tvText.setText(item);
        viewHolder.ivCheck.setVisibility(filterBean.isCheck() ? View.VISIBLE : View.GONE);
        // Background and text color both follow isCheck, so a bean toggled in onClick changes its
        // look on the rebind that notifyItemChanged triggers.
        viewHolder.rlRoot.setBackground(context.getResources().getDrawable(filterBean.isCheck() ? R.drawable.carbrand_bg : R.drawable.titleview_bg));
        viewHolder.tvText.setTextColor(Color.parseColor(filterBean.isCheck() ? "#0F6EFF" : "#555F71"));
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored at bind time. The size check skips positions past the end
        // of items, for example after the list shrank without a refresh.
        int position = (int) v.getTag();
        if (position < items.size()) {
            FilterBean filterBean = items.get(position);
            // The flag is flipped before the listener runs, so the listener sees the new state.
            // For instance, a checked item at position 2 becomes unchecked and row 2 is rebound.
            filterBean.setCheck(!filterBean.isCheck());
            notifyItemChanged(position);
            if (listener != null) {
                this.listener.onItemClick(position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_ownership_filter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rlRoot.setOnClickListener(this);
        return holder;
    }


    public void setOnItemClickListener(FilterItemClickListener listener) {
        this.listener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_check)
        public ImageView ivCheck;

        @BindView(R2.id.tv_text)
        public TextView tvText;

        @BindView(R2.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
