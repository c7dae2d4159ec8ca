/*
 * Looks up the name text view of a row by id, stores it in a CarThreeAdapter.TopViewHolder, and
 * clears it again on unbind.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarThreeAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CarThreeAdapter.TopViewHolder target;

  @UiThread
  public CarThreeAdapter$TopViewHolder_ViewBinding(CarThreeAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the row lacks this id or the view found is not
    // a TextView.
    target.carSeriesChildNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesChildNameTv, "field 'carSeriesChildNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarThreeAdapter.TopViewHolder target = this.target;
    // A second unbind throws, since the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carSeriesChildNameTv = null;
  }
}
