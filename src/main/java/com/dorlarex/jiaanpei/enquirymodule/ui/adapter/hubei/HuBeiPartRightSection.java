/*
 * Presents one part of a pricing detail as a RecyclerView section: a header summarizing the part,
 * one row per supplier price entry, and a footer layout with no binding. Callers must call
 * setData, and usually setPricingType and setActionListener, before the adapter binds. Until
 * setData supplies a part with prices, the section has zero rows and header binding returns early.
 * The header picks damage, purchase and profit figures according to pricingType, the listener's
 * direct-supply choice and the selected price entry. Tapping a row toggles its check flag as a
 * single choice and reports it through PartActionListener; the header's propose link opens a
 * dialog comparing the two damage prices.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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


import java.util.Iterator;
import java.util.List;

import app.chat3.Analytics;
import app.chat3.DisplayUtils;
import app.chat3.NumberUtils;
import app.chat3.OrderStatusUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * The section is itself the click listener of every row's llItem; see onClick.
 */
public class HuBeiPartRightSection extends Section  implements View.OnClickListener{

    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * Part being shown. It is null until setData, and then the header binding returns early.
     */
    private GetDetailResponse.Part part;
    /**
     * When true and the part is neither purchased nor confirmed, rows show disabled check icons
     * and cannot be tapped.
     */
    private boolean locked;
    private boolean expanded;
    /**
     * Only compared against PRICING_CALCULATE_TYPE_CHENGDU. That value shows the propose link and
     * switches the header to the direct-supply/default price logic.
     */
    private int pricingType;
    private PartActionListener actionListener;
    /**
     * Row source taken from part.getPartsPrices() in setData. Its size is the row count, and
     * onClick writes check flags into its entries.
     */
    private List<GetDetailResponse.PartsPrices> partsPrices;
    public final SectionedRecyclerViewAdapter sectionListener;

