/*
 * Shows message center items in a RecyclerView. Each bound row gets its title, body, time and an
 * optional plate number, with null or empty text shown as empty. Clicks reach the adapter, which
 * reads the row position from the clicked view's tag. It passes that position to the listener,
 * which can be given at construction or replaced later with setListener.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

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

import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.dorlarex.jiaanpei.immodule.im.MsgBean;

import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference, so a caller's later edits appear only after the adapter is notified.
     */
    private final List<MsgBean.MsgItem> items;
    private final Context context;
    private ItemClickListener listener;

    public MsgCenterAdapter(Context context, List<MsgBean.MsgItem> items, ItemClickListener clickListener) {
        this.items = items;
        this.context = context;
        listener = clickListener;
    }


    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.imodule_item_msgcenter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick recovers the position from this tag.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        MsgBean.MsgItem msg = items.get(position);
        viewHolder.title.setText(TextUtils.isEmpty(msg.getTitle()) ? "" : msg.getTitle());
        viewHolder.body.setText(TextUtils.isEmpty(msg.getBody()) ? "" : msg.getBody());
        viewHolder.time.setText(TextUtils.isEmpty(msg.getCreateTime()) ? "" : msg.getCreateTime());
        // The plate view is hidden when the plate number is empty and shown otherwise, which also
        // resets recycled rows.
        if (!TextUtils.isEmpty(msg.getCarNo())) {
            viewHolder.carno.setText(TextUtils.isEmpty(msg.getCarNo()) ? "" : msg.getCarNo());
            viewHolder.carno.setVisibility(View.VISIBLE);
        } else {
            viewHolder.carno.setVisibility(View.GONE);
        }
        viewHolder.root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position stored by onBindViewHolder, passed on as an int.
            final Integer position = (Integer) v.getTag();
            listener.onItemClick(position);
        }
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R2.id.type)
        public TextView title;
        @BindView(R2.id.content)
        public TextView body;
        @BindView(R2.id.time)
        public TextView time;
        @BindView(R2.id.carno)
        public TextView carno;
        @BindView(R2.id.root)
        public LinearLayout root;


    }

}
