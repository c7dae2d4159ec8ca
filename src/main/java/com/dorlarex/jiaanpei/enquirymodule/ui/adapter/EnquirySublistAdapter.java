/*
 * Shows enquiry records as list rows with vehicle brand, plate, parts summary, channel, submit
 * time, status badges and an optional add-part button. onCreateViewHolder inflates a row and makes
 * the adapter the click listener for both the row and its add-part button. onBindViewHolder writes
 * the row index into the tags of both views and fills the row from the record at that index.
 * onClick reads those tags to report which row was tapped. The status text style depends on the
 * tab passed in at construction. On the catch-all branch it also depends on the record's type.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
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

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.SearchLicenseNoBean;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.common.bean.GetDetailResponse;

import java.util.List;

import app.enquiry.status.EnquiryStatusStyler;

public class EnquirySublistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is kept by reference; an empty or null list gives zero rows.
     */
    private List<SearchLicenseNoBean.DamagesBean> damages;
    private Context context;
    private OnSublistItemClickListener itemListener;
    /**
     * The sublist tab fixes which status field and styler method onBindViewHolder uses for every
     * row.
     */
    private EnquirySublistFragment.SublistType tab;
    /**
     * The field is public and read on each bind, so a change appears after the rows are bound
     * again.
     */
    public boolean editable;


    public EnquirySublistAdapter(Context context, List<SearchLicenseNoBean.DamagesBean> list, EnquirySublistFragment.SublistType tab, boolean editable) {
        damages = list;
        this.context = context;
        this.tab = tab;
        this.editable = editable;
    }

    public void setItemListener(OnSublistItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 唯一值，用来标记点击条目的位置
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        SearchLicenseNoBean.DamagesBean b = damages.get(position);

        String name = b.getDamagePartsInfo();
        viewHolder.tvPartListName.setText(TextUtils.isEmpty(name) ? "" : name);

        // A missing part count becomes "0", so the line reads "共0件" rather than "共件". A count of
        // "5" reads "共5件".
        String total = TextUtils.isEmpty(b.getDamagePartsNum()) ? "0" : b.getDamagePartsNum();
        viewHolder.tvTotal.setText("共" + total + "件");

        // The brand icon comes from the record's car type, not from the brand name shown beside
        // it.
        EnquiryStatusStyler.setBrandIcon(viewHolder.ivLogo, b.getCarType());
        String date = b.getSubmitTime();
        viewHolder.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);

        String plate = b.getLicenseNo();
        viewHolder.tvPlate.setText(TextUtils.isEmpty(plate) ? "" : plate);

        String brand = b.getBrandName();
        viewHolder.tvBrand.setText(TextUtils.isEmpty(brand) ? "" : brand);

        // The divider between brand and plate shows only when both are present. For example, a
        // brand with an empty plate hides it.
        viewHolder.tvDivider.setVisibility(TextUtils.isEmpty(brand) || TextUtils.isEmpty(plate) ? View.GONE : View.VISIBLE);

        String channel = b.getChannelName();
        viewHolder.tvChannel.setText(TextUtils.isEmpty(channel) ? "" : channel);

        // The icon is first hidden so that a recycled row never keeps the icon from an earlier
        // record.
        viewHolder.ivOwnership.setVisibility(View.GONE);
        // The icon shows only when the status is "7", "71", "72", "73" or "74" and the enquiry
        // model is "1" or "2". For example, status "72" with model "1" shows it, and status "72"
        // with model "3" hides it.
        boolean isOwnershipDisplay = b.getStatus() != null &&
                ("7".equals(b.getStatus()) ||
                        "71".equals(b.getStatus()) ||
                        "72".equals(b.getStatus()) ||
                        "73".equals(b.getStatus()) ||
                        "74".equals(b.getStatus())) &&
                ("2".equals(b.getEnquiryModel()) ||
                        "1".equals(b.getEnquiryModel()));
        if (isOwnershipDisplay) {
            viewHolder.ivOwnership.setVisibility(View.VISIBLE);
        }
        // The audit badge shows only for records whose submit state is AUDIT.
        viewHolder.ivStatus.setVisibility(b.getSubmitState() == GetDetailResponse.SubmitState.AUDIT ? View.VISIBLE : View.GONE);

        // The tab decides which field feeds the status badge: type for PENDING, assist status,
        // audit status, or order status for the purchase and quote tabs.
        if (tab == EnquirySublistFragment.SublistType.PENDING) {
            EnquiryStatusStyler.applyFeedbackStatus(viewHolder.tvState, b.getType());
        }
        else if (tab == EnquirySublistFragment.SublistType.WAITING_FOR_DETERMINE) {
            // Only this branch passes the tab on to the styler.
            EnquiryStatusStyler.applyInquiryStatus(viewHolder.tvState, b.getAssistStatus(), tab);
        }

        else if (tab == EnquirySublistFragment.SublistType.WAITING_FOR_REVIEW) {
            EnquiryStatusStyler.applyReviewStatus(viewHolder.tvState, b.getAuditStatus());
        } else if (tab == EnquirySublistFragment.SublistType.WAITING_FOR_PURCHASE || tab == EnquirySublistFragment.SublistType.WAITING_FOR_QUOTE) {
            EnquiryStatusStyler.applyOrderStatus(viewHolder.tvState, b.getStatus());
        } else {
            // Other tabs pick the status style from the item's type
            String state = b.getType();
            // Type "1" uses review styling, type "4" uses inquiry styling with no tab, and any
            // other type, including null, uses order styling. All three branches read the record's
            // status field.
            if ("1".equals(state)) {
                EnquiryStatusStyler.applyReviewStatus(viewHolder.tvState, b.getStatus());
            }
            else if ("4".equals(state)) {
                EnquiryStatusStyler.applyInquiryStatus(viewHolder.tvState, b.getStatus(), null);
            } else {
                EnquiryStatusStyler.applyOrderStatus(viewHolder.tvState, b.getStatus());
            }
        }
        // The add-part button gets the same position tag as the row, so onClick can tell which
        // record it belongs to.
        viewHolder.tvAddPart.setTag(position);
        // The visibility is reset on every bind from the current editable flag.
        viewHolder.tvAddPart.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R2.id.tv_add_part)
        public TextView tvAddPart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One handler serves both the row and its add-part button, because both listeners are set once
     * in onCreateViewHolder.
     */
    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored.
        if (itemListener == null) {
            return;
        }
        // The position comes from the tag written in onBindViewHolder, so it is the index the row
        // had when it was last bound.
        int position = (int) view.getTag();
        if (view.getId() == R.id.tv_add_part) {//追加配件
            itemListener.onAddPartClick(view, position);
        } else {
            // Any other clicked view, in practice the row itself, counts as an item click.
            itemListener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inquiry_item_enquiry_sublist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are set once per holder here, not on every bind, and the changing data is
        // carried by the tags.
        view.setOnClickListener(this);
        viewHolder.tvAddPart.setOnClickListener(this);
        return viewHolder;
    }

    public interface OnSublistItemClickListener {
        void onItemClick(View view, int position);

        void onAddPartClick(View view, int position);
    }
}
