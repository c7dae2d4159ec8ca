/*
 * Shows a title and a formatted money amount as one compound view. setupViews inflates
 * common_view_pricing_amount into this layout and binds the two TextViews. Callers then fill them
 * through setTitleAndAmount. That method parses the amount text to a double and passes it through
 * NumberUtils.formatAmount and then CryptoUtil.formatAmountText before display.
 */
package com.syririx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;


public class PricingAmountTextView extends LinearLayout {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_amount)
    public TextView tvAmount;

    public PricingAmountTextView(Context context) {
        super(context);
        setupViews(context);
    }

    public PricingAmountTextView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PricingAmountTextView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public PricingAmountTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    /**
     * Every constructor ends here, so the layout is inflated and both fields are bound whichever
     * constructor is used. The fields stay null until ButterKnife.bind runs.
     */
    private void setupViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.common_view_pricing_amount, this);
        ButterKnife.bind(this, view);
    }

    public void setTitleAndAmount(String title, String amount) {
        // A null or empty title leaves the previously shown title in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(amount)) {
            // A null or empty amount shows a single ideographic space instead of a formatted
            // number.
            tvAmount.setText("　");
        } else {
            // shows 0 when the amount can't be parsed
            double amountValue = 0.0d;
            try {
                // Double.valueOf accepts text such as "12.5" or "1e3". Text like "12,5" throws
                // NumberFormatException, which is logged, and the value stays at 0.0.
                amountValue = Double.valueOf(amount);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block runs after both the parsed and the failed case, so the amount
                // view is set whenever amount is non-empty.
                tvAmount.setText(CryptoUtil.formatAmountText(getContext(), NumberUtils.formatAmount(amountValue)));
            }
        }
    }
}
