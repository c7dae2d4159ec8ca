/*
 * Binds the fragment's RecyclerView field to the my_recycler_view view of the inflated layout and
 * sets it back to null on unbind.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ShopCarSeriesFragment_ViewBinding implements Unbinder {
  private ShopCarSeriesFragment target;

  @UiThread
  public ShopCarSeriesFragment_ViewBinding(ShopCarSeriesFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarSeriesFragment target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
