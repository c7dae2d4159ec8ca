package com.dorlarex.jiaanpei.homemodule.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.homemodule.bean.ModuleItemBean;

import java.util.List;

/**
 * The home function tiles: icon, name and, when the count is above 0, a red badge.
 */
public class FunctionalAreaAdapter extends RecyclerView.Adapter<FunctionalAreaAdapter.ViewHolder> {

    private final Context context;
    private final List<ModuleItemBean> items;
    private OnItemClickListener listener;

    public FunctionalAreaAdapter(Context context, List<ModuleItemBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        FrameLayout iconBox = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        iconBox.addView(icon, new FrameLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setBackgroundColor(Color.RED);
        badge.setGravity(Gravity.CENTER);
        iconBox.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        root.addView(iconBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextSize(12);
        name.setGravity(Gravity.CENTER);
        root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(root, icon, badge, name);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ModuleItemBean item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getName());
        if (item.getCount() > 0) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.badge.setText(item.getCount() > 99 ? "99+" : String.valueOf(item.getCount()));
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView badge;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView badge, TextView name) {
            super(itemView);
            this.icon = icon;
            this.badge = badge;
            this.name = name;
        }
    }
}
