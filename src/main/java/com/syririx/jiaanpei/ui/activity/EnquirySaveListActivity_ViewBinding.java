/*
 * Butter Knife binding for EnquirySaveListActivity that only binds its toolbar. unbind nulls that
 * field and throws if it is called a second time.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EnquirySaveListActivity_ViewBinding implements Unbinder {
  private EnquirySaveListActivity target;

  @UiThread
  public EnquirySaveListActivity_ViewBinding(EnquirySaveListActivity target) {
    // Binds against the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquirySaveListActivity_ViewBinding(EnquirySaveListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquirySaveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
