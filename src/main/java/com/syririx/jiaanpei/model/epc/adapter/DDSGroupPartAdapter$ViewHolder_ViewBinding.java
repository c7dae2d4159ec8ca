/*
 * Binds DDSGroupPartAdapter.ViewHolder's OE and remark texts, its checked icon and its delete
 * layout from an item view, and nulls them again in unbind().
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class DDSGroupPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DDSGroupPartAdapter.ViewHolder target;

  /**
   * The item view passed by the holder's constructor is the root, so all four IDs must be present
   * in the row layout or construction throws.
   */
  @UiThread
  public DDSGroupPartAdapter$ViewHolder_ViewBinding(DDSGroupPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDSGroupPartAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oe = null;
    target.remark = null;
    target.checked = null;
    target.delete = null;
  }
}
