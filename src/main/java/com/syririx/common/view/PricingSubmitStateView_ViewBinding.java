/*
 * Binds PricingSubmitStateView's four step labels from a source view and clears them on unbind.
 * The one-argument constructor uses the view itself as the source.
 */
package com.syririx.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

public class PricingSubmitStateView_ViewBinding implements Unbinder {
    private PricingSubmitStateView target;

    @UiThread
    public PricingSubmitStateView_ViewBinding(PricingSubmitStateView target) {
        this(target, target);
    }

    @UiThread
    public PricingSubmitStateView_ViewBinding(PricingSubmitStateView target, View source) {
        this.target = target;

        // Every label is required: a missing id or a non-TextView under it throws, so the layout
        // must provide all four.
        target.tvAssessment = Utils.findRequiredViewAsType(source, R.id.tv_assessment, "field 'tvAssessment'", TextView.class);
        target.tvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'tvQuotation'", TextView.class);
        target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
        target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PricingSubmitStateView target = this.target;
        // target is nulled before the fields are cleared, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAssessment = null;
        target.tvQuotation = null;
        target.tvAudit = null;
        target.tvCompletion = null;
    }
}
