/*
 * Draws a column of group names, and each row's look comes from two flags on its node. The
 * selected row is bold, shown in the main colour and shows the tag view; an unselected row flagged
 * as next gets the shape_top8right background. This adapter only reads the flags, so whoever owns
 * the list must change them and notify the adapter for the look to change. Taps go through one
 * shared click handler that reads the row position from the item view's tag.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;

import java.util.List;

import epc.PartGroupNode;

/**
 * First level of the EPC part-group tree (left column): the tapped group (isclick) is shown
 * selected, the one under it (isnextclick) gets the rounded joint, as in the DDS group list.
 */
public class OneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface OneItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final List<PartGroupNode> items;
    private OneItemClickListener listener;

    public OneAdapter(Context context, List<PartGroupNode> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OneItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epconeitem, parent, false);
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick reads this back as the row index.
        holder.itemView.setTag(position);
        ItemViewHolder item = (ItemViewHolder) holder;
        PartGroupNode node = items.get(position);
        item.name.setText(node.getPic_name() == null ? "" : node.getPic_name());
        // Each branch sets text colour, background, bold and tag visibility, so a recycled holder
        // never keeps the previous row's style.
        if (node.isIsclick()) {
            item.name.setTextColor(context.getResources().getColor(R.color.main_color));
            // A selected first row uses the shape_top12left drawable instead of plain white.
            if (position == 0) {
                item.name.setBackgroundResource(R.drawable.shape_top12left);
            } else {
                item.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Fake bold is a flag on the TextView's Paint, which lives on after reuse, so the else
            // branch has to clear it.
            item.name.getPaint().setFakeBoldText(true);
            item.tag.setVisibility(View.VISIBLE);
        } else {
            // isnextclick is checked only when the row is not selected, so a node with both flags
            // set shows as selected.
            if (node.isIsnextclick()) {
                item.name.setBackgroundResource(R.drawable.shape_top8right);
            } else {
                item.name.setBackgroundColor(context.getResources().getColor(R.color.background_color));
            }
            item.name.setTextColor(context.getResources().getColor(R.color.textblack));
            item.name.getPaint().setFakeBoldText(false);
            item.tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The position is the index stored in the tag at bind time.
            listener.onItemClick(view, (int) view.getTag());
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView tag;

        ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            tag = view.findViewById(R.id.tag);
        }
    }
}
