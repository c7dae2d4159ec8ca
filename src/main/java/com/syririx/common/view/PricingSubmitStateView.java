/*
 * Displays a four-step progress row (assessment, quotation, audit, completion) and marks the
 * current step by colour. setupViews inflates and binds the four labels. setSubmitState then
 * repaints them from a SubmitState value on every call, so the view can be updated repeatedly.
 */
package com.syririx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.GetDetailResponse;


public class PricingSubmitStateView extends LinearLayout {

    @BindView(R2.id.tv_assessment)
    public TextView tvAssessment;
    @BindView(R2.id.tv_quotation)
    public TextView tvQuotation;
    @BindView(R2.id.tv_audit)
    public TextView tvAudit;
    @BindView(R2.id.tv_completion)
    public TextView tvCompletion;

    public PricingSubmitStateView(Context context) {
        super(context);
        setupViews(context);
    }

    public PricingSubmitStateView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PricingSubmitStateView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public PricingSubmitStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    /**
     * Called from every constructor, so the four labels are bound before any setSubmitState call.
     */
    private void setupViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.common_view_pricing_submit_state, this);
        ButterKnife.bind(this, view);
    }

    public void setSubmitState(GetDetailResponse.SubmitState submitState) {
        // Both colours are parsed from hex strings on each call. The first is the resting colour
        // and the second the highlight.
        int textColor = Color.parseColor("#555F71");
        int selectedColor = Color.parseColor("#0F6EFF");
        // All four labels are reset first, so a step highlighted by an earlier call does not stay
        // highlighted. For example, QUOTATION followed by AUDIT leaves only tvAudit in the
        // highlight colour.
        tvAssessment.setTextColor(textColor);
        tvQuotation.setTextColor(textColor);
        tvAudit.setTextColor(textColor);
        tvCompletion.setTextColor(textColor);
        // A null state, or one that matches none of the four checks, leaves every label in the
        // resting colour.
        if (submitState != null) {
            if (submitState == GetDetailResponse.SubmitState.ASSESSMENT) {
                tvAssessment.setTextColor(selectedColor);
            } else if (submitState == GetDetailResponse.SubmitState.QUOTATION) {
                tvQuotation.setTextColor(selectedColor);
            } else if (submitState == GetDetailResponse.SubmitState.AUDIT) {
                tvAudit.setTextColor(selectedColor);
            } else if (submitState == GetDetailResponse.SubmitState.COMPLETION) {
                tvCompletion.setTextColor(selectedColor);
            }
        }
    }
}
