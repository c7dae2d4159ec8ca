/*
 * Binds the row views of CartAdapter.TopViewHolder and releases them again. ButterKnife.bind in
 * the holder's constructor finds this class through the holder's binary name and runs the
 * constructor. The constructor looks up six views by id in the inflated row and stores them in the
 * holder's public fields. unbind clears them and may succeed only once per binding.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

public class CartAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private CartAdapter.TopViewHolder target;

    @UiThread
    public CartAdapter$TopViewHolder_ViewBinding(CartAdapter.TopViewHolder target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the quoted field if the id is missing from source
        // or the view has another type, so the row layout must contain all six views with these
        // types.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
        target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.todamage = Utils.findRequiredViewAsType(source, R.id.todamage, "field 'todamage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartAdapter.TopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is cleared before the fields, so a second unbind call hits the
            // null check above and throws instead of running again.
            this.target = null;
            target.check = null;
            target.car = null;
            target.list = null;
            target.num = null;
            target.total = null;
            target.todamage = null;
        }
    }
}
