/*
 * Lists reason entries as rows, each showing an entry's value text, and reports which entry the
 * user taps. onCreateViewHolder inflates a row and binds its two views; onBindViewHolder sets the
 * text and attaches a click listener to the row's container. That listener hands the tapped entry
 * object itself to OnReasonClickListener, so the receiver gets the entry and not just an index. A
 * listener set or replaced later is still used, because the click handler reads the field when the
 * click happens.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsReason;

import java.util.List;

public class RefundsDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    private Context context;
    private List<RefundsReason.JcCoreCodeVo> items;
    private OnReasonClickListener listener;

    public  RefundsDialogAdapter(Context context, List<RefundsReason.JcCoreCodeVo> list) {
        this.context=context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }
    public void setListener(RefundsDialogAdapter.OnReasonClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position tag is set on the row but is not read anywhere in this adapter.
        holder.itemView.setTag(position);

        TopViewHolder topViewHolder = (TopViewHolder) holder;

        final RefundsReason.JcCoreCodeVo reason = items.get(position);

        String vreason=reason.value;
        topViewHolder.name.setText(vreason);

        // The click target is the container, not the whole item view, and the listener captures
        // this position's entry; with no listener set, the tap is ignored.
        topViewHolder.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onReasonClick(v,reason);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_ac_normal_item, parent, false);
        return new TopViewHolder(view);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(4916)
        public TextView name;
        @BindView(4917)
        public RelativeLayout namerl;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnReasonClickListener {

        void onReasonClick(View v, RefundsReason.JcCoreCodeVo reason);
    }
}
