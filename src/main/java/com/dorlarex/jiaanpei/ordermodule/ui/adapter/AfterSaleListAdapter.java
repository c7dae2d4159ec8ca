/*
 * Shows after-sale requests as rows of one order-item layout, filling each row from an
 * AfterSaleItem and reporting row taps to an optional OnItemClickListener. The caller's item list
 * is used as given and is read on every count and bind. Taps follow a short path.
 * onCreateViewHolder registers the adapter itself as the click handler of each row root.
 * onBindViewHolder stores the row position as that root's tag, and onClick reads the tag back and
 * passes it on. The plate, badge, status and channel views have their visibility set on each bind,
 * so a recycled row does not keep state from an earlier item.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.AfterSaleBean;

import java.util.List;

public class AfterSaleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<AfterSaleBean.AfterSaleItem> items;
    private Context context;

    /**
     * It stays null until setListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AfterSaleListAdapter(Context context, List<AfterSaleBean.AfterSaleItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null item list shows as an empty list instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This tag is the only source of the position that onClick reports, so it must be
        // rewritten on every bind. It is stored as an Integer and unboxed in onClick.
        viewHolder.itemView.setTag(i);
        TopViewHolder holder = ((TopViewHolder) viewHolder);
        AfterSaleBean.AfterSaleItem item = items.get(i);
        String orderType = item.getOrderType();
        // Order type "2" shows the bbyp_img badge and labels the row with its order number. Any
        // other type, including null, hides the badge and shows the licence plate instead. In both
        // cases the plate view is hidden when the chosen value is empty.
        if (!TextUtils.isEmpty(orderType) && orderType.equals("2")) {
            holder.bbyp_img.setVisibility(View.VISIBLE);
            //订单号
            String orderNo = item.getOrderNo();
            if (!TextUtils.isEmpty(orderNo)) {
                holder.tvPlate.setVisibility(View.VISIBLE);
                holder.tvPlate.setText("订单号 " + (TextUtils.isEmpty(orderNo) ? "" : orderNo));
            } else {
                holder.tvPlate.setVisibility(View.GONE);
            }
        } else {
            holder.bbyp_img.setVisibility(View.GONE);
            //车牌号
            String licenseNo = item.getLicenseNo();
            if (!TextUtils.isEmpty(licenseNo)) {
                holder.tvPlate.setVisibility(View.VISIBLE);
                holder.tvPlate.setText(licenseNo);
            } else {
                holder.tvPlate.setVisibility(View.GONE);
            }
        }
        //退款总金额
        String refundMoneyZ = item.getRefundMoneyZ();
        // Each of these text fields falls back to an empty string, so a missing value clears
        // whatever a recycled row showed last.
        holder.tvTotalPrice.setText(TextUtils.isEmpty(refundMoneyZ) ? "" : refundMoneyZ);
        //配件名称
        String orderPartsInfo = item.getOrderPartsInfo();
        holder.tvPartName.setText(TextUtils.isEmpty(orderPartsInfo) ? "" : orderPartsInfo);
        //配件个数
        String orderPartsNumInfo = item.getOrderPartsNumInfo();
        holder.tvTotalAcount.setText(TextUtils.isEmpty(orderPartsNumInfo) ? "" : orderPartsNumInfo);
        //退货申请时间
        String refundCreateTime = item.getRefundCreateTime();
        holder.tvDate.setText(TextUtils.isEmpty(refundCreateTime) ? "" : refundCreateTime);
        //退款状态
        String refundType = item.getRefundType();
        // The refund type picks one fixed status label. Calling equals on the literal lets a null
        // type fall through to the final branch. For example, "5" shows 等待验货, while "0", "11" or
        // null hide the status view.
        if ("1".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("申请处理中");
        } else if ("2".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("退货待退款");
        } else if ("3".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("卖家已拒绝");
        } else if ("4".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("请退货");
        } else if ("5".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("等待验货");
        } else if ("6".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("验货不通过");
        } else if ("7".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("退款完成");
        } else if ("8".equals(refundType)) {
            //申请已取消
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("申请已取消");
        } else if ("9".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("退货完成");
        }else if ("10".equals(refundType)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("待退款");
        } else {
            holder.tv_state.setVisibility(View.GONE);
        }
        //品牌
        String brandName = item.getBrandName();
        if (!TextUtils.isEmpty(brandName)) {
            holder.tv_brand.setVisibility(View.GONE);
            holder.tv_brand.setText(brandName);
        } else {
            holder.tv_brand.setVisibility(View.GONE);
        }
        // The channel name is shown only when it is non-empty and is hidden otherwise, which
        // resets recycled rows.
        if (!TextUtils.isEmpty(item.getChannelName())) {
            holder.tv_channelName.setText(item.getChannelName());
            holder.tv_channelName.setVisibility(View.VISIBLE);
        } else {
            holder.tv_channelName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag holds the row position written by onBindViewHolder. A row's root carries it
            // once the row has been bound.
            int index = (int) v.getTag();
            listener.onItemClick(v, index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_ac_base_order_item, parent, false);
        holder = new TopViewHolder(view);
        // One adapter-wide handler serves every row, and the per-row position comes from the tag
        // instead of the holder.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind in the constructor fills
     * all ten fields from the inflated row.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.main_img)
        public ImageView main_Img;
        @BindView(R2.id.tv_plate)
        public TextView tvPlate;//订单号/车牌号
        @BindView(R2.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R2.id.tv_total_acount)
        public TextView tvTotalAcount;
        @BindView(R2.id.tv_date)
        public TextView tvDate;
        @BindView(R2.id.tv_total_price)
        public TextView tvTotalPrice;
        @BindView(R2.id.bbyp_img)
        public ImageView bbyp_img;
        @BindView(R2.id.tv_channelName)
        public TextView tv_channelName;
        @BindView(R2.id.tv_state)
        public TextView tv_state;//售后状态
        @BindView(R2.id.tv_brand)
        public TextView tv_brand;//品牌

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's root view and the position stored in that view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
