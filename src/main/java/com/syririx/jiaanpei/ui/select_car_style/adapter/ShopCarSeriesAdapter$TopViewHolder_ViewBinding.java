/*
 * Binds the name text view of a ShopCarSeriesAdapter row by id and releases it in unbind.
 * Unbinding twice throws IllegalStateException.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class ShopCarSeriesAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ShopCarSeriesAdapter.TopViewHolder target;

  @UiThread
  public ShopCarSeriesAdapter$TopViewHolder_ViewBinding(ShopCarSeriesAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if carSeriesChildNameTv is missing from the row or is not a TextView.
    target.carSeriesChildNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesChildNameTv, "field 'carSeriesChildNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarSeriesAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carSeriesChildNameTv = null;
  }
}
