/*
 * Binds the name TextView of a LipeiTypeAdapter.MyViewHolder row by id and clears it on unbind,
 * which may run only once.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class LipeiTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LipeiTypeAdapter.MyViewHolder target;

  @UiThread
  public LipeiTypeAdapter$MyViewHolder_ViewBinding(LipeiTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout has no view with this id, or when that view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LipeiTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
