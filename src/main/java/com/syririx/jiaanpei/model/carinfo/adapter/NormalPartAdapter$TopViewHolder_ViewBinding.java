/*
 * Binds the name TextView and its enclosing namerl layout of a NormalPartAdapter.TopViewHolder row
 * by id. unbind clears both fields and may run only once, since it throws after its target is
 * gone.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class NormalPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private NormalPartAdapter.TopViewHolder target;

  @UiThread
  public NormalPartAdapter$TopViewHolder_ViewBinding(NormalPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Throws if the layout lacks namerl or it is not a RelativeLayout, so that failure shows when
    // the holder is created.
    target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalPartAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeat call throw at the check above.
    this.target = null;

    target.name = null;
    target.namerl = null;
  }
}
