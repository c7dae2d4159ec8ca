/*
 * Binds the toolbar, title text and list views of a PartTwoGroupActivity into its fields by
 * looking each one up by id under a source view, and clears them again on unbind. The one-argument
 * form searches the activity window's decor view.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartTwoGroupActivity_ViewBinding implements Unbinder {
  private PartTwoGroupActivity target;

  @UiThread
  public PartTwoGroupActivity_ViewBinding(PartTwoGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartTwoGroupActivity_ViewBinding(PartTwoGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTwoGroupActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
