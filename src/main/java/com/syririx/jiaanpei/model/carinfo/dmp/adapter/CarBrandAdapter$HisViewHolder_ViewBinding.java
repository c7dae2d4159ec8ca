/*
 * Connects a CarBrandAdapter.HisViewHolder to its layout for ButterKnife. The constructor finds
 * the RecyclerView with id hot_recycler_view inside the source view and stores it on the holder,
 * and unbind later drops both that field and the held holder reference.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CarBrandAdapter$HisViewHolder_ViewBinding implements Unbinder {
    private CarBrandAdapter.HisViewHolder target;

    @UiThread
    public CarBrandAdapter$HisViewHolder_ViewBinding(CarBrandAdapter.HisViewHolder target, View source) {
        this.target = target;

        target.hot_recycler_view = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'hot_recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarBrandAdapter.HisViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.hot_recycler_view = null;
        }
    }
}
