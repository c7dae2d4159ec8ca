/*
 * Shows PartBean entries in a RecyclerView with a name and an image loaded by Glide. Entries whose
 * name appears in the selected list given at construction are highlighted. Only the name area is
 * clickable: onBindViewHolder attaches a listener to it that reports the bound position to
 * ThirteenPartItemListener. This adapter reads selectedParts but never changes it, so updated
 * highlights appear only when rows are rebound.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;
import com.bumptech.glide.Glide;

public class ThirteenPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PartBean> parts;
    private Context context;
    private ThirteenPartItemListener itemListener;
    private List<PartBean> selectedParts;

    public ThirteenPartAdapter(Context context, List<PartBean> parts, List<PartBean> selectedParts) {
        this.context = context;
        this.parts = parts;
        this.selectedParts = selectedParts;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public interface ThirteenPartItemListener {
        void onItemClick(View view, int postion);
    }

    public void setItemListener(ThirteenPartItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The row tag is set, but nothing in this adapter reads it; clicks come only from namerl.
        viewHolder.itemView.setTag(position);
        final TopViewHolder holder = (TopViewHolder) viewHolder;
        PartBean bean = parts.get(position);
        String name = bean.getPartsName();
        holder.name.setText(name);

        // Glide loads getEgImg into pic and falls back to banner_loding when the load fails.
        Glide.with(context).load(bean.getEgImg()).error(R.drawable.banner_loding).into(holder.pic);

        holder.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onItemClick(view, position);
                }
            }
        });

        boolean isStarhave = false;

        // Matching is by part name only, with no OE check, so any selected part with an equal name
        // marks the row.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partsName = selectedParts.get(i).getPartsName();
                if (bean.getPartsName().equals(partsName)) {
                    isStarhave = true;
                }
            }
        }

        // Both branches reset the tag visibility and background because recycled rows keep the
        // previous item's look. Selected rows show the tag over a main_line1 background; others
        // get a transparent one.
        if (isStarhave) {

            holder.tag.setVisibility(View.VISIBLE);
            holder.root.setBackgroundResource(R.drawable.main_line1);
        } else {
            holder.tag.setVisibility(View.GONE);
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No click listener is set on the whole row here.
        View view = LayoutInflater.from(context).inflate(R.layout.ac_thirteenpart_item, parent, false);
        return new TopViewHolder(view);
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.namerl)
        public RelativeLayout namerl;
        @BindView(R.id.root)
        public LinearLayout root;
        @BindView(R.id.pic)
        public ImageView pic;
        @BindView(R.id.tag)
        public ImageView tag;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
