/*
 * Binds the agreement row's text view by id when the holder is created, and clears it on unbind.
 * The constructor must run first, and unbind may run only once.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class AgreeEventAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AgreeEventAdapter.MyViewHolder target;

  @UiThread
  public AgreeEventAdapter$MyViewHolder_ViewBinding(AgreeEventAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.item_xy = Utils.findRequiredViewAsType(source, R.id.item_xy, "field 'item_xy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeEventAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_xy = null;
  }
}
