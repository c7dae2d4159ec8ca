/*
 * Binds the name text view and rl layout of a BbyVehicleAdapter row to its ViewHolder by resource
 * id, failing if either is missing, and clears both fields on unbind.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BbyVehicleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbyVehicleAdapter.ViewHolder target;

  @UiThread
  public BbyVehicleAdapter$ViewHolder_ViewBinding(BbyVehicleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyVehicleAdapter.ViewHolder target = this.target;
    // Only the first unbind gets past this check; target is nulled right after, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.rl = null;
  }
}
