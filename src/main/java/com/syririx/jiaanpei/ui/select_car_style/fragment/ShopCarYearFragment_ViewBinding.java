/*
 * Binds the fragment's ExpandableListView field to the mainRecyclerView view of the inflated
 * layout and sets it back to null on unbind.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ShopCarYearFragment_ViewBinding implements Unbinder {
  private ShopCarYearFragment target;

  @UiThread
  public ShopCarYearFragment_ViewBinding(ShopCarYearFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not an ExpandableListView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarYearFragment target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
