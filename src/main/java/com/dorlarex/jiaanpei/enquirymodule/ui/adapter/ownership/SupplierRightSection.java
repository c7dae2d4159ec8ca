/*
 * Shows one supplier's quoted parts inside a sectioned RecyclerView adapter, as a header, a list
 * of part rows and a footer, and lets the user pick offers. The header shows the supplier name,
 * the validity and delivery days, and a service button. Each row shows price, quantity, OE number,
 * remark and a type tag, plus a check icon chosen from CheckState. Selection lives in
 * selectedKeys, keyed by each part's key; onBindItemViewHolder reads it and onClick edits it. A
 * click toggles the row's key, clears other offers with the same part id and reports through
 * SectionCallback, but onClick itself refreshes no row.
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
import com.syririx.common.bean.excel.PartsPrice;
import com.syririx.common.bean.excel.SupplierBean;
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

public class SupplierRightSection extends Section implements View.OnClickListener {
    private SupplierBean supplier;
    private List<PartsPrice> partsPrices;
    private SectionCallback callback;
    /**
     * Optional map from a part's type code to the label shown in the quality tag; when the map is
     * null or has no entry, the raw code is used.
     */
    private Map<String, String> partTypeNames;
    /**
     * Keys of the selected offers; the set given to the constructor is kept by reference, so a
     * caller holding it sees every change onClick makes.
     */
    private Set<String> selectedKeys;

    public final RecyclerView recyclerView;
    public final SectionedRecyclerViewAdapter sectionHost;
    public final Context context;

    /**
     * supplier and selectedKeys may be null; a null set is replaced with a new empty one that only
     * this section holds.
     */
    public SupplierRightSection(Context context, RecyclerView recyclerView, SectionedRecyclerViewAdapter sectionHost, SupplierBean supplier, Set<String> selectedKeys) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.inquiry_item_ownership_supplier)
                .headerResourceId(R.layout.enquiry_header_ownership_supplier)
                .footerResourceId(R.layout.inquiry_footer_quote_completed_part)
                .build());
        setSupplier(supplier);

        this.context = context;
        this.recyclerView = recyclerView;
        this.sectionHost = sectionHost;
        this.selectedKeys = selectedKeys;

        if (selectedKeys == null) {
            this.selectedKeys = new HashSet<>();
        }
    }

    public void setPartTypeNames(Map<String, String> partTypeNames) {
        this.partTypeNames = partTypeNames;
    }

    public void setCallback(SectionCallback callback) {
        this.callback = callback;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
        // partsPrices is taken from the supplier at this moment, so a new list later set on the
        // same supplier is not seen until setSupplier runs again; the adapter is not notified
        // here.
        partsPrices = (supplier == null) ? null : supplier.getPartsPrices();
    }

    @Override
    public int getContentItemsTotal() {
        // A null supplier or list yields zero rows, so no item rows are bound.
        return (partsPrices == null) ? 0 : partsPrices.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        // The section is the one click listener for every row; onClick finds which part was hit
        // from the tag set during binding.
        viewHolder.llItem.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer has no changing content, so a bare holder is enough.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        // With no supplier, nothing in the header is bound or reset.
        if (supplier==null)return;
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        OrderStatusUtils.setSupplierWarning(context,headerViewHolder.tvSupplier,supplier.getSuppname(),supplier.getBlackGrayReasonDesc());

        String offerValid = supplier.getOfferValid();
        String orderReceive = supplier.getOrderReceive();
        // The row holding both texts is hidden only when neither value is present.
        headerViewHolder.llExp.setVisibility((TextUtils.isEmpty(offerValid) && TextUtils.isEmpty(orderReceive)) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(offerValid)) {
            String expStr = offerValid + "天有效";
            SpannableStringBuilder s = new SpannableStringBuilder(expStr);
            // Only the number prefix is coloured: offerValid "7" gives the text "7天有效", with the
            // span covering index 0 up to 1.
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, offerValid.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerViewHolder.tvOfferValid.setText(s);
        }
        // Visibility is set separately from the text, so an empty value hides the view even though
        // its old text is not cleared.
        headerViewHolder.tvOfferValid.setVisibility(TextUtils.isEmpty(offerValid) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(orderReceive)) {
            String expReceiveStr = orderReceive + "天送达";
            SpannableStringBuilder s = new SpannableStringBuilder(expReceiveStr);
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, orderReceive.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerViewHolder.tvOrderReceive.setText(s);
        }
        headerViewHolder.tvOrderReceive.setVisibility(TextUtils.isEmpty(orderReceive) ? View.GONE : View.VISIBLE);

        // A new listener is attached on each bind; it reads the supplier field at click time, not
        // at bind time.
        headerViewHolder.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onServiceClick(supplier.getSyid(),supplier.getSuppname());
                }
            }
        });
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The row position is stored as the view's tag for onClick to read back; it is the
        // position within this section's items.
        itemViewHolder.llItem.setTag(position);
        PartsPrice part = partsPrices.get(position);

        // The price is first formatted to two decimals by NumberUtils, then passed with the
        // context to CryptoUtil.formatPrice.
        itemViewHolder.tvPrice.setText(CryptoUtil.formatPrice(context, NumberUtils.formatDecimal(part.getPrics(), 2)));
        itemViewHolder.tvPartNumber.setText("x" + part.getNumber());
        itemViewHolder.tvPartName.setText(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
        itemViewHolder.tvPartOe.setText(TextUtils.isEmpty(part.getPartsOe()) ? "" : "OE："+part.getPartsOe());
        itemViewHolder.partRemarkView.setRemark(part.getPartRemark(),part.getPhotoUrls());

        String tag = part.getPartType();
        // The raw type code is replaced by its display name only when the map has a non-null entry
        // for it; otherwise the code itself, even if empty or null, goes to setPartTypeTag.
        if (!TextUtils.isEmpty(tag) && partTypeNames != null && partTypeNames.get(tag) != null) {
            tag = partTypeNames.get(tag);
        }
        OrderStatusUtils.setPartTypeTag(itemViewHolder.tvQuality,tag);

        // These defaults reset state left on a recycled holder: enabled, unchecked, no purchase
        // label. Each branch below sets the background itself.
        CheckState checkState = CheckState.ENABLE_UNCHECK;
        itemViewHolder.llItem.setEnabled(true);
        itemViewHolder.tvPurchaseStatus.setVisibility(View.GONE);
        // Purchased parts cannot be toggled. With comfigStatus "1" they show as a checked,
        // disabled row with the highlighted background and the purchased label; any other status
        // gives an unchecked, disabled white row.
        if (part.isPurchased()) {
            itemViewHolder.llItem.setEnabled(false);
            if("1".equals(part.getComfigStatus())){
                checkState = CheckState.DISABLE_CHECK;
                itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                itemViewHolder.tvPurchaseStatus.setText("已采购");
                itemViewHolder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.textgray));
                itemViewHolder.tvPurchaseStatus.setVisibility(View.VISIBLE);
            }else{
                checkState = CheckState.DISABLE_UNCHECK;
                itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // Not purchased and nothing ordered: a normal selectable row, checked and highlighted
            // when its key is in selectedKeys.
            if(part.getOrderedNumber() == 0){
                if (isKeySelected(part)) {
                    checkState = CheckState.ENABLE_CHECK;
                }
                if (isKeySelected(part)) {
                    itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                }else{
                    itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }else{
                // A partly ordered part with comfigStatus "0" is locked as an unchecked, disabled
                // white row. Any other status stays selectable as above and adds the partly
                // purchased label in the main colour.
                if ("0".equals(part.getComfigStatus())) {
                    itemViewHolder.llItem.setEnabled(false);
                    checkState = CheckState.DISABLE_UNCHECK;
                    itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));

                }else{
                    if (isKeySelected(part)) {
                        checkState = CheckState.ENABLE_CHECK;
                    }

                    if (isKeySelected(part)) {
                        itemViewHolder.llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                    }else{
                        itemViewHolder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }

                    itemViewHolder.tvPurchaseStatus.setText("部分已采");
                    itemViewHolder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.main_color));
                    itemViewHolder.tvPurchaseStatus.setVisibility(View.VISIBLE);
                }
            }

        }

        // The icon is set last, so it matches whichever state the branches settled on.
        applyCheckIcon(itemViewHolder, checkState);
    }

    private boolean isKeySelected(PartsPrice part) {
        // A part with a null or empty key is never treated as selected.
        return !TextUtils.isEmpty(part.getKey()) && selectedKeys.contains(part.getKey());
    }

    private void applyCheckIcon(ItemViewHolder itemViewHolder, CheckState checkState) {
        if (itemViewHolder == null) {
            return;
        }
        int iconId;
        // Each of the four states has its own drawable.
        switch (checkState) {
            case ENABLE_CHECK:
                iconId = R.drawable.ic_checked_true;
                break;
            case ENABLE_UNCHECK:
                iconId = R.drawable.ic_checked_false;
                break;
            case DISABLE_CHECK:
                iconId = R.drawable.disable_check_icon;
                break;
            case DISABLE_UNCHECK:
                iconId = R.drawable.disable_uncheck_icon;
                break;
            default:
                return;
        }
        itemViewHolder.ivCheckStatus.setImageDrawable(context.getResources().getDrawable(iconId));
    }

    @Override
    public void onClick(View view) {
        // Unboxes the position stored by onBindItemViewHolder and uses it to index partsPrices
        // directly.
        int position = (int) view.getTag();
        PartsPrice part = partsPrices.get(position);

        // Toggles this part's key in the shared set.
        if (isKeySelected(part)){
            selectedKeys.remove(part.getKey());
        }else{
            selectedKeys.add(part.getKey());
        }

        // The cart quantity follows part.isChecked(), not selectedKeys: it is zero when that
        // reports true, otherwise the part's full number.
        part.setJoinCarNum(part.isChecked() ? 0 : part.getNumber());

        // Only one offer per part may be selected: clear the others with the same part id
        for (int i = 0; i < partsPrices.size(); i++) {
            // For example, if rows 0 and 2 share part id P1 and row 0 is clicked, row 2 gets
            // joinCarNum 0 and loses its key. Parts with a null id are never matched.
            PartsPrice curItem = partsPrices.get(i);
            if (i != position && curItem.getPartId() != null && curItem.getPartId().equals(part.getPartId())) {
                curItem.setJoinCarNum(0);
                selectedKeys.remove(curItem.getKey());
            }
        }

        if (callback != null) {
            // The reported state is read from selectedKeys after the loop, so it reflects the
            // toggle; rows changed by the loop are not reported one by one.
            callback.onItemChecked(position, isKeySelected(part));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(5367)
        public TextView tvSupplier;
        @BindView(4547)
        public ImageView ivService;
        @BindView(5319)
        public TextView tvOfferValid;
        @BindView(5321)
        public TextView tvOrderReceive;
        @BindView(4639)
        public LinearLayout llExp;

        /**
         * ButterKnife.bind fills the annotated fields from itemView through the matching
         * ViewBinding class.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(5325)
        public TextView tvPartName;
        @BindView(5293)
        public TextView tvInStock;
        @BindView(5338)
        public TextView tvPrice;
        @BindView(5328)
        public TextView tvPartOe;
        @BindView(5327)
        public TextView tvPartNumber;
        @BindView(4523)
        public ImageView ivCheckStatus;
        @BindView(4840)
        public PartRemarkView partRemarkView;
        @BindView(4643)
        public LinearLayout llItem;
        @BindView(5350)
        public TextView tvQuality;
        @BindView(5347)
        public TextView tvPurchaseStatus;

        /**
         * Binding happens in the constructor, so getItemViewHolder can attach the click listener
         * to llItem right after construction.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Records whether a row can be toggled and whether it shows as chosen; applyCheckIcon maps
     * each value to one drawable.
     */
    public enum CheckState {
        ENABLE_CHECK,
        ENABLE_UNCHECK,
        DISABLE_CHECK,
        DISABLE_UNCHECK
    }

    /**
     * onItemChecked receives the section-relative position and the new selected state, after
     * onClick has updated selectedKeys and joinCarNum. onServiceClick receives the supplier's syid
     * and name when the header's service icon is tapped.
     */
    public interface SectionCallback {
        void onItemChecked(int position, boolean isChecked);

        void onServiceClick(String syid, String suppname);
    }
}
