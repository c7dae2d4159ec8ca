/*
 * Attaches the text view, image view and root layout of a CarYearRecyclerAdapter row to its holder
 * by id, and clears them in unbind. A second unbind on the same binding throws
 * IllegalStateException.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class CarYearRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarYearRecyclerAdapter.MyViewHolder target;

  @UiThread
  public CarYearRecyclerAdapter$MyViewHolder_ViewBinding(CarYearRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, so the
    // row layout must hold all three.
    target.carYearTv = Utils.findRequiredViewAsType(source, R.id.carYearTv, "field 'carYearTv'", TextView.class);
    target.carYearIv = Utils.findRequiredViewAsType(source, R.id.carYearIv, "field 'carYearIv'", ImageView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.rootLl, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarYearRecyclerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.carYearTv = null;
    target.carYearIv = null;
    target.rootLl = null;
  }
}
