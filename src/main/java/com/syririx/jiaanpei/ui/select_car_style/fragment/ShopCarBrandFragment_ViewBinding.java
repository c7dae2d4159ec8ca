/*
 * Assigns the fragment's SideBar, dialog, RecyclerView, no-data TextView and Button fields from
 * the inflated view by id, and unbind clears them again.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.view.SideBar;

public class ShopCarBrandFragment_ViewBinding implements Unbinder {
    private ShopCarBrandFragment target;

    @UiThread
    public ShopCarBrandFragment_ViewBinding(ShopCarBrandFragment target, View source) {
        this.target = target;

        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        target.self = Utils.findRequiredViewAsType(source, R.id.self, "field 'self'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopCarBrandFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sidrbar = null;
        target.dialog = null;
        target.my_recycler_view = null;
        target.nodata = null;
        target.self = null;
    }
}
