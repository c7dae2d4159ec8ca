/*
 * Looks up each bound child of an ItemView by id, assigns it to the matching public field, and
 * clears those fields again on unbind. ButterKnife.bind(this, root) in ItemView.setupViews reaches
 * the two-argument constructor with the inflated root as the source. Each lookup throws if its id
 * is absent or the view has another type, so the layout must provide all six views.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ItemView_ViewBinding implements Unbinder {
  private ItemView target;

  @UiThread
  public ItemView_ViewBinding(ItemView target) {
    // The target itself serves as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ItemView_ViewBinding(ItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    target.ivMonthStatus = Utils.findRequiredViewAsType(source, R.id.iv_month_status, "field 'ivMonthStatus'", ImageView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.ivDayStatus = Utils.findRequiredViewAsType(source, R.id.iv_day_status, "field 'ivDayStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemView target = this.target;
    // A second unbind fails instead of doing nothing, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.tvMonthCount = null;
    target.ivMonthStatus = null;
    target.tvDayCount = null;
    target.ivDayStatus = null;
  }
}
