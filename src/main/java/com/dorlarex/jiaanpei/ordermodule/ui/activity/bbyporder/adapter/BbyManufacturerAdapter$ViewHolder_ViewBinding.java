/*
 * Fills the name and rl fields of a BbyManufacturerAdapter.ViewHolder from its row view and clears
 * them on unbind; a second unbind on the same binding throws.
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

public class BbyManufacturerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbyManufacturerAdapter.ViewHolder holder;

  @UiThread
  public BbyManufacturerAdapter$ViewHolder_ViewBinding(BbyManufacturerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws, quoting the field description, if the row has no view with this id or the view found
    // is of another type.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyManufacturerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
    holder.rl = null;
  }
}
