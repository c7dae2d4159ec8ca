/*
 * Binds TimeLineActivity's five view fields to views found by id under a root view, and nulls them
 * on unbind; no click listeners are involved. The one-argument constructor uses the activity
 * window's decor view as the root.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TimeLineActivity_ViewBinding implements Unbinder {
  private TimeLineActivity target;

  @UiThread
  public TimeLineActivity_ViewBinding(TimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLineActivity_ViewBinding(TimeLineActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the field's
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_packagenumber = Utils.findRequiredViewAsType(source, R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.ll_packagenumber = Utils.findRequiredViewAsType(source, R.id.ll_packagenumber, "field 'll_packagenumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLineActivity target = this.target;
    // Calling unbind after the bindings are cleared throws instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_packagenumber = null;
    target.tv_address = null;
    target.my_recycler_view = null;
    target.ll_packagenumber = null;
  }
}
