/*
 * Binds PricingAmountTextView's title and amount TextViews from a source view and releases them on
 * unbind. ButterKnife.bind(this, view) in that class reaches the two-argument constructor.
 */
package com.syririx.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

public class PricingAmountTextView_ViewBinding implements Unbinder {
    private PricingAmountTextView target;

    @UiThread
    public PricingAmountTextView_ViewBinding(PricingAmountTextView target) {
        this(target, target);
    }

    @UiThread
    public PricingAmountTextView_ViewBinding(PricingAmountTextView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view there is not a TextView, so the
        // layout must contain both ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PricingAmountTextView target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAmount = null;
    }
}
