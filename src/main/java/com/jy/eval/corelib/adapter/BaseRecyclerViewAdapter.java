/*
 * Generic adapter base that owns the row list and the click wiring; subclasses create and fill
 * holders and call super.onBindViewHolder so each row's click reaches the listener.
 */
package com.jy.eval.corelib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list; onBindViewHolder (called by subclasses through super) wires
 * the row click to the OnItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public void setData(List<T> list) {
        // A null list becomes an empty one, so getItemCount never sees null; a non-null list is
        // kept by reference.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because rows can move
            // after binding; NO_POSITION is ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, getItem(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
