/*
 * Shows part groups as picture tiles, each with the group's picture name and an image loaded from
 * its picture URL. onCreateViewHolder inflates a tile. onBindViewHolder fills the tile and
 * attaches a new click listener to its name layout, which reports the bound position to the
 * registered OnItemClickListener.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;

import com.syririx.jiaanpei.R;

import epc.PartGroupNode;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * EPC四级图
 */
public class EPCFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PartGroupNode> items;

    private EPCFourAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(EPCFourAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public EPCFourAdapter(Context context, List<PartGroupNode> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The position is tagged on the row, but clicks in this adapter use the captured position
        // rather than the tag.
        holder.itemView.setTag(position);
        TopViewHolder mViewHolder = (TopViewHolder) holder;
        PartGroupNode group = items.get(position);
        String pic_name = group.getPic_name();
        // The name text is set first; Glide then loads the picture URL into pic and shows the
        // banner_loding drawable if the load fails.
        mViewHolder.name.setText(pic_name);

        ((RequestBuilder) Glide.with(context).load(group.getPic_url()).error(R.drawable.banner_loding)).into(mViewHolder.pic);

        // A fresh listener replaces the previous one on each bind, so a recycled tile reports the
        // position it was last bound at. Only the name layout reacts to clicks, not the whole row.
        mViewHolder.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ac_epcfouritem, parent, false);
        // No click listener is set on the row here; clicks are wired on each bind in
        // onBindViewHolder.
        return new TopViewHolder(inflate);
    }



    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.namerl)
        public RelativeLayout namerl;
        @BindView(R.id.pic)
        public ImageView pic;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
