/*
 * Binds a left-list row holder to its layout. The constructor finds the selection marker, the four
 * text views and the root layout and assigns them, and unbind clears all six fields.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartViewHolder_ViewBinding implements Unbinder {
  private PartViewHolder target;

  @UiThread
  public PartViewHolder_ViewBinding(PartViewHolder target, View source) {
    this.target = target;

    // viewSelect is fetched as a plain View with no type check. The other fields must match their
    // declared types, or construction throws.
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPurchaseState = Utils.findRequiredViewAsType(source, R.id.tv_purchase_state, "field 'tvPurchaseState'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so this check catches a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSelect = null;
    target.tvTitle = null;
    target.tvPurchaseState = null;
    target.tvCheck = null;
    target.tvRemark = null;
    target.rlRoot = null;
  }
}
