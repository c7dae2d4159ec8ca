/*
 * Lists history entries, each showing up to three values: car number, registration number and
 * registration date. A value that is null or empty hides its whole row layout, and the divider is
 * hidden only under the last item. Taps on an item view go to the adapter, which reads the
 * position from the view's tag and passes it to the VinHistoryItemClickListener.
 */
package com.syririx.common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.HistoryVintBean;

import java.util.List;

import androidx.annotation.NonNull;

public class VinHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is kept by reference, so after the caller changes it, a notify call is
     * needed before the list redraws.
     */
    private final List<HistoryVintBean.HistoryItem> items;
    private VinHistoryItemClickListener listener;
    private final Context context;

    public VinHistoryListAdapter(Context context, List<HistoryVintBean.HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public interface VinHistoryItemClickListener {
        public void onItemClick(int checkPosition);
    }

    public void setOnItemClickListener(VinHistoryItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setTag(position);
        HistoryVintBean.HistoryItem data = items.get(position);
        String carNo = data.getCarNo();
        String registNo = data.getRegistNo();
        String registTime = data.getRegistDate();
        // Each field sets its visibility in both branches because holders are recycled. Without
        // the GONE branch, a row shown for one item would stay visible with stale text for the
        // next. For example, an item with an empty carNo hides llCarNo, and a later item bound to
        // the same holder with a carNo shows it again.
        if (!TextUtils.isEmpty(carNo)) {
            viewHolder.tvCarNo.setText(carNo);
            viewHolder.llCarNo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llCarNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(registNo)) {
            viewHolder.tvRegistNo.setText(registNo);
            viewHolder.llRegistNo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llRegistNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(registTime)) {
            viewHolder.tvRegistTime.setText(registTime);
            viewHolder.llTime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTime.setVisibility(View.GONE);
        }

        // With 4 items, positions 0 to 2 show the divider and position 3 hides it. A single item
        // never shows the divider.
        if(position == items.size() - 1) {
            viewHolder.div.setVisibility(View.GONE);
        } else {
            viewHolder.div.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag that onBindViewHolder wrote on this same item view.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_vin_history_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_carNo)
        public TextView tvCarNo;

        @BindView(R2.id.ll_carNo)
        public LinearLayout llCarNo;

        @BindView(R2.id.tv_registNo)
        public TextView tvRegistNo;

        @BindView(R2.id.ll_registNo)
        public LinearLayout llRegistNo;

        @BindView(R2.id.tv_regist_time)
        public TextView tvRegistTime;

        @BindView(R2.id.ll_time)
        public LinearLayout llTime;

        @BindView(R2.id.div)
        public View div;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
