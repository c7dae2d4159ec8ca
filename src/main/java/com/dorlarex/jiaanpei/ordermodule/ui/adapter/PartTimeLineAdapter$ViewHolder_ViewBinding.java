/*
 * Fills the five view fields of a PartTimeLineAdapter.ViewHolder from its item view by id, and
 * nulls them again in unbind. There is no click wiring. Every lookup is required and type-checked,
 * so the constructor throws if the layout lacks one of these ids or a view has a different class.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class PartTimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartTimeLineAdapter.ViewHolder target;

  @UiThread
  public PartTimeLineAdapter$ViewHolder_ViewBinding(PartTimeLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", ImageView.class);
    target.tv_leftLine = Utils.findRequiredViewAsType(source, R.id.tv_leftLine, "field 'tv_leftLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeLineAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_remark = null;
    target.tvTopLine = null;
    target.tvDot = null;
    target.tv_leftLine = null;
  }
}
