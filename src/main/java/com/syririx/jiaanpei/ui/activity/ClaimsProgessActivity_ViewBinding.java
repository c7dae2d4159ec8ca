/*
 * Looks up the progress bar, toolbar and WebView in a root view and assigns them to
 * ClaimsProgessActivity's public fields, failing if any view is missing or has the wrong type;
 * unbind sets those fields back to null.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class ClaimsProgessActivity_ViewBinding implements Unbinder {
  private ClaimsProgessActivity target;

  @UiThread
  public ClaimsProgessActivity_ViewBinding(ClaimsProgessActivity target) {
    // Using the window's decor view as the root means lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsProgessActivity_ViewBinding(ClaimsProgessActivity target, View source) {
    this.target = target;

    target.pd = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pd'", ProgressBar.class);
    // The toolbar id comes from a different R class than the other two views, matching the
    // @BindView annotation on the activity's field.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainMv = Utils.findRequiredViewAsType(source, R.id.web, "field 'mainMv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsProgessActivity target = this.target;
    // Unbinding works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pd = null;
    target.toolbar = null;
    target.mainMv = null;
  }
}
