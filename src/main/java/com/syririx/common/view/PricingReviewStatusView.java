/*
 * Renders a review-status badge made of a label, an optional icon and a rounded, bordered
 * background. The border and the label share one colour, picked from the review state. setupViews
 * inflates the layout and binds the three views. setReviewStatus then restyles them on each call
 * and builds a fresh background drawable every time.
 */
package com.syririx.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.GetDetailResponse;

public class PricingReviewStatusView extends RelativeLayout {

    @BindView(R2.id.tv_review)
    public TextView tvReview;
    @BindView(R2.id.ll_review)
    public LinearLayout llReview;
    @BindView(R2.id.iv_review)
    public ImageView ivReview;

    public PricingReviewStatusView(Context context) {
        super(context);
        setupViews(context);
    }

    public PricingReviewStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PricingReviewStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public PricingReviewStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    /**
     * Shared by every constructor, so the child views exist and the fields are bound before
     * setReviewStatus can run.
     */
    private void setupViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.common_view_pricing_review_status, this);
        ButterKnife.bind(this, view);
    }

    public void setReviewStatus(GetDetailResponse.ReviewStatus reviewState, String reviewText) {
        // A null state returns before anything changes, so the badge keeps its previous text,
        // visibility and colours.
        if (getContext() == null || reviewState == null) return;
        tvReview.setText(reviewText == null ? "" : reviewText);
        // The whole badge is hidden when the text is null or empty, but the colours below are
        // still applied.
        this.setVisibility(TextUtils.isEmpty(reviewText) ? GONE : VISIBLE);
        // Both values are opaque ARGB colours. The background is the same for every state; only
        // the text and border colour vary.
        int backgroundColor = 0XFFFFFFFF;
        int textColor = 0xFF8191A5;
        if (reviewState == GetDetailResponse.ReviewStatus.AGREED) {
            textColor = 0xFF1D9FFF;
            ivReview.setVisibility(View.VISIBLE);
            ivReview.setImageDrawable(getContext().getResources().getDrawable(R.drawable.review_agreement_icon));
        } else if (reviewState == GetDetailResponse.ReviewStatus.REJECTED) {
            textColor = 0xFFFF3D49;
            ivReview.setVisibility(View.VISIBLE);
            ivReview.setImageDrawable(getContext().getResources().getDrawable(R.drawable.review_reject_icon));
        } else {
            // Any state other than AGREED or REJECTED hides the icon with INVISIBLE, which keeps
            // its space in the row, unlike GONE.
            ivReview.setVisibility(View.INVISIBLE);
        }
        // The 2 dp corner radius and 0.5 dp stroke are converted to pixels. The stroke uses
        // textColor, so the border always matches the label.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(DensityUtil.dpToPx(getContext(), 2.0f));
        drawable.setStroke(DensityUtil.dpToPx(getContext(), 0.5f), textColor);
        llReview.setBackground(drawable);
        tvReview.setTextColor(textColor);
    }
}
