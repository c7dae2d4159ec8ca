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
import java.util.Set;

public class CarBodySelectPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartList> parts;

    private OnPartClickListener listener;
    /**
     * Held by reference, not copied, so keys the caller adds or removes show up on the next bind
     * or refresh.
     */
    private Set<String> selectedKeys;

    public CarBodySelectPartAdapter(Context context, List<PartList> parts,Set<String> selectedKeys) {
        this.parts = parts;
        this.context = context;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return parts == null ? 0 : parts.size();
    }

    public void setListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The tag carries the position to onClick, because the adapter is one shared listener for
        // every row.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        PartList bean = parts.get(position);
        viewHolder.name.setText(TextUtils.isEmpty(bean.getSupPartName()) ? "" : bean.getSupPartName());
        // Concatenating with an empty string turns the picture number into text whatever its
        // value.
        viewHolder.tag.setText("" + parts.get(position).getSupPartPicNo());
        viewHolder.oe.setText(TextUtils.isEmpty(bean.getSupOriginalCode()) ? "" : bean.getSupOriginalCode());
        viewHolder.num.setText("用量：" + ("" + bean.getSingleQuantity()));
        
        // The tag colour follows isClick, red when true and the main colour otherwise.
        if(bean.isClick()){
            viewHolder.tag.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            viewHolder.tag.setTextColor(context.getResources().getColor(R.color.main_color));
        }
        // The tag is hidden on every bind, whatever colour was just set.
        viewHolder.tag.setVisibility(View.GONE);
        // A null unique key never counts as selected, and the set is not queried for it.
        if (bean.getUniqueKey() != null && selectedKeys.contains(bean.getUniqueKey())) {
            viewHolder.add.setBackgroundResource(R.drawable.epcselecttrue);

        }else{
            viewHolder.add.setBackgroundResource(R.drawable.epcselectfalse);
        }

        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // position.
        viewHolder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopyClick(v, position);
                }
            }
        });
    }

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
        view = LayoutInflater.from(context).inflate(R.layout.ac_epcfiveitem, parent, false);
        TopViewHolder viewHolder = new TopViewHolder(view);
        // Each inflated row uses this adapter as its click listener, which routes clicks to
        // onClick.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.tag)
        public TextView tag;
        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.num)
        public TextView num;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.copy)
        public TextView copy;
        @BindView(R.id.add)
        public TextView add;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * v tells the caller which view was clicked, and position is the index into the parts list at
     * bind time.
     */
    public interface OnPartClickListener {
        void onItemClick(View v,int position);

        void onCopyClick(View v, int position);
    }
}
