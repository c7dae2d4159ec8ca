/*
 * Shows history entries with an optional car number, registration number and registration date,
 * hiding whichever is missing, plus a divider under every row but the last. onCreateViewHolder
 * inflates a row and registers the adapter as its click listener. onBindViewHolder tags the row
 * with its position and sets the text and visibility. onClick turns the tag into a position for an
 * ItemClickListener that takes only that position.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.HistoryVintBean;
import com.syririx.jiaanpei.R;

import java.util.List;

public class VinHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * A final reference to the caller's list. A null list gives zero rows, and its size is also
     * read during binding to place the divider.
     */
    private final List<HistoryVintBean.HistoryItem> items;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public VinHistoryListAdapter(Context context, List<HistoryVintBean.HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Tagging on every bind keeps the tag current when a row is recycled for another position.
        holder.itemView.setTag(i);
        final HistoryVintBean.HistoryItem item = items.get(i);

        String carNo = item.getCarNo();
        String registNo = item.getRegistNo();
        String registDate = item.getRegistDate();

        // Each field toggles its wrapper layout, not the text view. Non-empty text is set and the
        // wrapper shown, while null or empty hides the whole wrapper. A hidden text view keeps
        // whatever text it had before, but it is not visible.
        if (!TextUtils.isEmpty(carNo)) {
            holder.tvCarNo.setText(carNo);
            holder.llCarNo.setVisibility(View.VISIBLE);
        } else {
            holder.llCarNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(registNo)) {
            holder.tvRegistNo.setText(registNo);
            holder.llRegistNo.setVisibility(View.VISIBLE);
        } else {
            holder.llRegistNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(registDate)) {
            holder.tvRegistTime.setText(registDate);
            holder.llTime.setVisibility(View.VISIBLE);
        } else {
            holder.llTime.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (i == items.size() - 1) {
            holder.div.setVisibility(View.GONE);
        } else {
            holder.div.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the listener check, so every click unboxes it.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View row = layoutInflater.inflate(R.layout.item_vin_history_list, viewGroup, false);

        RecyclerView.ViewHolder viewHolder = new ViewHolder(row);
        row.setOnClickListener(this);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carNo)
        public TextView tvCarNo;
        @BindView(R.id.ll_carNo)
        public LinearLayout llCarNo;
        @BindView(R.id.tv_registNo)
        public TextView tvRegistNo;
        @BindView(R.id.ll_registNo)
        public LinearLayout llRegistNo;
        @BindView(R.id.tv_regist_time)
        public TextView tvRegistTime;
        @BindView(R.id.ll_time)
        public LinearLayout llTime;
        @BindView(R.id.div)
        public View div;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
