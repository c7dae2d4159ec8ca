/*
 * Feeds a RecyclerView one row per damage record. Each row is filled with brand, plate, part list,
 * count, channel, date and two optional icons, and the status label is drawn according to the
 * sublist mode fixed at construction. onCreateViewHolder inflates the row and registers the
 * adapter itself as the row's click listener. onBindViewHolder stores the position as the row
 * view's tag, and onClick reads it back and passes it to the OnItemClickListener. The damage list
 * is kept by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.syririx.jiaanpei.ui.adapter;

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

import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.model.bean.hubei.GetDetailResponse;
import com.syririx.jiaanpei.util.DrawableUtil;

import java.util.List;

public class EnquirySublistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener listener;

    /**
     * Held as given; a null list yields no rows because getItemCount then returns 0, so
     * onBindViewHolder never indexes it.
     */
    private List<SearchLicenseNoBean.DamagesBean> damages;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; decides which DrawableUtil helper and which bean field
     * produce the status label in onBindViewHolder.
     */
    private EnquirySublistFragment.SublistType listMode;

    public EnquirySublistAdapter(Context context, List<SearchLicenseNoBean.DamagesBean> damages, EnquirySublistFragment.SublistType listMode) {
        this.damages = damages;
        this.context = context;
        this.listMode = listMode;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set on every bind, not at creation, because recycled row views move between positions;
        // onClick depends on this Integer tag.
        holder.itemView.setTag(position);
        ViewHolder vh = (ViewHolder) holder;
        SearchLicenseNoBean.DamagesBean bean = damages.get(position);

        // 名称
        String partName = bean.getDamagePartsInfo();
        // Null or empty values become "" so that a recycled row never keeps text from the record
        // it showed before; the same pattern is used for date, plate, brand and channel.
        vh.tvPartListName.setText(TextUtils.isEmpty(partName) ? "" : partName);

        // 共N件
        String amt = bean.getDamagePartsNum();
        // A missing count still shows a number: a null or empty value gives 共0件, and a value of 3
        // gives 共3件.
        vh.tvTotal.setText("共" + (TextUtils.isEmpty(amt) ? "0" : amt) + "件");

        // 汽车类型
        String carModes = bean.getCarType();
        DrawableUtil.configImageView(vh.ivLogo, carModes);

        // 时间
        String date = bean.getSubmitTime();
        vh.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);

        // 车牌
        String plate = bean.getLicenseNo();
        vh.tvPlate.setText(TextUtils.isEmpty(plate) ? "" : plate);

        // 品牌
        String brand = bean.getBrandName();
        vh.tvBrand.setText(TextUtils.isEmpty(brand) ? "" : brand);

        // 分割线
        vh.tvDivider.setVisibility(TextUtils.isEmpty(brand) || TextUtils.isEmpty(plate) ? View.GONE : View.VISIBLE);

        // 渠道
        String channel = bean.getChannelName();
        vh.tvChannel.setText(TextUtils.isEmpty(channel) ? "" : channel);

        // Reset to hidden on every bind so a recycled row does not keep the icon. It is shown only
        // when status is 7, 71, 72, 73 or 74 and the enquiry model is 1 or 2. For example, status
        // 72 with model 2 shows it, but status 72 with model 3 does not.
        vh.ivOwnership.setVisibility(View.GONE);
        if (null != bean.getStatus()) {
            if ("7".equals(bean.getStatus()) || "71".equals(bean.getStatus()) || "72".equals(bean.getStatus()) || "73".equals(bean.getStatus()) || "74".equals(bean.getStatus())) {
                if ("2".equals(bean.getEnquiryModel()) || "1".equals(bean.getEnquiryModel())) {
                    vh.ivOwnership.setVisibility(View.VISIBLE);
                }
            }
        }

        // 审核状态时显示图标
        vh.ivStatus.setVisibility(bean.getSubmitState() == GetDetailResponse.SubmitState.AUDIT ? View.VISIBLE : View.GONE);

        // PENDING takes the label from the record's type, WAITING_FOR_DETERMINE from its assist
        // status and WAITING_FOR_REVIEW from its audit status. WAITING_FOR_PURCHASE and
        // WAITING_FOR_QUOTE use its status, and any other mode, including null, goes to the
        // type-based branch below.
        if (listMode == EnquirySublistFragment.SublistType.PENDING) {
            String type = bean.getType();
            DrawableUtil.configPendingStatusText(vh.tvState, type);
        } else if (listMode == EnquirySublistFragment.SublistType.WAITING_FOR_DETERMINE) {
            // The mode is passed on here, whereas the type-based fallback below calls the same
            // helper with null.
            DrawableUtil.configDetermineStatusText(vh.tvState, bean.getAssistStatus(), listMode);
        }
        else if (listMode == EnquirySublistFragment.SublistType.WAITING_FOR_REVIEW) {
            DrawableUtil.configReviewStatusText(vh.tvState, bean.getAuditStatus());
        } else if (listMode == EnquirySublistFragment.SublistType.WAITING_FOR_PURCHASE || listMode == EnquirySublistFragment.SublistType.WAITING_FOR_QUOTE) {
            DrawableUtil.configDamageStatusText(vh.tvState, bean.getStatus());
        } else {
            // In the remaining modes the record's own type picks the helper. Type 1 renders status
            // as a review status, type 4 as a determine status, and any other or missing type as a
            // damage status.
            String type = bean.getType();
            if ("1".equals(type)) {
                DrawableUtil.configReviewStatusText(vh.tvState, bean.getStatus());
            } else if ("4".equals(type)) {
                DrawableUtil.configDetermineStatusText(vh.tvState, bean.getStatus(), null);
            } else {
                DrawableUtil.configDamageStatusText(vh.tvState, bean.getStatus());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Unboxes the position stored by onBindViewHolder, so the listener receives the
            // position the row was last bound at.
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.inquiry_item_enquiry_sublist, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One adapter instance listens to every row, and the rows are told apart only by the view
        // tag.
        view.setOnClickListener(this);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        public ImageView ivLogo;

        @BindView(R.id.tv_brand)
        public TextView tvBrand;

        @BindView(R.id.tv_divider)
        public TextView tvDivider;

        @BindView(R.id.tv_plate)
        public TextView tvPlate;

        @BindView(R.id.tv_state)
        public TextView tvState;

        @BindView(R.id.tv_part_list_name)
        public TextView tvPartListName;

        @BindView(R.id.tv_total)
        public TextView tvTotal;

        @BindView(R.id.tv_channel)
        public TextView tvChannel;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.iv_ownership)
        public ImageView ivOwnership;

        @BindView(R.id.iv_status)
        public ImageView ivStatus;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
