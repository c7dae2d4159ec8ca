/*
 * Shows a numbered list of parts, where each row gives a running index, the part's name and its OE
 * value from a PartBean. onCreateViewHolder inflates each row and sets this adapter as its click
 * listener. onBindViewHolder stores the row's position in the view's tag, and onClick reads that
 * tag back to report the position to the registered OnItemClickListener. The list is held by
 * reference, so changes to it appear after the caller notifies the adapter.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * 配件名称与OE列表Adapter
 */
public class CheckOEAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartBean> parts;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CheckOEAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        // The tag is rewritten on every bind, so a recycled row reports its current position when
        // clicked.
        holder.itemView.setTag(position);
        if (parts != null && parts.size() > 0){
            mViewHolder.name.setText(parts.get(position).getPartsName());
            // Numbering is one-based: position 0 shows "1、" and position 4 shows "5、".
            mViewHolder.tag.setText((position+1) + "、");
            mViewHolder.oe.setText(parts.get(position).getPartsOe());
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Relies on the Integer tag set in onBindViewHolder.
            int pos = (int) v.getTag();
            listener.onItemClick(v, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ac_checkoe_item, parent, false);
        MyViewHolder vh = new MyViewHolder(inflate);
        // One listener, this adapter, is shared by all rows, and the tag is what tells them apart.
        inflate.setOnClickListener(this);
        return vh;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        public TextView tag;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.oe)
        public TextView oe;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
