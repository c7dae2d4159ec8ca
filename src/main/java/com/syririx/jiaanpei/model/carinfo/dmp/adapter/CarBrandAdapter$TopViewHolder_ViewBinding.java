/*
 * Wires a CarBrandAdapter.TopViewHolder to its row view for ButterKnife. The constructor looks up
 * the brand-name TextView and the clickable LinearLayout by id in the source view and stores them
 * on the holder, and unbind nulls both fields and its own reference to the holder.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CarBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private CarBrandAdapter.TopViewHolder target;

    @UiThread
    public CarBrandAdapter$TopViewHolder_ViewBinding(CarBrandAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view found there has another class.
        target.carBrandChildNameTv = Utils.findRequiredViewAsType(source, R.id.carBrandChildNameTv, "field 'carBrandChildNameTv'", TextView.class);
        target.ll_car_brand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'll_car_brand'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarBrandAdapter.TopViewHolder target = this.target;
        // A null target means the bindings were already released, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.carBrandChildNameTv = null;
            target.ll_car_brand = null;
        }
    }
}
