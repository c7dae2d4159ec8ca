/*
 * Lists the supplier groups of one cart entry; each row shows the supplier name, a group check
 * icon and a nested CartPartAdapter for that group's parts. Part events are forwarded to
 * OnGroupChangeListener with the group's position added, and a click on the check icon reports the
 * opposite of the group's ischeck. CartAdapter creates one instance per bind of a cart row and
 * sets the listener right after construction.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.bean.cart.CartListResponse;

import java.util.List;

public class CartGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Only handed on to each CartPartAdapter this adapter creates.
     */
    public LinearLayout parentLayout;

    /**
     * The entry's groupPartList as passed; null counts as no rows.
     */
    private List<CartListResponse.DamageList.Group> groups;

    private OnGroupChangeListener listener;

    // 定义接口
    public interface OnGroupChangeListener {
        /**
         * position is the group row; partPosition indexes into that group's partList.
         */
        void onPartAmountChanged(View view, int position,int partPosition, int amount);
        void onPartCheckChanged(View view, int position,int partPosition);
        void onGroupCheckChanged(View view, int position, boolean isChecked);
        void onItemClick(View view, int position);
    }

    public CartGroupAdapter(Context context, List<CartListResponse.DamageList.Group> list, LinearLayout parentLayout) {
        this.context = context;
        this.groups = list;
        this.parentLayout = parentLayout;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setListener(OnGroupChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Binds a group row; the listeners capture the bind-time position, so forwarded events carry
     * the group index as of this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        final CartListResponse.DamageList.Group groupBean = groups.get(position);
        topViewHolder.name.setText(groupBean.supplierName);

        // A fresh part adapter per bind replaces whatever a recycled row showed, so the nested
        // list always matches this group's partList.
        CartPartAdapter partAdapter = new CartPartAdapter(context, groups.get(position).partList,parentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        topViewHolder.list.setLayoutManager(linearLayoutManager);
        topViewHolder.list.setAdapter(partAdapter);
        // Adds the group index to each part event before passing it up; part item clicks are not
        // forwarded.
        partAdapter.setListener(new CartPartAdapter.OnPartChangeListener() {
            @Override
            public void onPartCheckChanged(View view,int partPosition) {
                if (listener != null) {
                    listener.onPartCheckChanged(view, position,partPosition);
                }
            }

            @Override
            public void onPartAmountChanged(View view, int partPosition,int amount) {
                if (listener != null) {
                    listener.onPartAmountChanged(view, position,partPosition,amount);
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // ischeck is not changed here; the host gets !ischeck, and the icon below updates only on
        // the next bind.
        topViewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGroupCheckChanged(view, position,!groupBean.ischeck);
                }
            }
        });

        if (groupBean.ischeck) {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_true);
        } else {
            topViewHolder.check.setBackgroundResource(R.drawable.ic_checked_false);
        }
    }


    /**
     * One layout and holder type for all rows, so the cast in onBindViewHolder holds.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.enquiry_cart_item_group, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(view);

        return topViewHolder;
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.check)
        public ImageView check;
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.list)
        public RecyclerView list;

        public TopViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
