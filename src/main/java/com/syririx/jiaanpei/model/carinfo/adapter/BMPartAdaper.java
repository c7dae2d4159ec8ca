/*
 * Shows each fuzzy-search item's standardPartName in a plain TextView built in code. A tap reports
 * only the row position, and the caller reads the item from its own list. The adapter holds the
 * caller's list by reference, so a caller that changes it must call a notify method.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.model.bean.FuzzyPartResponse;

import java.util.List;

/**
 * The standard part names suggested while typing a part name (fuzzy search); a tap picks one.
 */
public class BMPartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<FuzzyPartResponse.Item> items;
    private ItemClickListener listener;

    public BMPartAdaper(Context context, List<FuzzyPartResponse.Item> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Turns 10dp into pixels: at density 2.0 the padding is 20px on every side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null name is shown as empty text.
        FuzzyPartResponse.Item item = items.get(position);
        ((TextView) holder.itemView).setText(item.standardPartName == null ? "" : item.standardPartName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it follows moves made since the bind;
                    // for a row that is being removed it is NO_POSITION (-1), and that value goes
                    // to the listener unchecked.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
}
