/*
 * Takes the name text, checkbox and local-supplier label of a SupplierAdapter.TopViewHolder from
 * its row view and assigns them, then nulls them on unbind. Each lookup throws, naming the field,
 * if the id is missing or the view has another type. unbind throws once the target has already
 * been cleared.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class SupplierAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SupplierAdapter.TopViewHolder target;

  @UiThread
  public SupplierAdapter$TopViewHolder_ViewBinding(SupplierAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.localsupplier = Utils.findRequiredViewAsType(source, R.id.localsupplier, "field 'localsupplier'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.checkBox = null;
    target.localsupplier = null;
  }
}
