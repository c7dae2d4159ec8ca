/*
 * Looks up the toolbar, title and list views of PartChildGroupActivity under a root view and
 * stores them in its public fields. unbind nulls those fields and throws if it is called a second
 * time. Each lookup throws an exception naming the field when the id is missing or the view has
 * another type. The one-argument constructor searches the whole window.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class PartChildGroupActivity_ViewBinding implements Unbinder {
  private PartChildGroupActivity target;

  @UiThread
  public PartChildGroupActivity_ViewBinding(PartChildGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartChildGroupActivity_ViewBinding(PartChildGroupActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartChildGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
