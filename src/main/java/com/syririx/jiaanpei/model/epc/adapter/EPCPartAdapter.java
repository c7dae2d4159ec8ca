/*
 * Shows a list of parts as rows that hold only a name, and sends two kinds of tap to one listener:
 * a tap on the whole row and a tap on its img view. The list is kept as given and read at bind
 * time, so changes to it show only after the owner notifies the adapter. The list is typed with a
 * wildcard, and a subclass can override name() to show rows of another type.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * The parts picked on the EPC picture, listed in the picked-parts dialog; each row can be removed.
 */
public class EPCPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    private final Context context;
    /**
     * Held by reference as passed in; a null list shows as zero rows.
     */
    private final List<?> parts;
    private OnItemActionListener listener;

    public EPCPartAdapter(Context context, List<?> parts) {
        this.context = context;
        this.parts = parts;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_offeraging_item, parent, false);
        // An anonymous holder is enough because each bind looks up its views through
        // itemView.findViewById.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /** The row's part name (the rows are PartBeans here). */
    protected String name(Object part) {
        // Throws ClassCastException when the list holds anything other than PartBean, unless a
        // subclass overrides this.
        return ((PartBean) part).getPartsName();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String name = name(parts.get(position));
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(name == null ? "" : name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not captured at bind, so it stays
                    // correct after rows above are removed; it can be NO_POSITION (-1) while a
                    // layout is still pending.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The delete icon reports through its own callback and uses the same live
                    // position as the row tap.
                    listener.onItemDeleteClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
}
