/*
 * Binds the seven views of a SelectPartAdapter row to a SelectPartAdapter.TopViewHolder: name,
 * tag, oe, num, price, copy and add. The constructor looks each one up by id and required type in
 * the row view and assigns it to the holder's public field. unbind() releases all of them and the
 * target.
 */
package com.syririx.jiaanpei.model.dds.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SelectPartAdapter.TopViewHolder target;

  @UiThread
  public SelectPartAdapter$TopViewHolder_ViewBinding(SelectPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a TextView, so the row layout must
    // contain all seven.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPartAdapter.TopViewHolder target = this.target;
    // After one unbind() target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled so the holder keeps no references to the row's views.
    target.name = null;
    target.tag = null;
    target.oe = null;
    target.num = null;
    target.price = null;
    target.copy = null;
    target.add = null;
  }
}
