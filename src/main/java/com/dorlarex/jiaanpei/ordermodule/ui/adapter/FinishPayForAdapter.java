/*
 * Shows a list of finished orders in two row shapes. An order whose getPacket() is non-null gets a
 * row with a nested MyListView of packets, and one with null packets gets a plain row with price,
 * parts, date and a status label. getItemViewType picks the shape from the packet list,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row by checking
 * the holder's class. Taps on a plain row, on a packet entry, or on the cuxiao image all go to the
 * one FinishPayListener given to setListener. Each tap reads the listener at that moment, so it
 * may be set before or after rows are bound.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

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
import com.dorlarex.jiaanpei.ordermodule.bean.FinishPayCallBackBean;
import com.syririx.common.widget.MyListView;

import java.util.List;

import app.order.adapter.FinishedPacketAdapter;

public class FinishPayForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null: getItemCount then reports 0, so the methods that index into the list are not
     * reached. The list is held by reference and never copied, so callers must call a notify
     * method after changing it.
     */
    private List<FinishPayCallBackBean.OrderBean> orders;
    private Context context;

    /**
     * Null until setListener is called; every callback below checks for null and drops the tap
     * when none is set.
     */
    private FinishPayForAdapter.FinishPayListener listener;

    public FinishPayForAdapter(Context context, List<FinishPayCallBackBean.OrderBean> orders) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind depends only on whether the packet list is null. An empty but non-null list
        // still gives ITEM_ALREADY_SEND and a nested list with no entries.
        ItemViewType itemViewType = null;
        FinishPayCallBackBean.OrderBean order = orders.get(position);
        if (order.getPacket() == null) {
            itemViewType = ItemViewType.ITEM_NOT_SEND;
        } else {
            itemViewType = ItemViewType.ITEM_ALREADY_SEND;
        }
        // The enum ordinal is the view type: ITEM_ALREADY_SEND is 0 and ITEM_NOT_SEND is 1.
        // onCreateViewHolder compares against ordinal() as well, so the two stay matched even if
        // the constants are reordered.
        return itemViewType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM_ALREADY_SEND's ordinal, not only ITEM_NOT_SEND's, falls
        // through to the plain order row.
        if (viewType == ItemViewType.ITEM_ALREADY_SEND.ordinal()) {
            // The parent is passed so the root's XML layout params take effect, and attachToRoot
            // is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_finish_payfor_item,
                    parent, false);
            return new FinishPayForAdapter.AlreadySendViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_ac_base_order_item,
                    parent, false);
            return new FinishPayForAdapter.NotSendViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AlreadySendViewHolder) {
            AlreadySendViewHolder alreadySendViewHolder = (AlreadySendViewHolder) holder;
            // position is final so the click listeners created below can capture it. They report
            // the position the row had when it was bound.
            final FinishPayCallBackBean.OrderBean order = orders.get(position);


            // huodao is shown only when payWay is exactly "11". A null, empty or any other value
            // hides it, so a recycled row never keeps it visible from an earlier order.
            String payWay = order.getPayWay();
            if (!TextUtils.isEmpty(payWay)) {
                if (payWay.equals("11")) {
                    alreadySendViewHolder.huodao.setVisibility(View.VISIBLE);

                } else {
                    alreadySendViewHolder.huodao.setVisibility(View.GONE);
                }
            } else {
                alreadySendViewHolder.huodao.setVisibility(View.GONE);
            }


            String channelName = order.getChannelName();
            if (!TextUtils.isEmpty(channelName)) {
                alreadySendViewHolder.tv_channelName.setText(channelName);
                alreadySendViewHolder.tv_channelName.setVisibility(View.VISIBLE);
            } else {
                alreadySendViewHolder.tv_channelName.setVisibility(View.GONE);
            }

            // An orderType of "2" uses the bbyporder background, shows bbyp_img and puts the order
            // number in tvPlate. Any other value, or an empty one, uses imagecar, hides bbyp_img
            // and shows the license number. For example, orderType "2" with orderNo "A1" shows
            // "订单号 A1", and orderType "1" with licenseNo "B2" shows "B2".
            String orderType = order.getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (orderType.equals("2")) {
                    alreadySendViewHolder.mainImg.setBackgroundResource(R.drawable.bbyporder);

                    alreadySendViewHolder.bbyp_img.setVisibility(View.VISIBLE);
                    String orderNo = order.getOrderNo();
                    if (!TextUtils.isEmpty(orderNo)) {
                        alreadySendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                        alreadySendViewHolder.tvPlate.setText("订单号 " + (TextUtils.isEmpty(orderNo) ? "" : orderNo));

                    } else {
                        alreadySendViewHolder.tvPlate.setVisibility(View.GONE);
                    }

                } else {
                    alreadySendViewHolder.mainImg.setBackgroundResource(R.drawable.imagecar);

                    alreadySendViewHolder.bbyp_img.setVisibility(View.GONE);
                    String licenseNo = order.getLicenseNo();
                    if (!TextUtils.isEmpty(licenseNo)) {
                        alreadySendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                        alreadySendViewHolder.tvPlate.setText(licenseNo);

                    } else {
                        alreadySendViewHolder.tvPlate.setVisibility(View.GONE);
                    }

                }
            } else {
                // An empty orderType is handled the same way as a non-"2" type, so the car image
                // and license number are the default.
                alreadySendViewHolder.mainImg.setBackgroundResource(R.drawable.imagecar);

                alreadySendViewHolder.bbyp_img.setVisibility(View.GONE);
                String licenseNo = order.getLicenseNo();
                if (!TextUtils.isEmpty(licenseNo)) {
                    alreadySendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                    alreadySendViewHolder.tvPlate.setText(licenseNo);

                } else {
                    alreadySendViewHolder.tvPlate.setVisibility(View.GONE);
                }

            }

            String brandName = order.getBrandName();
            if (!TextUtils.isEmpty(brandName)) {
                alreadySendViewHolder.tv_brand.setVisibility(View.VISIBLE);
                alreadySendViewHolder.tv_brand.setText(brandName);
            } else {
                alreadySendViewHolder.tv_brand.setVisibility(View.GONE);
            }


            // A new FinishedPacketAdapter is built on every bind and replaces the previous one.
            // The nested list then always shows the packets of the order now in this row, not
            // those of an earlier order.
            List<FinishPayCallBackBean.OrderBean.PacketBean> packets = order.getPacket();
            if (packets != null) {
                FinishedPacketAdapter finishedPacketAdapter = new FinishedPacketAdapter(context, order.getPacket());
                alreadySendViewHolder.myListView.setAdapter(finishedPacketAdapter);

                // The tap reports two indexes: the outer row position captured at bind time and
                // the packet's index in the nested list. For example, tapping the third packet of
                // the order in row 4 calls onPacketClick(view, 4, 2).
                alreadySendViewHolder.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int packetPosition, long id) {
                        if (listener != null) {
                            listener.onPacketClick(view, position, packetPosition);
                        }
                    }
                });
            }

            // cuxiao is shown, and given a click listener, only when activityType is "01".
            // onPromotionClick carries no position, so the receiver cannot tell which order's
            // image was tapped.
            String activityType = order.getActivityType();
            if (!TextUtils.isEmpty(activityType)) {
                if (activityType.equals("01")) {
                    //促销.
                    alreadySendViewHolder.cuxiao.setVisibility(View.VISIBLE);
                    alreadySendViewHolder.cuxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onPromotionClick();
                            }
                        }
                    });
                } else {
                    alreadySendViewHolder.cuxiao.setVisibility(View.GONE);
                }
            } else {
                alreadySendViewHolder.cuxiao.setVisibility(View.GONE);
            }
        } else if (holder instanceof NotSendViewHolder) {
            NotSendViewHolder notSendViewHolder = (NotSendViewHolder) holder;
            // payWay, channelName and orderType are handled as in the packet row above, with one
            // difference: this row shows the order number in tvPlate without the "订单号 " prefix.
            final FinishPayCallBackBean.OrderBean order = orders.get(position);


            String payWay = order.getPayWay();
            if (!TextUtils.isEmpty(payWay)) {
                if (payWay.equals("11")) {
                    notSendViewHolder.huodao.setVisibility(View.VISIBLE);

                } else {
                    notSendViewHolder.huodao.setVisibility(View.GONE);
                }
            } else {
                notSendViewHolder.huodao.setVisibility(View.GONE);
            }


            String channelName = order.getChannelName();
            if (!TextUtils.isEmpty(channelName)) {
                notSendViewHolder.tv_channelName.setText(channelName);
                notSendViewHolder.tv_channelName.setVisibility(View.VISIBLE);
            } else {
                notSendViewHolder.tv_channelName.setVisibility(View.GONE);
            }


            String orderType = order.getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (orderType.equals("2")) {
                    notSendViewHolder.bbyp_img.setVisibility(View.VISIBLE);
                    String orderNo = order.getOrderNo();
                    notSendViewHolder.main_Img.setBackgroundResource(R.drawable.bbyporder);
                    if (!TextUtils.isEmpty(orderNo)) {
                        notSendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                        notSendViewHolder.tvPlate.setText("" + orderNo);
                    } else {
                        notSendViewHolder.tvPlate.setVisibility(View.GONE);
                    }

                } else {
                    notSendViewHolder.main_Img.setBackgroundResource(R.drawable.imagecar);
                    notSendViewHolder.bbyp_img.setVisibility(View.GONE);
                    String licenseNo = order.getLicenseNo();
                    if (!TextUtils.isEmpty(licenseNo)) {
                        notSendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                        notSendViewHolder.tvPlate.setText(licenseNo);
                    } else {
                        notSendViewHolder.tvPlate.setVisibility(View.GONE);
                    }
                }
            } else {
                notSendViewHolder.main_Img.setBackgroundResource(R.drawable.imagecar);
                notSendViewHolder.bbyp_img.setVisibility(View.GONE);
                String licenseNo = order.getLicenseNo();
                if (!TextUtils.isEmpty(licenseNo)) {
                    notSendViewHolder.tvPlate.setVisibility(View.VISIBLE);
                    notSendViewHolder.tvPlate.setText(licenseNo);
                } else {
                    notSendViewHolder.tvPlate.setVisibility(View.GONE);
                }
            }

            // Price, parts and date are set to "" when empty rather than hidden, so those views
            // keep their place in the layout. tvTotalAcount is hidden instead when it has no text.
            String orderPrice = order.getOrderPrice();
            notSendViewHolder.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice) ? "" : orderPrice);

            String orderPartsInfo = order.getOrderPartsInfo();
            notSendViewHolder.tvPartName.setText(TextUtils.isEmpty(orderPartsInfo) ? "" : orderPartsInfo);

            String orderPartsNumInfo = order.getOrderPartsNumInfo();
            if (!TextUtils.isEmpty(orderPartsNumInfo)) {
                notSendViewHolder.tvTotalAcount.setText("" + orderPartsNumInfo);
                notSendViewHolder.tvTotalAcount.setVisibility(View.VISIBLE);
            } else {
                notSendViewHolder.tvTotalAcount.setVisibility(View.GONE);
            }

            String orderDate = order.getOrderDate();
            notSendViewHolder.tvDate.setText(TextUtils.isEmpty(orderDate) ? "" : orderDate);

            // The first matching branch wins, so statuses 2, 8 and 9 all show 待发货. Statuses 1 and
            // 5 also depend on pay way "4". A non-empty status not listed here clears tv_state.
            String status = order.getStatus();
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1")) {
                    if ("4".equals(order.getPayWay())) {
                        notSendViewHolder.tv_state.setText("待签署");
                    } else {
                        notSendViewHolder.tv_state.setText("待支付");
                    }
                } else if (status.equals("2") || status.equals("8") || status.equals("9")) {
                    notSendViewHolder.tv_state.setText("待发货");
                } else if (status.equals("4")) {
                    notSendViewHolder.tv_state.setText("支付待上传");
                } else if (status.equals("5")) {
                    if ("4".equals(order.getPayWay())) {
                        notSendViewHolder.tv_state.setText("审核中");
                    } else {
                        notSendViewHolder.tv_state.setText("支付待确认");
                    }
                } else if (status.equals("6")) {
                    notSendViewHolder.tv_state.setText("凭证确认退回");
                } else if (status.equals("7")) {
                    notSendViewHolder.tv_state.setText("账期未同意");
                } else if (status.equals("8")) {
                    notSendViewHolder.tv_state.setText("待收货");
                } else if (status.equals("9")) {
                    notSendViewHolder.tv_state.setText("待评价");
                } else if (status.equals("0")) {
                    notSendViewHolder.tv_state.setText("已取消");
                } else if (status.equals("10")) {
                    notSendViewHolder.tv_state.setText("已驳回");
                } else {
                    notSendViewHolder.tv_state.setText("");
                }
            } else {
                notSendViewHolder.tv_state.setText("");
            }
            // Only the plain row gets a whole-row click. Packet rows report taps through their
            // nested list alone. A new listener replaces the old one on each bind, so the reported
            // position follows the latest binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });

            // Same rule as the packet row: cuxiao is shown and clickable only for activityType
            // "01".
            String activityType = order.getActivityType();
            if (!TextUtils.isEmpty(activityType)) {
                if (activityType.equals("01")) {
                    //促销.
                    notSendViewHolder.cuxiao.setVisibility(View.VISIBLE);
                    notSendViewHolder.cuxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onPromotionClick();
                            }
                        }
                    });
                } else {
                    notSendViewHolder.cuxiao.setVisibility(View.GONE);
                }
            } else {
                notSendViewHolder.cuxiao.setVisibility(View.GONE);
            }

            // The brand is shown only when it is non-empty, and hidden otherwise, so a recycled
            // row drops the brand of an earlier order.
            String brandName = order.getBrandName();
            if (!TextUtils.isEmpty(brandName)) {
                notSendViewHolder.tv_brand.setVisibility(View.VISIBLE);
                notSendViewHolder.tv_brand.setText(brandName);
            } else {
                notSendViewHolder.tv_brand.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Holder for rows whose order has a packet list. Its fields are filled by the matching
     * _ViewBinding class during ButterKnife.bind. The annotations use R2 ids while the binding
     * uses R ids; both name the same views.
     */
    public static class AlreadySendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.main_img)
        public ImageView mainImg;

        @BindView(R2.id.tv_plate)
        public TextView tvPlate;
        @BindView(R2.id.tv_brand)
        public TextView tv_brand;
        @BindView(R2.id.bbyp_img)
        public ImageView bbyp_img;
        @BindView(R2.id.mylistview)
        public MyListView myListView;
        @BindView(R2.id.cuxiao)
        public ImageView cuxiao;

        @BindView(R2.id.huodao)
        public TextView huodao;

        @BindView(R2.id.tv_channelName)
        public TextView tv_channelName;

        public AlreadySendViewHolder(View view) {
            super(view);
            // Fills all the @BindView fields, or throws if a required view is missing. The
            // Unbinder returned here is not kept.
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Holder for rows whose order has no packet list. It carries the extra price, parts, date,
     * count and status views of ordermodule_ac_base_order_item.
     */
    public static class NotSendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.main_img)
        public ImageView main_Img;
        @BindView(R2.id.bbyp_img)
        public ImageView bbyp_img;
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
        @BindView(R2.id.tv_brand)
        public TextView tv_brand;
        @BindView(R2.id.tv_state)
        public TextView tv_state;
        @BindView(R2.id.cuxiao)
        public ImageView cuxiao;
        @BindView(R2.id.huodao)
        public TextView huodao;
        @BindView(R2.id.tv_channelName)
        public TextView tv_channelName;

        public NotSendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Only the ordinals are used, as RecyclerView view type ints.
     */
    public enum ItemViewType {
        ITEM_ALREADY_SEND,
        ITEM_NOT_SEND;
    }

    /**
     * Callbacks for taps from the rows: onItemClick from a plain order row, onPacketClick from an
     * entry in a nested packet list, and onPromotionClick from a cuxiao image.
     */
    public interface FinishPayListener {
        void onItemClick(View view, int position);

        void onPacketClick(View view, int orderPosition, int packetPosition);

        void onPromotionClick();
    }

    /**
     * Rows that are already bound pick up the new listener at their next tap, because the
     * listeners read this field when tapped. Passing null turns all callbacks off.
     */
    public void setListener(FinishPayForAdapter.FinishPayListener listener) {
        this.listener = listener;
    }
}
