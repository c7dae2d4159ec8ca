/*
 * Finds the toolbar and recycler_view views in the activity's layout and assigns them to the
 * activity's fields. unbind clears those fields again and can run only once.
 */
package com.syririx.jiaanpei.model.circle.picc;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CirclePICCPartActivity_ViewBinding implements Unbinder {
  private CirclePICCPartActivity target;

  @UiThread
  public CirclePICCPartActivity_ViewBinding(CirclePICCPartActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePICCPartActivity_ViewBinding(CirclePICCPartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has a different type; the quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePICCPartActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
