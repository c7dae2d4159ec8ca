/*
 * Looks up the name text and the clickable row container of a brand row and stores both on the
 * holder. Unbind later nulls them and the target, and a repeated unbind throws.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class CarBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.TopViewHolder target;

  @UiThread
  public CarBrandAdapter$TopViewHolder_ViewBinding(CarBrandAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence, so a layout using these ids on
    // other widget kinds fails here rather than at first use.
    target.carBrandChildNameTv = Utils.findRequiredViewAsType(source, R.id.carBrandChildNameTv, "field 'carBrandChildNameTv'", TextView.class);
    target.ll_car_brand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'll_car_brand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBrandChildNameTv = null;
    target.ll_car_brand = null;
  }
}
