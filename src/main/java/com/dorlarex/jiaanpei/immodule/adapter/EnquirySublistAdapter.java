/*
 * Shows damage enquiry records in a RecyclerView, one inflated row per DamagesBean.
 * onCreateViewHolder inflates a row and makes the adapter its click listener. onBindViewHolder
 * stores the row's position as the view's tag and fills the texts, icons and status label. onClick
 * reads that tag back and passes it to the ItemClickListener. The list type given to the
 * constructor decides which status field is shown and how it is formatted; the list is held by
 * reference, so a caller's edits appear only after the adapter is notified.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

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

import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.bean.SearchLicenseNoBean;

import java.util.List;

import app.chat3.OrderStatusUtils;

public class EnquirySublistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * Fixed at construction; it picks which status branch onBindViewHolder uses.
     */
    private OrderStatusUtils.OrderStatusFilter listType;
    private List<SearchLicenseNoBean.DamagesBean> damages;
    /**
     * May stay null, in which case row clicks are ignored.
     */
    private ItemClickListener listener;

    public EnquirySublistAdapter(Context context, List<SearchLicenseNoBean.DamagesBean> damages, OrderStatusUtils.OrderStatusFilter listType) {
        this.damages = damages;
        this.context = context;
        this.listType = listType;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.immodule_inquiry_item_enquiry_sublist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener, the adapter itself, serves every row; the row is identified by the tag set
        // in onBindViewHolder, not by the holder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever bound.
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick casts this tag back to int; it records the position as of this bind.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchLicenseNoBean.DamagesBean damagesBean = damages.get(position);
        //配件清单名称
        String partListName = damagesBean.getDamagePartsInfo();
        viewHolder.tvPartListName.setText(TextUtils.isEmpty(partListName)?"":partListName);
        //配件清单总数
        String total = damagesBean.getDamagePartsNum();
        // The count sits between fixed text on both sides; a null or empty count shows as 0, so
        // null gives the same text as "0", and "3" shows 3.
        viewHolder.tvTotal.setText("共" + (TextUtils.isEmpty(total) ? "0" : total) + "件");
        //车品牌logo
        OrderStatusUtils.setBrandIcon(viewHolder.ivLogo, damagesBean.getCarType());
        //日期
        String date = damagesBean.getSubmitTime();
        viewHolder.tvDate.setText(TextUtils.isEmpty(date)?"":date);
        //车牌号
        String plateNo = damagesBean.getLicenseNo();
        viewHolder.tvPlate.setText(TextUtils.isEmpty(plateNo)?"":plateNo);
        //车品牌名称
        String brand = damagesBean.getBrandName();
        viewHolder.tvBrand.setText(TextUtils.isEmpty(brand)?"":brand);
        //车品牌与车牌号分割线
        viewHolder.tvDivider.setVisibility((TextUtils.isEmpty(brand) || TextUtils.isEmpty(plateNo) ? View.GONE : View.VISIBLE));
        //询单渠道
        String channel = damagesBean.getChannelName();
        viewHolder.tvChannel.setText(TextUtils.isEmpty(channel) ? "" : channel);
        // Reset to hidden first because rows are recycled; without this, a row reused from a
        // record that showed the icon would keep showing it.
        viewHolder.ivOwnership.setVisibility(View.GONE);
        //询价服务来源
        if(null!=damagesBean.getStatus()&&("7".equals(damagesBean.getStatus())||"71".equals(damagesBean.getStatus())||"72".equals(damagesBean.getStatus())||"73".equals(damagesBean.getStatus())||"74".equals(damagesBean.getStatus())) &&("2".equals(damagesBean.getEnquiryModel())||"1".equals(damagesBean.getEnquiryModel()))){
            viewHolder.ivOwnership.setVisibility(View.VISIBLE);
        }
        // Any submit state other than AUDIT hides the icon, which also resets a recycled row.
        viewHolder.ivStatus.setVisibility(damagesBean.getSubmitState() == GetDetailResponse.SubmitState.AUDIT ?  View.VISIBLE: View.GONE);
        //按列表类型展示状态
        if(listType == OrderStatusUtils.OrderStatusFilter.PENDING){
            OrderStatusUtils.setFeedbackStatus(viewHolder.tvState, damagesBean.getType());
        }else if(listType == OrderStatusUtils.OrderStatusFilter.WAITING_FOR_DETERMINE){
            OrderStatusUtils.setOrderStatus(viewHolder.tvState, damagesBean.getAssistStatus(),listType);
        }else if(listType == OrderStatusUtils.OrderStatusFilter.WAITING_FOR_REVIEW){
            OrderStatusUtils.setStockStatus(viewHolder.tvState, damagesBean.getAuditStatus());
        }else if(listType == OrderStatusUtils.OrderStatusFilter.WAITING_FOR_PURCHASE || listType == OrderStatusUtils.OrderStatusFilter.WAITING_FOR_QUOTE){
            OrderStatusUtils.setQuoteStatus(viewHolder.tvState, damagesBean.getStatus());
        }else {
            // For any other list type, the record's own type picks the formatter applied to
            // status: 1 goes to the stock formatter, 4 to the order formatter with no list type,
            // and anything else, null included, to the quote formatter.
            String status = damagesBean.getType();
            if ("1".equals(status)) {
                OrderStatusUtils.setStockStatus(viewHolder.tvState, damagesBean.getStatus());
            } else if ("4".equals(status)) {
                OrderStatusUtils.setOrderStatus(viewHolder.tvState, damagesBean.getStatus(),null);
            } else {
                OrderStatusUtils.setQuoteStatus(viewHolder.tvState, damagesBean.getStatus());
            }
        }

    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // Reads back the position stored in onBindViewHolder, so it reflects this row's last
            // bind.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * Receives the clicked row view and the position it was last bound at.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; a missing id throws while the view
            // holder is being created.
            ButterKnife.bind(this, view);
        }
        @BindView(R2.id.iv_logo)
        public ImageView ivLogo;
        @BindView(R2.id.tv_brand)
        public TextView tvBrand;
        @BindView(R2.id.tv_divider)
        public TextView tvDivider;
        @BindView(R2.id.tv_plate)
        public TextView tvPlate;
        @BindView(R2.id.tv_state)
        public TextView tvState;
        @BindView(R2.id.tv_part_list_name)
        public TextView tvPartListName;
        @BindView(R2.id.tv_total)
        public TextView tvTotal;
        @BindView(R2.id.tv_channel)
        public TextView tvChannel;
        @BindView(R2.id.tv_date)
        public TextView tvDate;
        @BindView(R2.id.iv_ownership)
        public ImageView ivOwnership;
        @BindView(R2.id.iv_status)
        public ImageView ivStatus;

    }


}
