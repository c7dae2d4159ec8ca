/*
 * Wires a PartChildGroupAdapter.TopViewHolder to its views and later releases them. The
 * constructor looks up the name, into and root views by id in the row view and assigns them to the
 * holder's fields. unbind() sets them back to null and forgets the target.
 */
package com.syririx.jiaanpei.model.dds.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartChildGroupAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PartChildGroupAdapter.TopViewHolder target;

  @UiThread
  public PartChildGroupAdapter$TopViewHolder_ViewBinding(PartChildGroupAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.into = Utils.findRequiredViewAsType(source, R.id.into, "field 'into'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartChildGroupAdapter.TopViewHolder target = this.target;
    // Clearing target first makes any later unbind() throw here, so bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.into = null;
    target.root = null;
  }
}
