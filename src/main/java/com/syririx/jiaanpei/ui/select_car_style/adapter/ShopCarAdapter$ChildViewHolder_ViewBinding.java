/*
 * Binds the five text views and the clickable layout of a ShopCarAdapter child row by id, and
 * releases them in unbind. ShopCarAdapter fills the text views from the matching fields of a model
 * item and hangs its tap handler on llcheckLl. All six ids must therefore exist in the child
 * layout.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class ShopCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ChildViewHolder target;

  @UiThread
  public ShopCarAdapter$ChildViewHolder_ViewBinding(ShopCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated type, so a layout
    // lacking one fails when the row is first created.
    target.tv_engineModel = Utils.findRequiredViewAsType(source, R.id.tv_engineModel, "field 'tv_engineModel'", TextView.class);
    target.tv_underPanModel = Utils.findRequiredViewAsType(source, R.id.tv_underPanModel, "field 'tv_underPanModel'", TextView.class);
    target.tv_effluentStandard = Utils.findRequiredViewAsType(source, R.id.tv_effluentStandard, "field 'tv_effluentStandard'", TextView.class);
    target.tv_gearboxType = Utils.findRequiredViewAsType(source, R.id.tv_gearboxType, "field 'tv_gearboxType'", TextView.class);
    target.tv_powerType = Utils.findRequiredViewAsType(source, R.id.tv_powerType, "field 'tv_powerType'", TextView.class);
    target.llcheckLl = Utils.findRequiredViewAsType(source, R.id.llcheckLl, "field 'llcheckLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tv_engineModel = null;
    target.tv_underPanModel = null;
    target.tv_effluentStandard = null;
    target.tv_gearboxType = null;
    target.tv_powerType = null;
    target.llcheckLl = null;
  }
}
