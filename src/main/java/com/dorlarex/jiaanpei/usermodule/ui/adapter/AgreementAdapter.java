/*
 * Shows agreement records as RecyclerView rows with a name, an id, a date and a status label.
 * onBindViewHolder turns each record's status string into the label text and color and chooses
 * which date to show. It shows the tv_toWeb action only for statuses "1" and "3". A tap on that
 * action passes the bound position to the OnItemClickListener, which is given to the constructor
 * or set later through setListener.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private final Context context;

    /**
     * Rows are read from this list at bind time, so a change to it shows only once the
     * RecyclerView is notified.
     */
    private final List<AgreementBean.AgreementItem> items;

    public AgreementAdapter(Context context, List<AgreementBean.AgreementItem> items,
                            OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new listener on each bind carries this row's position. tv_toWeb is visible only for
        // statuses "1" and "3", so only those rows can report a click.
        holder.tv_toWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        AgreementBean.AgreementItem item = items.get(position);
        holder.tv_agreementName.setText(item.getAgreementName());
        // An empty agreement id hides the line, so no bare prefix appears.
        if (!TextUtils.isEmpty(item.getAgreementId())) {
            holder.tv_agreementId.setVisibility(View.VISIBLE);
            holder.tv_agreementId.setText("合同号:" + item.getAgreementId());
        } else {
            holder.tv_agreementId.setVisibility(View.GONE);
        }
        String status = item.getStatus();
        // Status "3" shows the sign time, and "1" or "2" shows the creation time, each only if
        // that time is non-empty. For example, status "3" with an empty sign time, or status "4",
        // hides the line.
        if (!TextUtils.isEmpty(item.getSignTime()) && "3".equals(status)) {
            holder.tv_signTime.setVisibility(View.VISIBLE);
            holder.tv_signTime.setText("签署日期：" + item.getSignTime());
        } else if (!TextUtils.isEmpty(item.getCreateTime()) &&
                           ("1".equals(status) || "2".equals(status))) {
            holder.tv_signTime.setVisibility(View.VISIBLE);
            holder.tv_signTime.setText("生成日期：" + item.getCreateTime());
        } else {
            holder.tv_signTime.setVisibility(View.GONE);
        }
        // Every branch sets tv_toWeb visibility because views are recycled, and a row may have
        // shown the action for an earlier record.
        if ("1".equals(status)) {
            holder.tv_toWeb.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_D14722));
            holder.tv_status.setText("待签署");
            holder.tv_toWeb.setText("立即签署");
        } else if ("2".equals(status)) {
            holder.tv_toWeb.setVisibility(View.GONE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_D14722));
            holder.tv_status.setText("签署中");
        } else if ("3".equals(status)) {
            holder.tv_toWeb.setVisibility(View.VISIBLE);
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.tv_status.setText("签署完成");
            holder.tv_toWeb.setText("查看合同");
        } else {
            holder.tv_toWeb.setVisibility(View.GONE);
            holder.tv_status.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (int) v.getTag();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                                  .inflate(R.layout.usermodule_item_agreement, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Each row gets the adapter as its click listener; onClick reads the position tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Receives the position bound to the row whose action was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * Because this is an inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder
            extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_agreementName)
        public TextView tv_agreementName;
        @BindView(R2.id.tv_status)
        public TextView tv_status;
        @BindView(R2.id.tv_agreementId)
        public TextView tv_agreementId;
        @BindView(R2.id.tv_signTime)
        public TextView tv_signTime;
        @BindView(R2.id.tv_toWeb)
        public TextView tv_toWeb;

        /**
         * ButterKnife.bind assigns the annotated fields before the holder is used.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
