/*
 * Renders one part as a section of a sectioned RecyclerView. The header shows the part's name,
 * quantity, OE, audit and review state, and summary damage, purchase and profit amounts. Each
 * supplier price quote gets one item row, and a footer layout with no bound data closes the
 * section. The header amounts come from getSelectedPrice, which picks the configured quote for
 * purchased or pending-confirmation parts and otherwise the checked quote. Tapping a row toggles
 * its check, clears every other quote and reports the change through SupplierPartListener. The
 * rows are not redrawn here. pricingType and listener are set after construction and should be set
 * before the header is bound, because the header reads both.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.view.PartRemarkView;
import com.syririx.common.view.PricingAmountTextView;
import com.syririx.common.view.PricingReviewStatusView;

import java.util.List;

import util.DensityUtil;
import app.chat3.NumberUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class HuBeiSupplierPartSection extends Section implements View.OnClickListener {
    private Context context;
    /**
     * Quote list taken from part in the constructor. It stays null when part is null, which gives
     * zero rows. Row binding and onClick read it, and onClick changes the check flag of its
     * elements.
     */
    private List<GetDetailResponse.PartsPrices> partsPrices;
    private GetDetailResponse.Part part;
    /**
     * Compared only against PRICING_CALCULATE_TYPE_CHENGDU. It stays 0 until setPricingType is
     * called, and any other value takes the general amount branch.
     */
    private int pricingType;
    private SupplierPartListener listener;
    /**
     * Used only for parts that are neither purchased nor pending confirmation. In that case rows
     * still show their check state but cannot be tapped.
     */
    private boolean readOnly;

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    /**
     * part may be null. Then the header binding returns early and the section reports no content
     * items.
     */
    public HuBeiSupplierPartSection(Context context, GetDetailResponse.Part part, boolean readOnly) {
        super(SectionParameters.builder().itemResourceId(R.layout.inquiry_hubei_supplier_part_item)
                .headerResourceId(R.layout.inquiry_hubei_supplier_part_header)
                .footerResourceId(R.layout.inquiry_footer_quote_completed_part)
                .build());
        this.context = context;
        this.part = part;
        this.readOnly = readOnly;
        if (part != null) {
            partsPrices = part.getPartsPrices();
        }
    }

    @Override
    public int getContentItemsTotal() {
        // Returns 0 whenever the list captured at construction is null.
        return partsPrices == null ? 0 : part.getPartsPrices().size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        // The propose click is wired once, when the holder is created. Whether the button is
        // visible is decided on every header bind.
        headerViewHolder.llPropose.setOnClickListener(this::onProposeClick);
        return headerViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer has nothing to bind, so a plain anonymous holder just wraps the view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder headHolder) {
        // With no part the header keeps whatever its views already show.
        if (part == null) {
            return;
        }

        HeaderViewHolder viewHolder = (HeaderViewHolder) headHolder;

        //成都定损流程下且有报价时，显示“拟”按钮。
        viewHolder.llPropose.setVisibility(pricingType == GetDetailResponse.Damage.PRICING_CALCULATE_TYPE_CHENGDU
                && hasPartsPrices(part) ? View.VISIBLE : View.GONE);

        viewHolder.tvPartName.setText(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
        // The quantity gets a multiplication sign prefix, so a partNum of 3 reads "×3".
        viewHolder.tvPartNumber.setText("×" + part.getPartNum());
        viewHolder.tvPartOe.setText(TextUtils.isEmpty(part.getPartsOe()) ? "" : ("OE:" + part.getPartsOe()));

        // The audit text is hidden when empty, but its color is still applied from
        // getAuditStatusDescColor, which must return a valid color resource id.
        viewHolder.tvAuditStatus.setVisibility(TextUtils.isEmpty(part.getAuditStatusDesc()) ? View.GONE : View.VISIBLE);
        viewHolder.tvAuditStatus.setText(part.getAuditStatusDesc());
        viewHolder.tvAuditStatus.setTextColor(context.getResources().getColor(part.getAuditStatusDescColor()));
        viewHolder.vAssessorReview.setReviewStatus(part.getDamagePeopleStatus(), "定");
        viewHolder.vAuditorReview.setReviewStatus(part.getVerifyPeopleStatus(), "核");

        // All three amounts start as null. When the part has no quotes they stay null, and every
        // amount view receives a null amount.
        String damagePriceStr = null, pricsStr = null, profitStr = null;
        GetDetailResponse.PartsPrices selectedPrice = getSelectedPrice(part);
        boolean hasPartsPrices = hasPartsPrices(part);
        if (hasPartsPrices) {
            // The Chengdu rules apply only when a listener is also set. Chengdu without a listener
            // falls through to the general branch below.
            if (pricingType == GetDetailResponse.Damage.PRICING_CALCULATE_TYPE_CHENGDU
                    && null != listener) {
                if (listener.isQuoteMode()) {
                    //报价模式，取选中报价的数据。
                    if (selectedPrice != null) {
                        damagePriceStr = selectedPrice.getProDamagePrice();
                        pricsStr = selectedPrice.getPrics();
                        profitStr = selectedPrice.getProfit();
                    }

                } else {
                    //定损模式，取配件最小值。
                    damagePriceStr = part.getMinDamagePrice();
                    // In assessment mode with no selected quote, the purchase amount is forced to
                    // "0" and the profit falls back to the part's own profit.
                    if (null == selectedPrice) {
                        pricsStr = "0";
                        profitStr = part.getProfit();
                    } else {
                        pricsStr = selectedPrice.getPrics();
                        // Profit is derived as damage minus purchase. For example, minDamagePrice
                        // "120" and prics "85.5" give the string "34.5" before formatting.
                        profitStr = "" + (Double.valueOf(damagePriceStr) - Double.valueOf(pricsStr));
                    }
                }
            } else {
                // General rule: with no selected quote, the part's minimum prices and its profit
                // are used. Otherwise all three come from the selected quote.
                if (null == selectedPrice) {
                    damagePriceStr = part.getMinDamagePrice();
                    pricsStr = part.getMinPtPrice();
                    profitStr = part.getProfit();
                } else {
                    //取选中报价的数据。
                    damagePriceStr = selectedPrice.getProDamagePrice();
                    pricsStr = selectedPrice.getPrics();
                    profitStr = selectedPrice.getProfit();
                }
            }
        }
        // A null amount is passed through to the view as null instead of being formatted.
        viewHolder.tvDamagePrice.setTitleAndAmount("定", damagePriceStr == null ? null : NumberUtils.formatDecimal(damagePriceStr, 2));
        viewHolder.tvPurchasePrice.setTitleAndAmount("采", pricsStr == null ? null : NumberUtils.formatDecimal(pricsStr, 2));
        viewHolder.tvProfit.setTitleAndAmount("利", profitStr == null ? null : NumberUtils.formatDecimal(profitStr, 2));

        // Purchased with a count of 0 reads as fully purchased, and purchased with a positive
        // count reads as partly purchased. A part that is not purchased, or has a negative count,
        // hides the label.
        if (part.isStute() && part.getPartNum() == 0) {
            //已采购
            viewHolder.tvPurchased.setVisibility(View.VISIBLE);
            viewHolder.tvPurchased.setText("(已采购)");
        } else if (part.isStute() && part.getPartNum() > 0) {
            //部分已采购
            viewHolder.tvPurchased.setVisibility(View.VISIBLE);
            viewHolder.tvPurchased.setText("(部分已采)");
        } else {
            viewHolder.tvPurchased.setVisibility(View.GONE);
        }

        // The header background follows the combined review status: one drawable for rejected, one
        // for agreed, and a third for every other status.
        switch (part.getAssessorAndAuditorReviewStatus()) {
            case REJECTED:
                viewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_red_gradient_bg));
                break;

            case AGREED:
                viewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_green_gradient_bg));
                break;

            default:
                viewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_blue_gradient_bg));
                break;
        }
    }

    @Nullable
    private GetDetailResponse.PartsPrices getSelectedPrice(GetDetailResponse.Part part) {
        if (hasPartsPrices(part)) {
            for (final GetDetailResponse.PartsPrices price : part.getPartsPrices()) {
                if (part.isStute()) {
                    if (price.isComfigStatus()) {
                        //状态下，默认取配置好的项。
                        return price;
                    }
                } else if (part.isConfirmType()) {
                    if (price.isComfigStatus()) {
                        //待确认下，默认取配置好的项。
                        return price;
                    }
                } else if (price.isCheck()) {
                    return price;
                }
            }
        }
        return null;
    }

    /**
     * Safe for a null part and for a null or empty quote list. All three cases give false.
     */
    private boolean hasPartsPrices(GetDetailResponse.Part part) {
        if (null == part) {
            return false;
        }

        List<GetDetailResponse.PartsPrices> partsPrices = part.getPartsPrices();
        return partsPrices != null && !partsPrices.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The section itself handles row clicks and finds out which row was tapped from the
        // position stored in the tag.
        itemViewHolder.llItem.setOnClickListener(this);
        return itemViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // onClick reads this tag back as the quote's index in partsPrices.
        viewHolder.llItem.setTag(position);
        final GetDetailResponse.PartsPrices partsPrices = this.partsPrices.get(position);

        String profits = partsPrices.getProfit();
        if (!TextUtils.isEmpty(profits)) {
            // Profit and purchase price are each hidden when empty, not shown as blank amounts.
            viewHolder.tvProfit.setTitleAndAmount("利", NumberUtils.formatDecimal(profits, 2));
            viewHolder.tvProfit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvProfit.setVisibility(View.GONE);
        }

        String prics = partsPrices.getPrics();
        if (!TextUtils.isEmpty(prics)) {
            viewHolder.tvPurchasePrice.setTitleAndAmount("采", NumberUtils.formatDecimal(prics, 2));
            viewHolder.tvPurchasePrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPurchasePrice.setVisibility(View.GONE);
        }

         //经销商
        viewHolder.tvVendor.setText(TextUtils.isEmpty(partsPrices.getVendor()) ? "" : partsPrices.getVendor());
        viewHolder.tvVendor.setVisibility(TextUtils.isEmpty(partsPrices.getVendor()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(partsPrices.getPartType())) {
            // This one part-type value is shown with four trailing spaces added. Every other value
            // is shown as it is.
            if(partsPrices.getPartType().equals("原厂")){
                viewHolder.tvPartType.setText(partsPrices.getPartType()+"    ");
            }else {
                viewHolder.tvPartType.setText(partsPrices.getPartType());
            }
        }else {
            viewHolder.tvPartType.setText("");
        }

        // The remark view is hidden only when the remark is null and there are no photos. An
        // empty-string remark still keeps it visible.
        viewHolder.partRemarkView.setRemark(partsPrices.getRemark(), partsPrices.getPhotoUrls());
        viewHolder.partRemarkView.setVisibility(partsPrices.getRemark() == null
                && (partsPrices.getPhotoUrls() == null || partsPrices.getPhotoUrls().isEmpty()) ? View.GONE : View.VISIBLE);


        // Reset to hidden on every bind because holders are reused. Only the pending-confirmation,
        // configured branch shows it again.
        viewHolder.tvClaimCheck.setVisibility(View.GONE);

        String offerValid = partsPrices.getOfferValid();
        if (!TextUtils.isEmpty(offerValid)) {
            // The span colors only the leading number. For example, offerValid "7" colors the
            // first character of the seven-day text.
            SpannableStringBuilder builder = new SpannableStringBuilder(offerValid + "天有效");
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
            //同时设置多个 就要替换 0 ,length()
            builder.setSpan(span, 0, offerValid.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvOfferValid.setText(builder);
        }
        viewHolder.tvOfferValid.setVisibility(TextUtils.isEmpty(offerValid) ? View.GONE : View.VISIBLE);

        String orderReceive = partsPrices.getEstimateArrivalDate();
        if (!TextUtils.isEmpty(orderReceive)) {
            // Text is set only when present. An empty value hides the view instead, so old text
            // from a reused holder is never visible.
            viewHolder.tvOrderReceive.setText(orderReceive);
        }
        viewHolder.tvOrderReceive.setVisibility(TextUtils.isEmpty(orderReceive) ? View.GONE : View.VISIBLE);

        String warrantyPeriod = partsPrices.getGuaranteePeriod();
        if (!TextUtils.isEmpty(warrantyPeriod)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(warrantyPeriod + "月质保");
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
            //同时设置多个 就要替换 0 ,length()
            builder.setSpan(span, 0, warrantyPeriod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvWarrantyPeriod.setText(builder);
        }
        viewHolder.tvWarrantyPeriod.setVisibility(TextUtils.isEmpty(warrantyPeriod) ? View.GONE : View.VISIBLE);

        String deliveryDay = partsPrices.getDeliveryDay();
        if (!TextUtils.isEmpty(deliveryDay)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(deliveryDay + "天订货");
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
            //同时设置多个 就要替换 0 ,length()
            builder.setSpan(span, 0, deliveryDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvDeliveryDay.setText(builder);
        }
        viewHolder.tvDeliveryDay.setVisibility(TextUtils.isEmpty(deliveryDay) ? View.GONE : View.VISIBLE);

        // For this row, "selected" means the quote's config status, not its check flag.
        boolean selected = partsPrices.isComfigStatus();

        // The defaults are restored on every bind so that a reused holder never keeps the enabled
        // state or icon of another quote.
        CheckState checkState = CheckState.ENABLE_UNCHECK;
        viewHolder.llItem.setEnabled(true);
        // A purchased part locks every row. The configured quote shows as a disabled check and
        // every other quote as a disabled blank.
        if (part.isStute()) {
            //已经采购的，系统默认选中，不允许操作
            viewHolder.llItem.setEnabled(false);
            if (selected) {
                checkState = CheckState.DISABLE_CHECK;
                viewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
            } else {
                checkState = CheckState.DISABLE_UNCHECK;
                viewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else if (part.isConfirmType()) {
            //待确认的，从详情中的选中状态取状态，不允许操作
            viewHolder.llItem.setEnabled(false);
            if (selected) {
                viewHolder.tvClaimCheck.setVisibility(View.VISIBLE);
                // The row cannot be tapped, yet the configured quote shows the enabled icons,
                // checked or not according to its check flag.
                checkState = partsPrices.isCheck() ? CheckState.ENABLE_CHECK : CheckState.ENABLE_UNCHECK;
                viewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_select));
            } else {
                // Rows that are not configured show their repair-choice flag as a disabled check
                // or a disabled blank.
                checkState = partsPrices.isRepairChoiceFlag() ? CheckState.DISABLE_CHECK : CheckState.DISABLE_UNCHECK;
                viewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (readOnly) {
                checkState = partsPrices.isCheck() ? CheckState.DISABLE_CHECK : CheckState.DISABLE_UNCHECK;
                viewHolder.llItem.setEnabled(false);
            } else {
                viewHolder.llItem.setEnabled(true);
                // Without a listener every supplier counts as selectable. With one, a refused
                // supplier's row is disabled and shown unchecked.
                if (null == listener || listener.canSelectSupplier(partsPrices.getSupplierId())) {
                    checkState = partsPrices.isCheck() ? CheckState.ENABLE_CHECK : CheckState.ENABLE_UNCHECK;
                } else {
                    //不允许选择该供应商时，强制设置为不允许点击
                    viewHolder.llItem.setEnabled(false);
                    checkState = CheckState.DISABLE_UNCHECK;
                }
            }

            // The background follows the check flag even when the row is read-only or its supplier
            // was refused.
            if (partsPrices.isCheck()) {
                viewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
            } else {
                viewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        setCheckStatusIcon(viewHolder, checkState);
    }

    /**
     * Maps each of the four states to its icon drawable. The default case returns without changing
     * the image.
     */
    private void setCheckStatusIcon(ItemViewHolder viewHolder, CheckState checkState) {
        if (viewHolder == null) {
            return;
        }

        int resId;
        switch (checkState) {
            case ENABLE_CHECK:
                resId = R.drawable.ic_checked_true;
                break;

            case ENABLE_UNCHECK:
                resId = R.drawable.ic_checked_false;
                break;

            case DISABLE_CHECK:
                resId = R.drawable.disable_check_icon;
                break;

            case DISABLE_UNCHECK:
                resId = R.drawable.disable_uncheck_icon;
                break;

            default:
                return;
        }

        Drawable drawable = context.getResources().getDrawable(resId);
        viewHolder.ivCheckStatus.setImageDrawable(drawable);
    }

    public SupplierPartListener getListener() {
        return listener;
    }

    public void setListener(SupplierPartListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the row tag set during binding. The tapped quote flips its check
        // flag and every other quote is cleared, so at most one stays checked. Tapping the checked
        // quote leaves none checked, and the listener then gets false. Nothing is redrawn here, so
        // the caller has to refresh the rows.
        int position = (int) view.getTag();
        boolean isChecked = false;
        for (int i = 0; i < partsPrices.size(); i++) {
            GetDetailResponse.PartsPrices partsPrice = partsPrices.get(i);
            if (i == position) {
                isChecked = partsPrice.isCheck();
                partsPrice.setCheck(!isChecked);
            } else {
                partsPrice.setCheck(false);
            }
        }

        if (null != listener) {
            listener.onPartChecked(part.getPartId(), position, !isChecked);
        }
    }

    /**
     * Requires a listener, because isQuoteMode() is called without a null check. With a selected
     * quote the message has two lines: its direct-supply price first and the default price second.
     * The highlight covers the first line in quote mode and the second line otherwise, and it
     * starts at proPrice.length() + 1 to skip the newline. With no selected quote the single
     * default line is highlighted only outside quote mode.
     */
    private void showDamagePriceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        SpannableString message;
        final GetDetailResponse.PartsPrices partsPrices = getSelectedPrice(part);
        boolean isQuoteMode = listener.isQuoteMode();
        String defaultPrice = "默认拟定损价：" + NumberUtils.formatDecimal(part.getMinDamagePrice(), 2);
        if (partsPrices != null) {
            String proPrice = "直供拟定损价：" + NumberUtils.formatDecimal(partsPrices.getProDamagePrice(), 2);
            String messageStr = proPrice + "\n" + defaultPrice;
            message = new SpannableString(messageStr);
            if (isQuoteMode) {
                message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                        0, proPrice.length(), 0);
            } else {
                message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                        proPrice.length() + 1, messageStr.length(), 0);
            }
        } else {
            message = new SpannableString(defaultPrice);
            if (!isQuoteMode) {
                message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                        0, defaultPrice.length(), 0);
            }
        }

        builder.setMessage(message);
        // The one button has no click handler, so it only closes the dialog.
        builder.setNegativeButton("确定", null);
        builder.create().show();
    }

    private void onProposeClick(View view) {
        showDamagePriceDialog();
    }

    /**
     * isQuoteMode chooses which header amounts and which dialog line are used. canSelectSupplier
     * decides whether a row can be tapped. onPartChecked receives the part id, the row index and
     * the new check state after each tap.
     */
    public interface SupplierPartListener {
        boolean isQuoteMode();

        boolean canSelectSupplier(String supplierId);

        void onPartChecked(String partId, int pos, boolean isChecked);

    }

    /**
     * Combines two things for the row icon: whether the row can be tapped, and whether the quote
     * is shown as checked.
     */
    public enum CheckState {
        ENABLE_CHECK,
        ENABLE_UNCHECK,
        DISABLE_CHECK,
        DISABLE_UNCHECK,
    }

    /**
     * Holds one quote row's views. The ButterKnife bind in the constructor fills the fields
     * through the matching binding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_check)
        public TextView tvClaimCheck;
        @BindView(R.id.tv_part_type)
        public TextView tvPartType;
        @BindView(R.id.tv_profit)
        public PricingAmountTextView tvProfit;
        @BindView(R.id.tv_purchase_price)
        public PricingAmountTextView tvPurchasePrice;
        @BindView(R.id.iv_check_status)
        public ImageView ivCheckStatus;
        @BindView(R.id.tv_offer_valid)
        public TextView tvOfferValid;
        @BindView(R.id.tv_order_receive)
        public TextView tvOrderReceive;
        @BindView(R.id.tv_warranty_period)
        public TextView tvWarrantyPeriod;
        @BindView(R.id.tv_delivery_day)
        public TextView tvDeliveryDay;
        @BindView(R.id.part_remark_view)
        public PartRemarkView partRemarkView;
        @BindView(R.id.ll_item)
        public LinearLayout llItem;

        @BindView(R.id.tv_vendor)
        public TextView tvVendor;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the part header's views. The propose button's look is built in code once, when the
     * holder is created, rather than on each bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        public LinearLayout llRoot;
        @BindView(R.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R.id.tv_part_number)
        public TextView tvPartNumber;
        @BindView(R.id.tv_part_oe)
        public TextView tvPartOe;
        @BindView(R.id.tv_audit_status)
        public TextView tvAuditStatus;
        @BindView(R.id.tv_damage_price)
        public PricingAmountTextView tvDamagePrice;
        @BindView(R.id.tv_profit)
        public PricingAmountTextView tvProfit;
        @BindView(R.id.tv_purchase_price)
        public PricingAmountTextView tvPurchasePrice;
        @BindView(R.id.tv_purchased)
        public TextView tvPurchased;
        @BindView(R.id.v_assessor_review)
        public PricingReviewStatusView vAssessorReview;
        @BindView(R.id.v_auditor_review)
        public PricingReviewStatusView vAuditorReview;
        @BindView(R.id.tv_propose)
        public TextView tvPropose; //拟按钮
        @BindView(R.id.ll_propose)
        public LinearLayout llPropose;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The propose button gets a white fill with 2dp rounded corners and a 0.5dp stroke,
            // and both the stroke and the text use the color held in red.
            final int white = Color.parseColor("#FFFFFFFF");
            final int red = Color.parseColor("#FFFE5252");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(white);
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(view.getContext(), 2));
            gradientDrawable.setStroke(DensityUtil.dp2px(view.getContext(), 0.5f), red);
            tvPropose.setBackground(gradientDrawable);
            tvPropose.setTextColor(red);
        }
    }
}
