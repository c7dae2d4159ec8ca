/*
 * Attaches a ShopCarSeriesAdapter.TopViewHolder to its row for ButterKnife. The constructor finds
 * the TextView with id carSeriesChildNameTv in the source view and stores it on the holder, and
 * unbind clears that field and the holder reference.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ShopCarSeriesAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private ShopCarSeriesAdapter.TopViewHolder target;

    @UiThread
    public ShopCarSeriesAdapter$TopViewHolder_ViewBinding(ShopCarSeriesAdapter.TopViewHolder target, View source) {
        this.target = target;

        target.carSeriesChildNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesChildNameTv, "field 'carSeriesChildNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCarSeriesAdapter.TopViewHolder target = this.target;
        // After the first unbind target is null, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.carSeriesChildNameTv = null;
        }
    }
}
