/*
 * Shows a list of OrderBean rows in a RecyclerView using two row kinds chosen per order.
 * getItemViewType picks the kind from the order's packet list. onCreateViewHolder inflates the
 * matching layout for it, and onBindViewHolder fills it in. Rows with packets get a nested
 * MyListView fed by a PacketListAdapter. Rows without packets show part, count, date and a status
 * image. Clicks on whole rows or on packet entries go to an optional OnOrderItemClickListener that
 * setListener installs.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.widget.MyListView;

import java.util.List;

import app.order.adapter.PacketListAdapter;

public class AssociatedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderBean> orderList;
    private Context context;

    /**
     * The ordinals 0 and 1 serve as the view-type ints, so getItemViewType and onCreateViewHolder
     * both depend on this order.
     */
    public static enum ItemViewType {
        ITEM_ALREADY_SEND,   //已发货
        ITEM_NOT_SEND       //待发货
    }

    public AssociatedOrderAdapter(Context context, List<OrderBean> orderList) {
        super();
        this.orderList = orderList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-empty packets give ITEM_ALREADY_SEND. A null list or an empty list both fall back to
        // ITEM_NOT_SEND. For example, an order with two packets gets ordinal 0, and one with zero
        // packets gets ordinal 1.
        List<OrderBean.PacketBean> packetBeans = orderList.get(position).getPacket();
        if (packetBeans != null) {
            return packetBeans.size() > 0 ? ItemViewType.ITEM_ALREADY_SEND.ordinal() : ItemViewType.ITEM_NOT_SEND.ordinal();
        } else {
            return ItemViewType.ITEM_NOT_SEND.ordinal();
        }
    }


    /**
     * Holder for rows whose order has at least one packet. The nested myListView lists those
     * packets.
     */
    public static class AlreadySendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.main_img)
        public ImageView mainImg;
        @BindView(R2.id.tv_plate)
        public TextView tvPlate;
        @BindView(R2.id.tv_total_price)
        public TextView tvTotalPrice;
        @BindView(R2.id.mylistview)
        public MyListView myListView;

        public AlreadySendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for rows without packets. It shows order details plus a status image in state.
     */
    public static class NotSendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.main_img)
        public ImageView main_Img;
        @BindView(R2.id.tv_plate)
        public TextView tvPlate;
        @BindView(R2.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R2.id.tv_total_acount)
        public TextView tvTotalAcount;
        @BindView(R2.id.tv_date)
        public TextView tvDate;
        @BindView(R2.id.tv_total_price)
        public TextView tvTotalPrice;
        @BindView(R2.id.state)
        public ImageView state;

        public NotSendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick reports taps on not-sent rows. onPacketItemClick reports a tap on one packet
     * inside a sent row, giving both the order index and the packet index.
     */
    public interface OnOrderItemClickListener {
        public void onItemClick(View view, int position);

        public void onPacketItemClick(View view, int orderPosition, int packetPosition);
    }

    /**
     * This may stay null. Each click handler checks for null before calling it.
     */
    private OnOrderItemClickListener listener;

    public void setListener(OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The type check on the holder, not the view type, picks which branch fills the row. Each
     * branch reads the order at the same position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof AlreadySendViewHolder) {
            AlreadySendViewHolder viewHolder = (AlreadySendViewHolder) holder;
            OrderBean orderBean = orderList.get(position);

            /*设置车牌号*/
            String carnumString = orderBean.getLicenseNo();
            viewHolder.tvPlate.setText(TextUtils.isEmpty(carnumString) ? "" : carnumString);
            /*设置总价*/
            String totalPrice = orderBean.getOrderPrice();
            // Unlike the not-sent row, this price carries the yuan sign, e.g. "120.00"
            // shows as "¥120.00"; an empty price shows nothing.
            viewHolder.tvTotalPrice.setText(TextUtils.isEmpty(totalPrice) ? "" : ("¥" + totalPrice));
            // No adapter or click handler is set when packets are null. The holder's list then
            // keeps whatever a recycled row last gave it.
            List<OrderBean.PacketBean> packetBeans = orderList.get(position).getPacket();
            if (packetBeans != null) {
                PacketListAdapter packetListAdapter =
                        new PacketListAdapter(context, packetBeans);
                viewHolder.myListView.setAdapter(packetListAdapter);
                viewHolder.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                        if (listener != null) {
                            // position is captured when the row is bound, so the reported order
                            // index is the one in use at that bind.
                            listener.onPacketItemClick(view, position, childPosition);
                        }
                    }
                });
            }
        } else if (holder instanceof NotSendViewHolder) {
            NotSendViewHolder notSendViewHolder = (NotSendViewHolder) holder;
            OrderBean orderBean = orderList.get(position);
            // The status is compared as a string against the codes below to choose the status
            // image.
            String state = orderBean.getStatus();
            /*设置车牌号*/
            String carnumString = orderBean.getLicenseNo();
            notSendViewHolder.tvPlate.setText(TextUtils.isEmpty(carnumString) ? "" : carnumString);
            /*设置总价*/
            String totalPrice = orderBean.getOrderPrice();
            // Here the price is shown without a currency sign.
            notSendViewHolder.tvTotalPrice.setText(TextUtils.isEmpty(totalPrice) ? "" : totalPrice);
            //部件名称
            String partName = orderBean.getOrderPartsInfo();
            notSendViewHolder.tvPartName.setText(TextUtils.isEmpty(partName) ? "" : partName);
            //共多少件
            String totalCount = orderBean.getOrderPartsNumInfo();
            // The count gets a prefix, so a count of "3" shows as "共3". An empty count shows
            // nothing.
            notSendViewHolder.tvTotalAcount.setText(TextUtils.isEmpty(totalCount) ? "" : ("共" + totalCount));
            //日期
            String date = orderBean.getOrderDate();
            notSendViewHolder.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);

            // Statuses "0", "1", "2", "4", "5", "6" and "7" each set their own background
            // drawable.
            if ("2".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.areadlypay_notsend);
            } else if ("0".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.canceled);
            } else if ("1".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.daizhifu_andriod);
            } else if ("4".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.zhifudaishangchuan);
            } else if ("5".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.zhifudaiqueren);
            } else if ("6".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.pingzhengbohui);
            } else if ("7".equals(state)) {
                notSendViewHolder.state.setBackgroundResource(R.drawable.zhangqiweitongyi1);
            } else {
                // Any other status, including null or "3", sets a transparent background. This
                // also clears an image left on a recycled row.
                notSendViewHolder.state.setBackgroundResource(R.color.transparent);
            }
            // A new listener is attached on every bind, replacing the one from the row's previous
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType other than ITEM_ALREADY_SEND's ordinal gets the not-sent layout.
        if (viewType == ItemViewType.ITEM_ALREADY_SEND.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_associatedorder_item, parent, false);
            return new AlreadySendViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_finish_payfor_not_send_item, parent, false);
            return new NotSendViewHolder(view);
        }
    }
}
