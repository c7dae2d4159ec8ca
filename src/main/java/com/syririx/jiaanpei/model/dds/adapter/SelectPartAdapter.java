/*
 * Lists parts with name, picture number, original code and quantity, and marks those whose unique
 * key is in a set supplied by the caller. The set is kept as passed and only read here, so changes
 * made to it elsewhere show the next time a row is bound. Clicks reach the OnSelectPartListener in
 * two ways. The whole row uses the adapter as listener and reports onItemClick with the position
 * from the view tag. The copy view gets its own listener in onBindViewHolder that reports
 * onCopyClick.
 */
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
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean;

import java.util.List;
import java.util.Set;

public class SelectPartAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<PartItemBean.PartList> items;
    private Context context;
    /**
     * Keys of the parts to draw with the selected drawable; checked on every bind.
     */
    private Set<String> checkedKeys;

    public SelectPartAdapter(Context context, List<PartItemBean.PartList> items, Set<String> checkedKeys) {
        this.items = items;
        this.context = context;
        this.checkedKeys = checkedKeys;
    }

    // define interface
    public interface OnSelectPartListener {
        void onCopyClick(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * Static accessor used by the copy listeners at click time, so they reach whichever listener
     * is current.
     */
    public static OnSelectPartListener getOnSelectPartListener(SelectPartAdapter selectPartAdapter) {
        return selectPartAdapter.itemClickListener;
    }

    private OnSelectPartListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list means an empty view.
        return items == null ? 0 : items.size();
    }

    public void setOnSelectPartListener(OnSelectPartListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Row clicks in onClick read this tag, so it is reset on every bind to match the recycled
        // view's new position.
        holder.itemView.setTag(position);
        TopViewHolder item = (TopViewHolder) holder;
        PartItemBean.PartList partListBean = items.get(position);
        // A null or empty supplier name is shown as an empty string.
        item.name.setText(TextUtils.isEmpty(partListBean.getSupPartName()) ? "" : partListBean.getSupPartName());
        // With no picture number the tag is hidden and emptied, so a recycled row does not keep
        // the previous part's number.
        if (!TextUtils.isEmpty(items.get(position).getSupPartPicNo())) {
            item.tag.setVisibility(View.VISIBLE);
            item.tag.setText("" + items.get(position).getSupPartPicNo());
        } else {
            item.tag.setVisibility(View.GONE);
            item.tag.setText("");
        }
        item.oe.setText(TextUtils.isEmpty(partListBean.getSupOriginalCode()) ? "" : partListBean.getSupOriginalCode());
        // Example: a single quantity of 2 shows as 用量：2.
        item.num.setText("用量：" + "" + partListBean.getSingleQuantity());

        // The click flag changes only the tag's text colour: red when it is set, the main colour
        // otherwise.
        if (partListBean.isClick()) {
            item.tag.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            item.tag.setTextColor(context.getResources().getColor(R.color.main_color));
        }
        // A null unique key always shows the unselected drawable, without a lookup in the set.
        if (partListBean.getUniqueKey() != null && checkedKeys.contains(partListBean.getUniqueKey())) {
            item.add.setBackgroundResource(R.drawable.epcselecttrue);
        } else {
            item.add.setBackgroundResource(R.drawable.epcselectfalse);
        }

        // The copy listener is replaced on each bind, so it captures this row's current position.
        item.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSelectPartListener(SelectPartAdapter.this) != null) {
                    getOnSelectPartListener(SelectPartAdapter.this).onCopyClick(v, position);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a row click does nothing and the tag is not read.
        if (itemClickListener != null) {
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epcfiveitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // The adapter is the click listener of the whole row; the copy view has its own listener
        // set during binding.
        view.setOnClickListener(this);
        return holder;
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

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
