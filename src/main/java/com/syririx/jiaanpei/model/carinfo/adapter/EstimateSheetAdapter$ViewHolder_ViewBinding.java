/*
 * Binds the seven views of an estimate-sheet row to the fields of EstimateSheetAdapter.ViewHolder
 * by resource id, and later clears them. The constructor must run before the holder's fields are
 * read, and unbind undoes it once.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class EstimateSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EstimateSheetAdapter.ViewHolder target;

  @UiThread
  public EstimateSheetAdapter$ViewHolder_ViewBinding(EstimateSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout that lacks any of these seven views fails when the holder is created, not later
    // in onBindViewHolder.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.yuanchangprice = Utils.findRequiredViewAsType(source, R.id.yuanchangprice, "field 'yuanchangprice'", TextView.class);
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    target.rl_yuanchangprice = Utils.findRequiredViewAsType(source, R.id.rl_yuanchangprice, "field 'rl_yuanchangprice'", RelativeLayout.class);
    target.seprice = Utils.findRequiredViewAsType(source, R.id.seprice, "field 'seprice'", ImageView.class);
    target.seyuanchangprice = Utils.findRequiredViewAsType(source, R.id.seyuanchangprice, "field 'seyuanchangprice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateSheetAdapter.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.yuanchangprice = null;
    target.rl_price = null;
    target.rl_yuanchangprice = null;
    target.seprice = null;
    target.seyuanchangprice = null;
  }
}
