/*
 * Renders one supplier's cart parts as a section of a sectioned RecyclerView: a header with the
 * supplier name and an all-checked box, then one row per part with name, quality tag, OE text,
 * price and amount. Row clicks flip the part's ischeck flag, and amount edits are clamped and
 * written back to part.number. The parts list is therefore shared mutable state, and the views
 * reflect it on the next bind. Each change goes to an optional CartActionListener along with
 * sectionIndex, which the section only stores and passes on.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.view.AmountView;

import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;
import app.chat3.OrderStatusUtils;


import java.util.List;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Acts as the click listener for every item row, registered in getItemViewHolder.
 */
public class QuoteCompleteCartSection extends Section implements View.OnClickListener {

    /**
     * Assigned directly from the constructor argument, so toggles and amount edits made here
     * change the caller's list.
     */
    public final List<CartListResponse.DamageList.Group.Part> parts;
    public final Context context;
    /**
     * Public and non-final, so it can change after construction; every callback reads its current
     * value.
     */
    public int sectionIndex;
    private String supplierName;

    public QuoteCompleteCartSection(Context context, List<CartListResponse.DamageList.Group.Part> parts, int sectionIndex, String supplierName) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.inquiry_item_quote_complete_cart)
                .headerResourceId(R.layout.inquiry_header_quote_complete_cart)
                .build());

        this.parts = parts;
        this.context = context;
        this.sectionIndex = sectionIndex;
        this.supplierName = supplierName;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as zero rows, the same as an empty one.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ItemViewHolder holder = new ItemViewHolder(view);
        // The listener is attached once per holder; which part it toggles comes from the tag set
        // in each bind.
        holder.llItem.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder h = (HeaderViewHolder) holder;
        // A null or empty list hides the whole header.
        h.itemView.setVisibility((parts != null && !parts.isEmpty()) ? View.VISIBLE : View.GONE);
        h.tvSupplier.setText(supplierName == null ? "" : supplierName);
        // the header box is checked only when every part of the section is checked
        int checked = 1;
        if (parts != null) {
            for (CartListResponse.DamageList.Group.Part part : parts) {
                if (!part.ischeck) {
                    checked = 0;
                    break;
                }
            }
        }
        // The flag starts at 1, so an empty list leaves it set, while the parts != null test keeps
        // a null list unchecked. Example: flags true, false give checked 0, and the box is
        // cleared.
        h.cbAllPart.setChecked(parts != null && checked == 1);
        // A new listener is set on each bind. It reports the box's current state and changes no
        // part itself, so updating the ischeck flags is left to the listener.
        h.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSectionCheckChanged(sectionIndex, h.cbAllPart.isChecked());
                }
            }
        });
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder h = (ItemViewHolder) holder;
        // The position is stored on the row so onClick can find its part.
        h.llItem.setTag(position);
        h.num.setTag(position);
        final CartListResponse.DamageList.Group.Part part = parts.get(position);

        OrderStatusUtils.setPartTypeTag(h.tvQuality, part.directQuality);
        h.tvPartName.setText(TextUtils.isEmpty(part.partsName) ? "" : part.partsName);
        h.cbPart.setChecked(part.ischeck);
        h.cbPart.setEnabled(false);
        h.tvPartOe.setText(TextUtils.isEmpty(part.partsOe) ? "" : part.partsOe);
        // The price is cut to two decimals before CryptoUtil.formatPrice; an empty price shows
        // nothing.
        h.tvPartPrice.setText(!TextUtils.isEmpty(part.ptPrice) ? CryptoUtil.formatPrice(context, NumberUtils.formatDecimal(part.ptPrice, 2)) : "");
        // A missing number defaults to 1. Example: number null gives num "1", which shows as "x1".
        String num = TextUtils.isEmpty(part.number) ? "1" : part.number;
        h.num.setText("x" + num);
        // If parsing fails, currentNum stays null, the amount view keeps its old count, and the
        // last branch below enables both buttons.
        Integer currentNum = null;
        try {
            currentNum = Integer.parseInt(num);
            h.ssNum.setCurrentNum(currentNum);
        } catch (Exception e) {
            // a non-numeric amount leaves the amount view unchanged
        }
        h.num.setText("x" + num);
        h.ssNum.setMin(1);
        // The upper bound comes from partNum, which is parsed as an integer on each bind.
        h.ssNum.setMaX(Integer.valueOf(part.partNum));

        // ss_show keeps the edit mode on the part, so a recycled row shows the same control for it
        // after rebinding.
        if (part.ss_show) {
            h.num.setVisibility(View.GONE);
            h.ssNum.setVisibility(View.VISIBLE);
        } else {
            h.num.setVisibility(View.VISIBLE);
            h.ssNum.setVisibility(View.GONE);
        }

        // Example with partNum "5": a count of 1 disables decrease, 5 disables increase, and 3
        // enables both.
        if (currentNum != null && 1 == currentNum) {
            h.ssNum.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            h.ssNum.setBtnDecreaseEnabled(false);
            h.ssNum.setBtnIncreaseBackground(R.drawable.d_addbtn);
            h.ssNum.setBtnIncreaseEnabled(true);
        } else if (currentNum != null && currentNum.equals(Integer.valueOf(part.partNum))) {
            h.ssNum.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            h.ssNum.setBtnDecreaseEnabled(true);
            h.ssNum.setBtnIncreaseBackground(R.drawable.d_addbtn);
            h.ssNum.setBtnIncreaseEnabled(false);
        } else {
            h.ssNum.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            h.ssNum.setBtnDecreaseEnabled(true);
            h.ssNum.setBtnIncreaseBackground(R.drawable.d_addbtn);
            h.ssNum.setBtnIncreaseEnabled(true);
        }
        // Tapping the fixed count switches to the editable amount view and records this on the
        // part; nothing in this class sets ss_show back to false.
        h.num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                h.num.setVisibility(View.GONE);
                h.ssNum.setVisibility(View.VISIBLE);
                part.ss_show = true;
            }
        });

        h.ssNum.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                // Clamps to the range 1 to partNum. Example: with partNum 5, an amount of 7
                // becomes 5 and 0 becomes 1.
                if (amount < 1) {
                    amount = 1;
                }
                if (amount > Integer.valueOf(part.partNum)) {
                    amount = Integer.valueOf(part.partNum);
                }

                // The clamped value is pushed back into the view and into part.number, so the next
                // bind reads it. The listener gets the position captured when this row was bound.
                view.setCurrentNum(amount);
                part.number = String.valueOf(amount);
                if (listener != null) {
                    listener.onPartAmountChanged(sectionIndex, position, amount);
                }
            }

            @Override
            public void onWarning(String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set in onBindItemViewHolder; the size check skips a tag past
        // the end of the current list.
        int position = (int) v.getTag();
        if (parts != null && position < parts.size()) {
            // Toggles the flag in place and keeps the new value for the callback. The checkbox is
            // not touched here and changes only on the next bind.
            boolean check = (parts.get(position).ischeck = !parts.get(position).ischeck);
            if (listener != null) {
                listener.onPartChecked(this, sectionIndex, position, check);
            }
        }
    }

    /**
     * Optional; every call site checks it for null first.
     */
    private CartActionListener listener;

    public CartActionListener getListener() {
        return listener;
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives check and amount changes; the indices are this section's sectionIndex and the
     * part's position in the parts list.
     */
    public interface CartActionListener {
        void onPartChecked(Section section, int sectionIndex, int position, boolean check);

        void onSectionCheckChanged(int sectionIndex, boolean check);

        void onSectionItemChanged(int sectionIndex, int position);

        void onPartAmountChanged(int sectionIndex, int position, int amount);
    }

    /**
     * Header holder; ButterKnife.bind fills its fields through the R2 ids.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cb_all_part)
        public CheckBox cbAllPart;
        @BindView(R2.id.tv_supplier)
        public TextView tvSupplier;
        @BindView(R2.id.ll_root)
        public LinearLayout llRoot;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder; cbPart is disabled at bind, so checking goes through the llItem click instead.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.cb_part)
        public CheckBox cbPart;
        @BindView(R2.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R2.id.tv_quality)
        public TextView tvQuality;
        @BindView(R2.id.tv_part_oe)
        public TextView tvPartOe;
        @BindView(R2.id.tv_part_price)
        public TextView tvPartPrice;
        @BindView(R2.id.num)
        public TextView num;
        @BindView(R2.id.ss_num)
        public AmountView ssNum;
        @BindView(R2.id.cv_content)
        public CardView cvContent;
        @BindView(R2.id.ll_item)
        public LinearLayout llItem;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
