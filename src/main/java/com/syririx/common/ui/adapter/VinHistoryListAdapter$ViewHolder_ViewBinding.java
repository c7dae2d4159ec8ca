/*
 * Binds the seven views of a VinHistoryListAdapter.ViewHolder from its item view: three text
 * fields, the three layouts that wrap them and a divider. On unbind it sets all seven to null.
 */
package com.syririx.common.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class VinHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinHistoryListAdapter.ViewHolder target;

  @UiThread
  public VinHistoryListAdapter$ViewHolder_ViewBinding(VinHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is not found or the view is not of the stated class, and
    // the quoted name is used in that error.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
    target.llCarNo = Utils.findRequiredViewAsType(source, R.id.ll_carNo, "field 'llCarNo'", LinearLayout.class);
    target.tvRegistNo = Utils.findRequiredViewAsType(source, R.id.tv_registNo, "field 'tvRegistNo'", TextView.class);
    target.llRegistNo = Utils.findRequiredViewAsType(source, R.id.ll_registNo, "field 'llRegistNo'", LinearLayout.class);
    target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // div uses the untyped lookup because the field is a plain View, so any view class with that
    // id is accepted.
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VinHistoryListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.llCarNo = null;
    target.tvRegistNo = null;
    target.llRegistNo = null;
    target.tvRegistTime = null;
    target.llTime = null;
    target.div = null;
  }
}
