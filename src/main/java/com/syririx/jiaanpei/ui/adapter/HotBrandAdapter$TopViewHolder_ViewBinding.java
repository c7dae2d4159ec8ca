/*
 * Binds a HotBrandAdapter.TopViewHolder's view fields to the child views of its item layout, and
 * clears them again on unbind. The constructor looks up each required view by id in the given
 * source view and casts it to the field's type. unbind nulls the same fields and succeeds only
 * once per binding.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HotBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private HotBrandAdapter.TopViewHolder target;

    @UiThread
    public HotBrandAdapter$TopViewHolder_ViewBinding(HotBrandAdapter.TopViewHolder target, View source) {
        this.target = target;
        // The quoted description names the field in the error raised when the view with this id is
        // missing or is of another type.
        target.carBrandChildNameTv = Utils.findRequiredViewAsType(source, R.id.carBrandChildNameTv,
                "field 'carBrandChildNameTv'", TextView.class);
        target.ll_car_brand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'll_car_brand'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotBrandAdapter.TopViewHolder target = this.target;
        // A second unbind on the same binding throws, because the first call already set target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.carBrandChildNameTv = null;
        target.ll_car_brand = null;
    }
}
