/*
 * Binds a PartRemarkView's remark text, photo list and remark container by id from a source view.
 * unbind clears those three fields once and throws if called again. No click listeners are set, so
 * there is nothing else to detach.
 */
package com.syririx.common.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartRemarkView_ViewBinding implements Unbinder {
  private PartRemarkView target;

  @UiThread
  public PartRemarkView_ViewBinding(PartRemarkView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must
   * contain all three views with these classes.
   */
  @UiThread
  public PartRemarkView_ViewBinding(PartRemarkView target, View source) {
    this.target = target;

    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.rvPartList = Utils.findRequiredViewAsType(source, R.id.rv_part_list, "field 'rvPartList'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRemarkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartRemark = null;
    target.rvPartList = null;
    target.llRemark = null;
  }
}
