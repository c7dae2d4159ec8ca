/*
 * Binds the activity's four public view fields to the views with matching ids, and nulls them
 * again on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument one searches from any given root. findRequiredViewAsType fails with an exception if
 * an id is missing or has the wrong type, naming the field in the message.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AfterSaleTrajectoryActivity_ViewBinding implements Unbinder {
  private AfterSaleTrajectoryActivity target;

  @UiThread
  public AfterSaleTrajectoryActivity_ViewBinding(AfterSaleTrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleTrajectoryActivity_ViewBinding(AfterSaleTrajectoryActivity target, View source) {
    this.target = target;

    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleTrajectoryActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding views after they are no longer
    // in use.
    target.xRefreshView = null;
    target.mRecycleView = null;
    target.tv_hint = null;
    target.toolbar = null;
  }
}
