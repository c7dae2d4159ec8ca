/*
 * Draws each name with the platform's simple_list_item_1 row. The adapter itself is the one click
 * listener for all rows, and the tapped position travels through the view's tag.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The classification names of the offline parts catalogue, one per row; a tap is passed on.
 */
public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface ClassifyClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> names;
    private ClassifyClickListener listener;

    public ClassifyAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    public void setListener(ClassifyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout's TextView has the id android.R.id.text1, which the bind fills in.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setOnClickListener(this);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rewritten on each bind so a recycled row reports its current position.
        holder.itemView.setTag(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(names.get(position));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Unboxes the Integer stored at the last bind.
            listener.onItemClick(view, (int) view.getTag());
        }
    }
}
