/*
 * Assigns the name text and check box of a part row to FourLevelAdapter.TopViewHolder, and clears
 * them again in unbind, which may run only once.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FourLevelAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private FourLevelAdapter.TopViewHolder target;

  @UiThread
  public FourLevelAdapter$TopViewHolder_ViewBinding(FourLevelAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // The view with id tv_name lands in tvPartName; a missing id or wrong view type makes the
    // lookup throw, naming the field.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPartName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourLevelAdapter.TopViewHolder target = this.target;
    // Clearing target before the fields turns a second unbind call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.checkBox = null;
  }
}
