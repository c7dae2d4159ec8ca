/*
 * Looks up PricingReviewStatusView's label, row layout and icon in a source view and assigns them
 * to its public fields. unbind nulls those fields again.
 */
package com.syririx.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

public class PricingReviewStatusView_ViewBinding implements Unbinder {
    private PricingReviewStatusView target;

    @UiThread
    public PricingReviewStatusView_ViewBinding(PricingReviewStatusView target) {
        this(target, target);
    }

    @UiThread
    public PricingReviewStatusView_ViewBinding(PricingReviewStatusView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must provide a TextView, a LinearLayout and an ImageView under these ids.
        target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
        target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
        target.ivReview = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'ivReview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PricingReviewStatusView target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the view again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReview = null;
        target.llReview = null;
        target.ivReview = null;
    }
}
