/*
 * Renders one part and its supplier quotes as one section of a sectioned RecyclerView: a header
 * for the part, one row per PartsPrice and a plain footer. setPart sets both the part and the
 * price list that the row count and the binders read. Each row's check icon, background and
 * purchase label come from the quote's purchase fields and from whether its key is in
 * selectedKeys. Taps on a row or on its service icon reach onClick through the position tag
 * written at bind time. onClick then either toggles the selection, leaving at most one selected
 * row in this section, or reports the supplier.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership;

import android.content.Context;
import android.text.Spannable;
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
import com.syririx.common.bean.excel.PartBean;
import com.syririx.common.bean.excel.PartsPrice;
import com.syririx.common.view.PartRemarkView;


import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat3.CryptoUtil;
import app.chat3.OrderStatusUtils;
import app.chat3.NumberUtils;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class PartRightSection extends Section implements View.OnClickListener {
    /**
     * May be null; then the header is hidden and the section has no rows.
     */
    private PartBean part;
    private List<PartsPrice> prices;
    private Set<String> selectedKeys; // 已选中行的 key 集合
    /**
     * Optional map from a part-type code to the text shown for it; a code with no entry is shown
     * as it is.
     */
    private Map<String, String> partTypeNames;
    /**
     * Optional; when it is null, clicks still change the selection but no one is told.
     */
    private PartActionListener listener;
    public final Context context;
    public final RecyclerView recyclerView;
    public final SectionedRecyclerViewAdapter viewHelper;

    /**
     * A given key set is stored as it is, so the caller's set sees every change onClick makes; a
     * null set is replaced with an empty one. setPart runs before context is assigned, which works
     * because setPart does not use it.
     */
    public PartRightSection(Context context, RecyclerView recyclerView, SectionedRecyclerViewAdapter viewHelper, PartBean part,
            Set<String> selectedKeys) {
        super(SectionParameters.builder().itemResourceId(R.layout.inquiry_item_ownership_part)
                .headerResourceId(R.layout.enquiry_header_ownership_part)
                .footerResourceId(R.layout.inquiry_footer_quote_completed_part)
                .build());
        setPart(part);
        this.context = context;
        this.recyclerView = recyclerView;
        this.viewHelper = viewHelper;
        this.selectedKeys = selectedKeys;
        if (selectedKeys == null) {
            this.selectedKeys = new HashSet<>();
        }
    }

    /** 行是否选中：有 key 且在 selectedKeys 中 */
    private boolean isKeySelected(PartsPrice price) {
        return !TextUtils.isEmpty(price.getKey()) && selectedKeys.contains(price.getKey());
    }

    /**
     * onBindItemViewHolder uses the DISABLE_ states only for rows whose llItem it disables;
     * applyCheckIcon maps each state to its own drawable.
     */
    public enum CheckState {
        ENABLE_CHECK, ENABLE_UNCHECK, DISABLE_CHECK, DISABLE_UNCHECK
    }

    /**
     * @param holder ItemView，为 null 时不处理
     */
    private void applyCheckIcon(ItemViewHolder holder, CheckState state) {
        if (holder == null)
            return;
        // resId stays 0 only if no case matches, and then the current icon is left unchanged.
        int resId = 0;

        switch (state) {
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
        }

        if (resId == 0)
            return;
        holder.ivCheckStatus.setImageDrawable(context.getResources().getDrawable(resId));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        if (part == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.tvPartName.setText(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
        // Quantity with a multiplication sign, for example number 3 is shown as ×3.
        holder.tvPartNumber.setText("×" + part.getNumber());
        // Left empty when there is no OE code, otherwise prefixed, for example "OE:12345".
        holder.tvPartOe.setText(TextUtils.isEmpty(part.getPartsOe()) ? "" : "OE:" + part.getPartsOe());

        // Both branches set the label and the name color, because a header holder may be reused
        // after showing a part with the other state.
        if (part.isPurchased()) {
            holder.tvPurchased.setVisibility(View.VISIBLE);
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.textgray));
        } else {
            holder.tvPurchased.setVisibility(View.GONE);
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.textblack));
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The tag carries the section-relative position that onClick uses to find the quote; it is
        // rewritten on each bind because holders are recycled.
        holder.llItem.setTag(position);
        PartsPrice itemPrices = prices.get(position);
        // The price is rounded to two decimals by NumberUtils and then passed with the context
        // through CryptoUtil.formatPrice.
        holder.tvPrice.setText(CryptoUtil.formatPrice(context, NumberUtils.formatDecimal(itemPrices.getPrics(), 2)));
        holder.tvBandName.setText(TextUtils.isEmpty(itemPrices.getVendor()) ? "" : itemPrices.getVendor());
        holder.tvBandName.setVisibility(TextUtils.isEmpty(itemPrices.getVendor()) ? View.GONE : View.VISIBLE);

        String remark = itemPrices.getBlackGrayReasonDesc();
        // The supplier name and the reason text from getBlackGrayReasonDesc both go to
        // OrderStatusUtils.setSupplierWarning, which fills tvSupplierName.
        OrderStatusUtils.setSupplierWarning(context, holder.tvSupplierName, itemPrices.getSupName(), remark);
        holder.ivService.setTag(position);

        String partTypeCode = itemPrices.getPartType();
        // For example, code "2" with a map entry for "2" shows that entry's text; with no map or
        // no entry the raw code is shown.
        if (!TextUtils.isEmpty(partTypeCode)) {
            if (partTypeNames != null && partTypeNames.get(partTypeCode) != null)
                partTypeCode = partTypeNames.get(partTypeCode);
        }
        holder.tvPartType.setText(partTypeCode);
        holder.partRemarkView.setRemark(itemPrices.getPartRemark(), itemPrices.getPhotoUrls());

        // 是否索赔配件
        holder.tvClaimCheck.setVisibility(View.GONE);

        // 是否非现货
        if ("1".equals(itemPrices.getSpotGoods())) {
            // Reached only when the spot-goods value is "1"; any other value, including null,
            // hides the label in the else branch.
            holder.tvInStock.setText("非现货");
            holder.tvInStock.setVisibility(View.VISIBLE);
        } else {
            holder.tvInStock.setVisibility(View.GONE);
        }

        // 询报价有效期/订单送达时间
        String strOfferValid = itemPrices.getOfferValid();
        String strOrderReceive = itemPrices.getOrderReceive();
        // The row that holds both durations is hidden only when neither value is present.
        holder.llExp.setVisibility(TextUtils.isEmpty(strOfferValid) && TextUtils.isEmpty(strOrderReceive) ? View.GONE
                : View.VISIBLE);

        if (!TextUtils.isEmpty(strOfferValid)) {
            strOfferValid = strOfferValid + "天有效";
            SpannableStringBuilder builder = new SpannableStringBuilder(strOfferValid);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.main_color));
            // The appended suffix is three characters, so the span from 0 to length - 3 colors
            // just the number: "7" becomes "7天有效" of length 4, and the span covers index 0 to 1.
            builder.setSpan(redSpan, 0, strOfferValid.length() - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvOfferValid.setText(builder);
        }
        // Visibility depends only on whether a value was present; when there is none, a recycled
        // holder's old text stays in the view but hidden.
        holder.tvOfferValid.setVisibility(TextUtils.isEmpty(strOfferValid) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(strOrderReceive)) {
            strOrderReceive = strOrderReceive + "天送达";
            SpannableStringBuilder builder = new SpannableStringBuilder(strOrderReceive);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.main_color));
            // Same coloring as the validity text: "2" becomes "2天送达" and only the "2" is colored.
            builder.setSpan(redSpan, 0, strOrderReceive.length() - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvOrderReceive.setText(builder);
        }
        holder.tvOrderReceive.setVisibility(TextUtils.isEmpty(strOrderReceive) ? View.GONE : View.VISIBLE);

        // Defaults are reset on every bind, because a recycled holder may still carry a disabled
        // row or a visible status label from another quote.
        CheckState checkState = CheckState.ENABLE_UNCHECK;
        holder.llItem.setEnabled(true);

        // 重置采购状态显示
        holder.tvPurchaseStatus.setVisibility(View.GONE);

        // A purchased quote is disabled, and it is drawn checked with the purchased background and
        // the status label only when getComfigStatus is "1". An unpurchased quote with an ordered
        // count of 0 is selectable. One with a non-zero count is disabled when getComfigStatus is
        // "0"; otherwise it is selectable and shows the partial label. Selectable rows are drawn
        // checked, with the purchased-style background, only when their key is in selectedKeys.
        if (itemPrices.isPurchased()) {
            holder.llItem.setEnabled(false);

            if ("1".equals(itemPrices.getComfigStatus())) {
                // 该件全部采购（不可再购买）
                checkState = CheckState.DISABLE_CHECK;
                holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                holder.tvPurchaseStatus.setText("已采购");
                holder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.textgray));
                holder.tvPurchaseStatus.setVisibility(View.VISIBLE);
            } else {
                checkState = CheckState.DISABLE_UNCHECK;
                holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (itemPrices.getOrderedNumber() == 0) {
                // 该件都没采购（可购买）
                if (isKeySelected(itemPrices)) {
                    checkState = CheckState.ENABLE_CHECK;
                }
                if (isKeySelected(itemPrices)) {
                    holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                } else {
                    holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // Here the ordered count is non-zero, for example 2, and the status code chooses
                // between a disabled row and a partly purchased row that can still be selected.
                if ("0".equals(itemPrices.getComfigStatus())) {
                    // 该件全部采购（不可再购买）
                    holder.llItem.setEnabled(false);
                    checkState = CheckState.DISABLE_UNCHECK;
                    holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    // 该件部分采购（可购买）
                    if (isKeySelected(itemPrices)) {
                        checkState = CheckState.ENABLE_CHECK;
                    }
                    if (isKeySelected(itemPrices)) {
                        holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                    } else {
                        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // 部分已采
                    holder.tvPurchaseStatus.setText("部分已采");
                    holder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.main_color));
                    holder.tvPurchaseStatus.setVisibility(View.VISIBLE);
                }
            }

        }
        applyCheckIcon(holder, checkState);
    }

    public void setPartTypeNames(Map<String, String> partTypeNames) {
        this.partTypeNames = partTypeNames;
    }

    public void setPart(PartBean part) {
        this.part = part;
        // The price list is taken from the part, so a null part also means no rows. After a
        // change, the owning adapter has to be refreshed before the new row count is shown.
        this.prices = part == null ? null : part.getPartsPrices();
    }

    public void setOnPartActionListener(PartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return prices == null ? 0 : prices.size();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R.id.tv_purchased)
        public TextView tvPurchased;
        @BindView(R.id.tv_part_oe)
        public TextView tvPartOe;
        @BindView(R.id.tv_part_number)
        public TextView tvPartNumber;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_claim_check)
        public TextView tvClaimCheck;
        @BindView(R.id.tv_part_type)
        public TextView tvPartType;
        @BindView(R.id.tv_in_stock)
        public TextView tvInStock;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_band_name)
        public TextView tvBandName;
        @BindView(R.id.tv_offer_valid)
        public TextView tvOfferValid;
        @BindView(R.id.tv_order_receive)
        public TextView tvOrderReceive;
        @BindView(R.id.tv_supplier_name)
        public TextView tvSupplierName;
        @BindView(R.id.iv_service)
        public ImageView ivService;
        @BindView(R.id.iv_check_status)
        public ImageView ivCheckStatus;
        @BindView(R.id.part_remark_view)
        public PartRemarkView partRemarkView;
        @BindView(R.id.tv_purchase_status)
        public TextView tvPurchaseStatus;
        @BindView(R.id.ll_item)
        public LinearLayout llItem;
        @BindView(R.id.ll_exp)
        public LinearLayout llExp;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer has no fields and no bind step here, so a plain holder around the inflated
        // view is enough.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onClick(View v) {
        // Both click targets carry the row position in their tag, written in onBindItemViewHolder.
        int position = (int) v.getTag();
        // The service icon is the only ImageView given this listener, so an ImageView means a
        // supplier tap; any other view is the row itself.
        if (v instanceof ImageView) {// supplier click
            if (prices.size() > position) {
                PartsPrice itemPrices = prices.get(position);
                if (listener != null) {
                    listener.onSupplierClick(itemPrices.getSupplId(), itemPrices.getSupName());
                }
            }
        } else {
            boolean selected = false;
            // Within this section only one row can be selected: the tapped quote is toggled, and
            // every other quote loses its key and has its join count set to 0. With row 0
            // selected, tapping row 1 removes row 0's key, adds row 1's key, sets its joinCarNum
            // to its number and reports (1, true); tapping row 1 again reports (1, false).
            for (int i = 0; i < prices.size(); i++) {
                PartsPrice itemPrices = prices.get(i);
                if (i == position) {
                    // Read before the set changes, so !selected below is the new state passed to
                    // the listener.
                    selected = isKeySelected(itemPrices);
                    if (!selected) {
                        selectedKeys.add(itemPrices.getKey());
                        itemPrices.setJoinCarNum(itemPrices.getNumber());
                    } else {
                        selectedKeys.remove(itemPrices.getKey());
                        itemPrices.setJoinCarNum(0L);
                    }
                } else {
                    itemPrices.setJoinCarNum(0L);
                    selectedKeys.remove(itemPrices.getKey());
                }
            }

            // No notify call is made here, so the drawn check icons follow the new selection only
            // after the rows are rebound.
            if (listener != null) {
                listener.onItemSelected(position, !selected);
            }
        }
    }

    /**
     * onSupplierClick gets the supplier id and name of the tapped quote; onItemSelected gets the
     * section-relative position and whether that row is now selected.
     */
    public interface PartActionListener {
        void onSupplierClick(String supplyId, String supplyName);

        void onItemSelected(int position, boolean select);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // The section itself handles clicks from every row and from every service icon; onClick
        // tells them apart by view type.
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.llItem.setOnClickListener(this);
        holder.ivService.setOnClickListener(this);
        return holder;
    }
}
