/*
 * Assigns the VIN text, car type text and icon views of a history row to
 * HistoryVinAdapter.ViewHolder, and unbind nulls them, once only.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HistoryVinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryVinAdapter.ViewHolder target;

  @UiThread
  public HistoryVinAdapter$ViewHolder_ViewBinding(HistoryVinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The VIN id is taken from the com.baidu.ocr.ui resource class while the other two come from
    // the app's own R. The row layout must therefore hold a view with that id.
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVinAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vin = null;
    target.tv_carType = null;
    target.icon = null;
  }
}
