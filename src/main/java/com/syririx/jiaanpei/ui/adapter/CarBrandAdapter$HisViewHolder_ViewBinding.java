/*
 * Binds the history brand holder's nested horizontal list by id when the holder is created. On
 * unbind it nulls that field and forgets the holder; a second unbind throws because target is
 * already null.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class CarBrandAdapter$HisViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.HisViewHolder target;

  @UiThread
  public CarBrandAdapter$HisViewHolder_ViewBinding(CarBrandAdapter.HisViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the inflated layout lacks this id.
    target.hot_recycler_view = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'hot_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.HisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_recycler_view = null;
  }
}
