/*
 * Inflates ac_petpart for each query result and fills its name view with the result's supPartName.
 * A tap reports the adapter's current position for that row. The caller's list is held by
 * reference and is not copied.
 */
package com.syririx.jiaanpei.model.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * The circled-part query results (one row per queried part name); a tap is passed on with its
 * position.
 */
public class CirclePICCPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PICCPartClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<ResponseQueryBase> results;
    private PICCPartClickListener listener;

    public CirclePICCPartAdapter(Context context, List<ResponseQueryBase> results) {
        this.context = context;
        this.results = results;
    }

    public void setListener(PICCPartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return results == null ? 0 : results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_petpart, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null or empty name is shown as empty text.
        String name = results.get(position).getSupPartName();
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(TextUtils.isEmpty(name) ? "" : name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time; it is -1 if the row is being removed.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
}
