/*
 * Attaches the text view with id carYearTv from a CarMoudleRecyclerAdapter row to its holder, and
 * detaches it again. The constructor does the lookup at once, and unbind clears the field and may
 * run only once per binding.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class CarMoudleRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarMoudleRecyclerAdapter.MyViewHolder target;

  @UiThread
  public CarMoudleRecyclerAdapter$MyViewHolder_ViewBinding(CarMoudleRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view there is not a TextView, naming the field in the
    // message.
    target.carYearTv = Utils.findRequiredViewAsType(source, R.id.carYearTv, "field 'carYearTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMoudleRecyclerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carYearTv = null;
  }
}
