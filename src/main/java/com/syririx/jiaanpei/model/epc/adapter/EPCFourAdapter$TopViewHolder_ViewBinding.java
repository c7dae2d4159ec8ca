/*
 * Assigns EPCFourAdapter.TopViewHolder's name text, clickable name layout and picture view from an
 * item view, and nulls them in unbind().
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

public class EPCFourAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private EPCFourAdapter.TopViewHolder target;

  /**
   * The holder's item view is the root, and the lookup throws if any of the three IDs is missing
   * from the row layout or has another type.
   */
  @UiThread
  public EPCFourAdapter$TopViewHolder_ViewBinding(EPCFourAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFourAdapter.TopViewHolder target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.namerl = null;
    target.pic = null;
  }
}
