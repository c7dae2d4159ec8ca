/*
 * Supplies one section of a sectioned RecyclerView: a header with two switches, and rows that show
 * either parts or suppliers depending on the display mode. The section holds the row data, the
 * selected row and the header switch state. Rows and header read that state when they are bound,
 * and user taps write it back and forward it to the PartSectionListener. setCurrentType changes
 * both the row count and what each row shows, and resets the selection. The section never redraws
 * itself, so changed state appears only on the next bind.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.syririx.common.bean.GetDetailResponse;


import java.util.List;

import androidx.annotation.NonNull;

import app.chat3.Analytics;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class HuBeiPartLeftSection extends Section implements View.OnClickListener {
    /**
     * Row data for PART mode; the supplier list below serves every other mode.
     * getContentItemsTotal counts a null list as 0 rows.
     */
    public final List<GetDetailResponse.Part> parts;
    public final List<GetDetailResponse.Supplier> suppliers;
    public final Context context;

    private PartSectionListener listener;

    /**
     * Index of the row drawn as selected in the current mode. It starts from the constructor
     * argument and is reset to 0 by setCurrentType.
     */
    private int selectedPosition;
    private HuBeiReportFinishDetailsActivity.DisplayMode currentType = HuBeiReportFinishDetailsActivity.DisplayMode.PART;

    /**
     * The visibility flags are read only when getHeaderViewHolder creates a holder, so changing
     * them later does not affect an existing header.
     */
    private boolean profitVisible;
    private boolean recommendVisible;

    /**
     * The checked and enabled flags are applied on every header bind, and a switch tap overwrites
     * the checked flag with the switch's new state.
     */
    private boolean profitChecked;
    private boolean recommendChecked;

    private boolean profitEnabled;
    private boolean recommendEnabled;

    public HuBeiPartLeftSection(Context context, List<GetDetailResponse.Part> parts, List<GetDetailResponse.Supplier> suppliers, int selectedPosition) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.inquiry_hubei_left_item)
                .headerResourceId(R.layout.inquiry_header_switch)
                .build());
        this.parts = parts;
        this.suppliers = suppliers;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    //判断配件是否有选中的报价
    private boolean isPartChecked(GetDetailResponse.Part part) {
        // A part with isStute set shows tvPurchaseState in its row and never counts as having a
        // checked price.
        if (part.isStute()) {
            return false;
        }
        List<GetDetailResponse.PartsPrices> pricesList = part.getPartsPrices();
        if (pricesList == null || pricesList.isEmpty()) {
            return false;
        }
        boolean checked = false;

        // For a confirm-type part, a price counts only if isComfigStatus and isCheck are both
        // true; for other parts, isCheck alone is enough. Example: one price that is checked but
        // not confirmed gives false for a confirm-type part and true for any other part.
        if (part.isConfirmType()) {
            for (GetDetailResponse.PartsPrices prices : pricesList) {
                if (prices.isComfigStatus() && prices.isCheck()) {
                    checked = true;
                    break;
                }
            }
        } else {
            for (GetDetailResponse.PartsPrices prices : pricesList) {
                if (prices.isCheck()) {
                    checked = true;
                    break;
                }
            }
        }
        return checked;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        HeaderHolder holder = new HeaderHolder(view);
        holder.llProfit.setVisibility(profitVisible ? View.VISIBLE : View.GONE);

        // Click listeners are used, not check-change listeners, so only user taps reach them;
        // setChecked calls made in onBindHeaderViewHolder do not.
        holder.switchProfit.setOnClickListener(v -> onProfitSwitchClick(holder, v));

        holder.llRecommend.setVisibility(recommendVisible ? View.VISIBLE : View.GONE);

        holder.switchRecommend.setOnClickListener(v -> onRecommendSwitchClick(holder, v));

        return holder;
    }

    private void onProfitSwitchClick(HeaderHolder holder, View v) {
        // With no listener set, the tap flips the switch on screen but the stored flag stays, so
        // the next bind puts back the old value.
        if (listener != null) {
            profitChecked = holder.switchProfit.isChecked();
            listener.onSwitchChanged(SwitchType.PROFIT, profitChecked);
            // The analytics event is sent only for the profit switch, after the listener has been
            // told.
            Analytics.Tracker.TrackerEntry.track(context, "待采购详情", "点击推荐采购",
                    "XLC_待采购详情_湖北定价器", "");
        }

    }

    private void onRecommendSwitchClick(HeaderHolder holder, View v) {
        if (listener != null) {
            recommendChecked = holder.switchRecommend.isChecked();
            listener.onSwitchChanged(SwitchType.RECOMMEND, recommendChecked);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = (HeaderHolder) holder;

        // Applies the stored checked and enabled state, skipping a switch whose own visibility is
        // not VISIBLE.
        if (headerHolder.switchProfit.getVisibility() == View.VISIBLE) {
            headerHolder.switchProfit.setChecked(profitChecked);
            headerHolder.switchProfit.setEnabled(profitEnabled);
        }

        if (headerHolder.switchRecommend.getVisibility() == View.VISIBLE) {
            headerHolder.switchRecommend.setChecked(recommendChecked);
            headerHolder.switchRecommend.setEnabled(recommendEnabled);
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        PartViewHolder partViewHolder = new PartViewHolder(view);

        // Every row shares this section as its click handler; the row's position reaches onClick
        // through the rlRoot tag.
        partViewHolder.rlRoot.setOnClickListener(this);

        return partViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartViewHolder partViewHolder = (PartViewHolder) holder;
        // Selection styling runs first so that the supplier-mode background set further down can
        // override it.
        partViewHolder.updateSelection(context, selectedPosition == position);

        partViewHolder.rlRoot.setTag(position);

        // PART mode shows the part name and its status labels. Any other mode shows a supplier and
        // its quote count.
        if (currentType == HuBeiReportFinishDetailsActivity.DisplayMode.PART) {
            GetDetailResponse.Part part = parts.get(position);

            String partName = part.getPartsName();
            partViewHolder.tvTitle.setText(TextUtils.isEmpty(partName) ? "" : partName);

            partViewHolder.tvPurchaseState.setVisibility(part.isStute() ? View.VISIBLE : View.GONE);

            partViewHolder.tvCheck.setVisibility(isPartChecked(part) ? View.VISIBLE : View.GONE);

            partViewHolder.tvRemark.setVisibility(View.GONE);
        } else {
            GetDetailResponse.Supplier supplier = suppliers.get(position);

            String suppName = supplier.getSuppname();
            partViewHolder.tvTitle.setText(TextUtils.isEmpty(suppName) ? "" : suppName);

            partViewHolder.tvPurchaseState.setVisibility(View.GONE);

            partViewHolder.tvCheck.setVisibility(View.GONE);

            partViewHolder.tvRemark.setVisibility(View.VISIBLE);

            String offerNum = supplier.getOfferPartsNum();
            String allNum = supplier.getTotalPartsNum();

            // Example: offerNum "3" and allNum "5" give a two-character prefix followed by "3/5".
            // The span runs from index 2 to 3, covering only the offer count, in textblack; "5"
            // and "5" would use main_color instead. A null offerNum prints as "null", and
            // String.valueOf gives a matching span length of 4.
            String curText = "报价" + offerNum + "/" + allNum;
            SpannableStringBuilder builder = new SpannableStringBuilder(curText);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(offerNum != null && offerNum.equals(allNum) ? R.color.main_color : R.color.textblack)), 2, 2 + String.valueOf(offerNum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            partViewHolder.tvRemark.setText(builder);

            // The first supplier row, when not selected, replaces the white background from
            // updateSelection with round_top_right_bg. A later bind resets it through
            // updateSelection.
            if (position==0&&selectedPosition!=position)partViewHolder.rlRoot.setBackground(context.getResources().getDrawable(R.drawable.round_top_right_bg));

        }
    }

    @Override
    public int getContentItemsTotal() {
        // The count follows the display mode, so after setCurrentType the next refresh uses the
        // other list's size. A null list counts as 0.
        if (currentType == HuBeiReportFinishDetailsActivity.DisplayMode.PART) {
            return parts == null ? 0 : parts.size();
        } else {
            return suppliers == null ? 0 : suppliers.size();
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();

        // Taps on the row that is already selected are ignored. The selection is stored only when
        // a listener is set, and rows are not rebound here, so the highlight moves on the next
        // bind.
        if (position != selectedPosition && listener != null) {
            selectedPosition = position;
            listener.onItemSelected(position, currentType);
        }

    }

    public boolean isProfitVisible() {
        return profitVisible;
    }

    public void setProfitVisible(boolean profitVisible) {
        this.profitVisible = profitVisible;
    }

    public boolean isRecommendVisible() {
        return recommendVisible;
    }

    public void setRecommendVisible(boolean recommendVisible) {
        this.recommendVisible = recommendVisible;
    }

    public boolean isProfitChecked() {
        return profitChecked;
    }

    public void setProfitChecked(boolean profitChecked) {
        this.profitChecked = profitChecked;
    }

    public boolean isRecommendChecked() {
        return recommendChecked;
    }

    public void setRecommendChecked(boolean recommendChecked) {
        this.recommendChecked = recommendChecked;
    }

    public boolean isProfitEnabled() {
        return profitEnabled;
    }

    public void setProfitEnabled(boolean profitEnabled) {
        this.profitEnabled = profitEnabled;
    }

    public void setRecommendEnabled(boolean recommendEnabled) {
        this.recommendEnabled = recommendEnabled;
    }

    public void setListener(PartSectionListener listener) {
        this.listener = listener;
    }

    /**
     * The selection goes back to row 0 because a position in the part list does not refer to the
     * same entry in the supplier list.
     */
    public void setCurrentType(HuBeiReportFinishDetailsActivity.DisplayMode currentType) {
        this.currentType = currentType;
        this.selectedPosition = 0;
    }

    public enum SwitchType {
        PROFIT,
        RECOMMEND
    }

    /**
     * Receives row selections together with the mode they were made in, and switch taps together
     * with the switch's new checked state.
     */
    public interface PartSectionListener {
        void onItemSelected(int position, HuBeiReportFinishDetailsActivity.DisplayMode type);

        void onSwitchChanged(SwitchType type, boolean checked);

    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(5125)
        public Switch switchProfit;
        @BindView(4632)
        public LinearLayout llProfit;
        @BindView(5126)
        public Switch switchRecommend;
        @BindView(4659)
        public LinearLayout llRecommend;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
