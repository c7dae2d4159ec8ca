/*
 * Fills the three text fields of CheckOEAdapter.MyViewHolder from an item view and clears them in
 * unbind(). It is reached through ButterKnife.bind in the holder's constructor.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CheckOEAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckOEAdapter.MyViewHolder target;

  /**
   * Only the two-argument form exists, because a view holder has no window, so the caller passes
   * the inflated item view as the root.
   */
  @UiThread
  public CheckOEAdapter$MyViewHolder_ViewBinding(CheckOEAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOEAdapter.MyViewHolder target = this.target;
    // A second unbind() throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tag = null;
    target.oe = null;
  }
}
