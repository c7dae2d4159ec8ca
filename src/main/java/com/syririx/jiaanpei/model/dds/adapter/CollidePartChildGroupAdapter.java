package com.syririx.jiaanpei.model.dds.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean.PartList;

import java.util.List;

public class CollidePartChildGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartList> parts;

    private OnItemClickListener listener;

    /**
     * Keeps the caller's list itself, so later changes to it appear once the adapter is notified.
     */
    public CollidePartChildGroupAdapter(Context context, List<PartList> parts) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return parts == null ? 0 : parts.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Stores the position for the shared row click handler in onClick.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        PartList bean = parts.get(position);
        viewHolder.name.setText(bean.getSupPartName());
        viewHolder.oe.setText(bean.getSupOriginalCode());

        // An empty or null remark hides the row's remark view. The text is still reset so a
        // recycled row never keeps an older remark.
        if (!TextUtils.isEmpty(bean.getPartRemark())) {
            viewHolder.remark.setText("备注：" + bean.getPartRemark());
            viewHolder.remark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.remark.setText("备注：");
            viewHolder.remark.setVisibility(View.GONE);
        }

        // Rebinding replaces this listener, so the position it reports matches the current row.
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        if(bean.isClick()){
            viewHolder.add.setBackgroundResource(R.drawable.epcselecttrue);
        }else{
            viewHolder.add.setBackgroundResource(R.drawable.epcselectfalse);
        }
    }

    /**
     * Row clicks are dropped when no listener is set. The position is unboxed from the Integer tag
     * written during binding.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.ac_collidechild_item, parent, false);
        TopViewHolder viewHolder = new TopViewHolder(view);
        // Every row created here routes its clicks to this adapter's onClick.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.remark)
        public TextView remark;
        @BindView(R.id.add)
        public TextView add;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v,int position);
    }

}
