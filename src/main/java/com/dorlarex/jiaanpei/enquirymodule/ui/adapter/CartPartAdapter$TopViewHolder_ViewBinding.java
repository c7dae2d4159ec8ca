/*
 * Binds the seven views of a CartPartAdapter.TopViewHolder row, including the AmountView stepper,
 * when ButterKnife.bind runs for that holder, and clears them on unbind. The constructor needs
 * every id present in the row layout with the declared type, and unbind may be called only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.AmountView;

public class CartPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private CartPartAdapter.TopViewHolder target;

    @UiThread
    public CartPartAdapter$TopViewHolder_ViewBinding(CartPartAdapter.TopViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.referenceType = Utils.findRequiredViewAsType(source, R.id.referenceType, "field 'referenceType'", TextView.class);
        target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        // ss_num is cast to AmountView, so the layout's ss_num element must be that view class or
        // a subclass.
        target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartPartAdapter.TopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled first so that a second unbind throws at the check above instead of
            // running again.
            this.target = null;
            target.check = null;
            target.name = null;
            target.referenceType = null;
            target.oe = null;
            target.price = null;
            target.num = null;
            target.ss_num = null;
        }
    }
}