    public HuBeiPartRightSection(Context context, RecyclerView recyclerView, SectionedRecyclerViewAdapter sectionListener) {
        // The three layouts give the section a header, rows and a footer. The library inflates
        // them and hands the views to the get*ViewHolder methods below.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.inquiry_hubei_right_item)
                .headerResourceId(R.layout.inquiry_hubei_header_part)
                .footerResourceId(R.layout.inquiry_footer_quote_completed_part)
                .build());
        this.context = context;
        this.recyclerView = recyclerView;
        this.sectionListener = sectionListener;
        // Starts empty, so getContentItemsTotal returns 0 and onBindItemViewHolder is never
        // reached with a null list.
        setData(null, false, false);
    }
    // Shows the direct-supply and default damage prices, highlighting the one that is not in use
    private void showDamagePriceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        GetDetailResponse.PartsPrices selectedPrices = getSelectedPrices(part);
        // Called without a null check, so actionListener must be set before the propose link is
        // tapped.
        boolean useDirectSupplyPrice = actionListener.useDirectSupplyPrice();

        String rightText = "";
        // The default line always appears. The direct-supply line is added above it only when
        // getSelectedPrices finds an entry.
        String damagePriceText = "默认拟定损价：" + NumberUtils.formatDecimal(part.getMinDamagePrice(), 2);
        if (selectedPrices != null) {
            rightText = "直供拟定损价：" + NumberUtils.formatDecimal(selectedPrices.getProDamagePrice(), 2);

            String messageText = rightText + "\n" + damagePriceText;

            SpannableString damagePriceSpannable = new SpannableString(messageText);
            // Colors the first line when the direct-supply price is in use, otherwise the second.
            // The +1 skips the newline, so the span covers exactly the default line.
            if (useDirectSupplyPrice) {
                damagePriceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")), 0,
                        rightText.length(), 0);
            } else {
                damagePriceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")), rightText.length() + 1,
                        messageText.length(), 0);
            }

            builder.setMessage(damagePriceSpannable);
        } else {
            SpannableString damagePriceSpannable = new SpannableString(damagePriceText);
            // With no selected entry only the default line exists. It is highlighted unless the
            // direct-supply price is in use.
            if (!useDirectSupplyPrice) {
                damagePriceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")), 0,
                        damagePriceText.length(), 0);
            }
            builder.setMessage(damagePriceSpannable);
        }
        // A single button with no listener; it only closes the dialog.
        builder.setNegativeButton("确定", null);
        builder.create().show();
    }
    // Purchased or confirmed parts use the confirmed price, otherwise the checked one
    @Nullable
    private GetDetailResponse.PartsPrices getSelectedPrices(GetDetailResponse.Part part) {
        // Returns the first matching entry in list order. It returns null when the part has no
        // prices or nothing matches.
        if (hasPartsPrices(part)) {
            for (GetDetailResponse.PartsPrices partsPrices : part.getPartsPrices()) {
                if (part.isStute()){
                    if (partsPrices.isComfigStatus()) {
                        return partsPrices;
                    }
                }else if (part.isConfirmType()){
                    if(partsPrices.isComfigStatus()){
                        return partsPrices;
                    }
                }else {
                    if (partsPrices.isCheck()) {
                        return partsPrices;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Returns false for a null part, a null list or an empty one. This gates both the propose link
     * and the header price logic.
     */
    private boolean hasPartsPrices(GetDetailResponse.Part part) {
        if (part == null) {
            return false;
        }
        List<GetDetailResponse.PartsPrices> partsPrices = part.getPartsPrices();
        return partsPrices != null && !partsPrices.isEmpty();
    }
    private void onProposeClick(View v) {
        showDamagePriceDialog();
    }
    /**
     * Maps each CheckState to its drawable and sets it on the row's check icon. A null holder is
     * ignored.
     */
    private void setCheckIcon(ItemViewHolder itemViewHolder, CheckState checkState) {
        if (itemViewHolder == null) {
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
            // For any state outside the four handled above, the previous image is kept.
            default:
                return;
        }
        itemViewHolder.ivCheckStatus.setImageDrawable(context.getResources().getDrawable(resId));
    }
    /**
     * Replaces the bound part and takes its price list as the rows; a null part empties the
     * section. Nothing here notifies the adapter, so the change shows on the next bind.
     */
    public void setData(GetDetailResponse.Part part, boolean locked, boolean expended) {
        this.part = part;
        this.locked = locked;
        this.expanded = expended;
        this.partsPrices = part == null ? null : part.getPartsPrices();
    }
    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }
    public void setActionListener(PartActionListener actionListener) {
        this.actionListener = actionListener;
    }
    @Override
    public int getContentItemsTotal() {
        return partsPrices == null ? 0 : partsPrices.size();
    }
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // With no part, the recycled header keeps whatever it last showed.
        if (part == null) {
            return;
        }
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The propose link appears only under the CHENGDU pricing type, and only when the part has
        // price entries.
        headerViewHolder.llPropose.setVisibility(pricingType == GetDetailResponse.Damage.PRICING_CALCULATE_TYPE_CHENGDU && hasPartsPrices(part) ?
                View.VISIBLE : View.GONE);
        headerViewHolder.tvPartName.setText(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
        headerViewHolder.tvPartNumber.setText("×" + part.getPartNum());
        headerViewHolder.tvPartOe.setText(TextUtils.isEmpty(part.getPartsOe()) ? "" : "OE:" + part.getPartsOe());
        headerViewHolder.tvAuditStatus.setVisibility(TextUtils.isEmpty(part.getAuditStatusDesc()) ? View.GONE : View.VISIBLE);
        headerViewHolder.tvAuditStatus.setText(part.getAuditStatusDesc());
        // getAuditStatusDescColor is used as a color resource id, so it must be a valid one even
        // when the status text is empty and hidden.
        headerViewHolder.tvAuditStatus.setTextColor(context.getResources().getColor(part.getAuditStatusDescColor()));
        headerViewHolder.vAssessorReview.setReviewStatus(part.getDamagePeopleStatus(), "定");
        headerViewHolder.vAuditorReview.setReviewStatus(part.getVerifyPeopleStatus(), "核");

        // These stay null when the part has no price entries, so all three amounts are then passed
        // on as null.
        String proDamagePrice = null;
        String proPurchasePrice = null;
        String proProfit = null;

        GetDetailResponse.PartsPrices selectedPrices = getSelectedPrices(part);
        if (hasPartsPrices(part)) {
            // Under CHENGDU pricing with a listener, the listener chooses between two sources:
            // direct-supply figures from the selected entry (all null if none is selected), or the
            // part's default damage price. Any other type, or no listener, uses the selected
            // entry, falling back to the part's minimum prices and profit.
            if (pricingType == GetDetailResponse.Damage.PRICING_CALCULATE_TYPE_CHENGDU &&
                    actionListener != null) {
                if (actionListener.useDirectSupplyPrice()) {
                    if (selectedPrices != null) {
                        proDamagePrice = selectedPrices.getProDamagePrice();
                        proPurchasePrice = selectedPrices.getPrics();
                        proProfit = selectedPrices.getProfit();
                    }
                } else {
                    proDamagePrice = part.getMinDamagePrice();
                    if (selectedPrices == null) {
                        // With no selected supplier, purchase counts as zero and the part's own
                        // profit is shown.
                        proPurchasePrice = "0";
                        proProfit = part.getProfit();
                    } else {
                        proPurchasePrice = selectedPrices.getPrics();
                        // Profit is recomputed against the default damage price. For example,
                        // damage "120.5" and purchase "100" give "20.5", so both strings must
                        // parse as numbers.
                        proProfit = "" + (Double.valueOf(proDamagePrice) - Double.valueOf(proPurchasePrice));
                    }
                }
            } else {
                if (selectedPrices == null) {
                    proDamagePrice = part.getMinDamagePrice();
                    proPurchasePrice = part.getMinPtPrice();
                    proProfit = part.getProfit();
                } else {
                    proDamagePrice = selectedPrices.getProDamagePrice();
                    proPurchasePrice = selectedPrices.getPrics();
                    proProfit = selectedPrices.getProfit();
                }
            }
        }

        headerViewHolder.tvDamagePrice.setTitleAndAmount("定", proDamagePrice == null ? null : NumberUtils.formatDecimal(proDamagePrice, 2));
        headerViewHolder.tvPurchasePrice.setTitleAndAmount("采", proPurchasePrice == null ? null : NumberUtils.formatDecimal(proPurchasePrice, 2));
        headerViewHolder.tvProfit.setTitleAndAmount("利", proProfit == null ? null : NumberUtils.formatDecimal(proProfit, 2));

        // A purchased part gets a label: a quantity of 0 means fully bought, above 0 means partly
        // bought. A negative count, or a part not purchased, hides the label.
        if (part.isStute() && part.getPartNum() == 0){
            headerViewHolder.tvPurchased.setVisibility(View.VISIBLE);
            headerViewHolder.tvPurchased.setText("(已采购)");
        }else if (part.isStute() && part.getPartNum() > 0){
            headerViewHolder.tvPurchased.setVisibility(View.VISIBLE);
            headerViewHolder.tvPurchased.setText("(部分已采)");
        } else {
            headerViewHolder.tvPurchased.setVisibility(View.GONE);
        }

        // The background reflects the combined assessor and auditor review. Agreed and rejected
        // each get their own gradient; any other status gets the blue one.
        switch (part.getAssessorAndAuditorReviewStatus()) {
            case AGREED:
                headerViewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_green_gradient_bg));
                break;
            case REJECTED:
                headerViewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_red_gradient_bg));
                break;
            default:
                headerViewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.round_blue_gradient_bg));
        }
    }
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The row's position travels as the view tag, so the shared onClick knows which entry was
        // tapped. It is reset on every bind because holders are recycled.
        itemViewHolder.llItem.setTag(position);
        final GetDetailResponse.PartsPrices prices = partsPrices.get(position);
        String proProfit = prices.getProfit();
        // Profit and purchase price are hidden when empty rather than shown as blank amounts.
        if (!TextUtils.isEmpty(proProfit)) {
            itemViewHolder.tvProfit.setTitleAndAmount("利", NumberUtils.formatDecimal(proProfit, 2));
            itemViewHolder.tvProfit.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tvProfit.setVisibility(View.GONE);
        }
        String proPurchasePrice = prices.getPrics();
        if (!TextUtils.isEmpty(proPurchasePrice)) {
            itemViewHolder.tvPurchasePrice.setTitleAndAmount("采", NumberUtils.formatDecimal(proPurchasePrice, 2));
            itemViewHolder.tvPurchasePrice.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tvPurchasePrice.setVisibility(View.GONE);
        }
        itemViewHolder.tvSupplier.setText(TextUtils.isEmpty(prices.getVendor()) ? "" : prices.getVendor());
        itemViewHolder.tvSupplier.setVisibility(TextUtils.isEmpty(prices.getVendor()) ? View.GONE : View.VISIBLE);

        String imName = null;
        // Without a listener, the IM name stays null and is passed on as null.
        if (actionListener != null) {
            imName = actionListener.getImName(prices.getSupplierId());
        }
        OrderStatusUtils.setSupplierWarning(context, itemViewHolder.tvPartType, prices.getPartType(), imName);
        // A new listener per bind captures this position, entry and part. The click does nothing
        // without an actionListener; otherwise it calls onContactSupplier and logs an analytics
        // event.
        itemViewHolder.tv_part_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener == null) {
                    return;
                }
                actionListener.onContactSupplier(position,prices,part);
                Analytics.Tracker.TrackerEntry.trackEvent(context,"待采购详情","点击联系供应商","XLC_待采购详情_湖北定价器","");
            }
        });

        itemViewHolder.partRemarkView.setRemark(prices.getRemark(), prices.getPhotoUrls());
        // The remark view is hidden only when the remark text is empty and the photo list is null
        // or empty.
        itemViewHolder.partRemarkView.setVisibility(TextUtils.isEmpty(prices.getRemark()) && (prices.getPhotoUrls() == null || prices.getPhotoUrls().isEmpty()) ?
                View.GONE : View.VISIBLE);

        // Hidden by default; it is shown again below only for the confirmed entry of a confirmed
        // part.
        itemViewHolder.tvClaimCheck.setVisibility(View.GONE);

        SpannableStringBuilder builder;
        String offerValid = prices.getOfferValid();
        if (!TextUtils.isEmpty(offerValid)) {
            // Only the number gets the main color. For example, offerValid "7" builds "7天有效" with
            // just the "7" colored.
            builder = new SpannableStringBuilder(offerValid + "天有效");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.main_color));
            builder.setSpan(foregroundColorSpan, 0, offerValid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemViewHolder.tvOfferValid.setText(builder);
        }
        // An empty value leaves the recycled text untouched but hides the view, so stale text is
        // never seen. The next two fields follow the same pattern.
        itemViewHolder.tvOfferValid.setVisibility(TextUtils.isEmpty(offerValid) ? View.GONE : View.VISIBLE);

        String estimateArrivalDate = prices.getEstimateArrivalDate();
        if (!TextUtils.isEmpty(estimateArrivalDate)) {
            itemViewHolder.tvOrderReceive.setText(estimateArrivalDate);
        }
        itemViewHolder.tvOrderReceive.setVisibility(TextUtils.isEmpty(estimateArrivalDate) ? View.GONE : View.VISIBLE);

        String guaranteePeriod = prices.getGuaranteePeriod();
        if (!TextUtils.isEmpty(guaranteePeriod)) {
            builder = new SpannableStringBuilder(guaranteePeriod + "月质保");
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, guaranteePeriod.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemViewHolder.tvWarrantyPeriod.setText(builder);
        }
        itemViewHolder.tvWarrantyPeriod.setVisibility(TextUtils.isEmpty(guaranteePeriod) ? View.GONE : View.VISIBLE);

        String deliveryDay = prices.getDeliveryDay();
        if (!TextUtils.isEmpty(deliveryDay)) {
            builder = new SpannableStringBuilder(deliveryDay + "天订货");
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, deliveryDay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemViewHolder.tvDeliveryDay.setText(builder);
        }
        itemViewHolder.tvDeliveryDay.setVisibility(TextUtils.isEmpty(deliveryDay) ? View.GONE : View.VISIBLE);
        CheckState checkState;
        // Row state comes from three cases in order: a purchased part, a confirmed part, then an
        // open part governed by locked.
        boolean isSelected = prices.isComfigStatus();
        // Re-enables first, because a recycled row may have been disabled by a previous bind.
        itemViewHolder.llItem.setEnabled(true);
        // Purchased part: every row is disabled, and the confirmed entry gets the purchased
        // background.
        if (part.isStute()){
            itemViewHolder.llItem.setEnabled(false);
            if (isSelected){
                checkState = CheckState.DISABLE_CHECK;
                itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
            }else {
                checkState = CheckState.DISABLE_UNCHECK;
                itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }else {
            // Confirmed part: no row can be tapped. The confirmed entry shows the claim-check
            // label and an icon reflecting isCheck; the others show a disabled icon reflecting
            // isRepairChoiceFlag.
            if (part.isConfirmType()) {
                itemViewHolder.llItem.setEnabled(false);
                if (isSelected){
                    itemViewHolder.tvClaimCheck.setVisibility(View.VISIBLE);
                    checkState = prices.isCheck() ? CheckState.ENABLE_CHECK : CheckState.ENABLE_UNCHECK;
                    itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_select));
                }else {
                    checkState = prices.isRepairChoiceFlag() ? CheckState.DISABLE_CHECK : CheckState.DISABLE_UNCHECK;
                    itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // Open part: locked disables tapping and the icon, but the background still
                // follows isCheck.
                if (locked) {
                    checkState = prices.isCheck() ? CheckState.DISABLE_CHECK : CheckState.DISABLE_UNCHECK;
                    itemViewHolder.llItem.setEnabled(false);
                } else {
                    itemViewHolder.llItem.setEnabled(true);
                    checkState = prices.isCheck() ? CheckState.ENABLE_CHECK : CheckState.ENABLE_UNCHECK;
                }
                if (prices.isCheck()){
                    itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                }else {
                    itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
        }
        setCheckIcon(itemViewHolder, checkState);
    }
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        // Wired once per holder rather than per bind, since the dialog reads the current part and
        // listener when it opens.
        headerViewHolder.llPropose.setOnClickListener(this::onProposeClick);
        return headerViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer shows a static layout, so a bare holder is enough.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The section handles row taps itself; the row's tag carries the position.
        itemViewHolder.llItem.setOnClickListener(this);
        return itemViewHolder;
    }

    // Toggles the tapped price and clears all others
    @Override
    public void onClick(View v) {
        // Relies on the tag set in onBindItemViewHolder. The loop leaves at most one entry
        // checked: entries [true,false] tapped at 1 become [false,true], and tapped at 0 become
        // [false,false].
        int position = (Integer) v.getTag();
        boolean wasChecked = false;
        for (int i = 0; i < partsPrices.size(); i++) {
            GetDetailResponse.PartsPrices prices = partsPrices.get(i);
            if (i == position) {
                wasChecked = prices.isCheck();
                prices.setCheck(!wasChecked);
            } else {
                prices.setCheck(false);
            }
        }
        // Only the model changes here. The listener receives the new state of the tapped entry,
        // and this method refreshes no views.
        if (actionListener != null) {
            actionListener.onCheckChanged(position, !wasChecked);
        }
    }

    /**
     * Row views, filled by ButterKnife in the constructor through
     * HuBeiPartRightSection$ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_claim_check)
        public TextView tvClaimCheck;
        @BindView(R.id.tv_part_type)
        public TextView tvPartType;
        @BindView(R.id.tv_part_im)
        public ImageView tv_part_im;
        @BindView(R.id.tv_purchase_price)
        public PricingAmountTextView tvPurchasePrice;
        @BindView(R.id.tv_profit)
        public PricingAmountTextView tvProfit;
        @BindView(R.id.tv_supplier)
        public TextView tvSupplier;
        @BindView(R.id.tv_offer_valid)
        public TextView tvOfferValid;
        @BindView(R.id.tv_order_receive)
        public TextView tvOrderReceive;
        @BindView(R.id.tv_warranty_period)
        public TextView tvWarrantyPeriod;
        @BindView(R.id.tv_delivery_day)
        public TextView tvDeliveryDay;
        @BindView(R.id.iv_check_status)
        public ImageView ivCheckStatus;
        @BindView(R.id.part_remark_view)
        public PartRemarkView partRemarkView;
        @BindView(R.id.ll_item)
        public LinearLayout llItem;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        public LinearLayout llRoot;
        @BindView(R.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R.id.tv_part_number)
        public TextView tvPartNumber;
        @BindView(R.id.tv_damage_price)
        public PricingAmountTextView tvDamagePrice;
        @BindView(R.id.tv_profit)
        public PricingAmountTextView tvProfit;
        @BindView(R.id.tv_purchase_price)
        public PricingAmountTextView tvPurchasePrice;
        @BindView(R.id.tv_part_oe)
        public TextView tvPartOe;
        @BindView(R.id.tv_audit_status)
        public TextView tvAuditStatus;
        @BindView(R.id.tv_purchased)
        public TextView tvPurchased;
        @BindView(R.id.v_assessor_review)
        public PricingReviewStatusView vAssessorReview;
        @BindView(R.id.v_auditor_review)
        public PricingReviewStatusView vAuditorReview;
        @BindView(R.id.tv_propose)
        public TextView tvPropose;
        @BindView(R.id.ll_propose)
        public LinearLayout llPropose;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Gives the propose label a white rounded box whose outline color is also its text
            // color. Corner and stroke sizes are converted from dp to pixels.
            int bgColor = Color.parseColor("#FFFFFFFF");
            int strokeColor = Color.parseColor("#FFFE5252");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bgColor);
            gradientDrawable.setCornerRadius(DisplayUtils.dp2px(v.getContext(), 2f));
            gradientDrawable.setStroke(DisplayUtils.dp2px(v.getContext(), 0.5f), strokeColor);
            tvPropose.setBackground(gradientDrawable);
            tvPropose.setTextColor(strokeColor);
        }
    }

    /**
     * Status of check
     */
    public enum CheckState {
        /**
         * 可操作，显示选中
         */
        ENABLE_CHECK,
        /**
         * 可操作，显示未选中
         */
        ENABLE_UNCHECK,
        /**
         * 不可操作，显示选中
         */
        DISABLE_CHECK,
        /**
         * 不可操作，显示未选中
         */
        DISABLE_UNCHECK
    }

    /**
     * Callbacks from the section to its host. The section null-checks actionListener everywhere
     * except the damage-price dialog.
     */
    public interface PartActionListener {

        /**
         * Receives the tapped row and its new checked state, after the section has already updated
         * the entries.
         */
        void onCheckChanged(int position, boolean isCheck);

        /**
         * Consulted under CHENGDU pricing, in both the header and the dialog, to choose between
         * the direct-supply and the default damage price.
         */
        boolean useDirectSupplyPrice();

        /**
         * Maps a supplier id to the name handed to OrderStatusUtils.setSupplierWarning.
         */
        String getImName(String supplierId);

        /**
         * Called from the row's contact icon with the row position, its price entry and the
         * current part.
         */
        void onContactSupplier(int position, GetDetailResponse.PartsPrices prices, GetDetailResponse.Part part);
    }
}
