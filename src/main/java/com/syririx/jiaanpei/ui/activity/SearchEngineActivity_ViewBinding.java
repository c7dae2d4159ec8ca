/*
 * Binds SearchEngineActivity's views. The constructor finds each required view in a source view,
 * assigns it to the activity's fields and routes taps on tv_loadError to the activity's loadError
 * method. unbind reverses this exactly once. The constructor has to run after the activity's
 * layout is set, because each lookup is required.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.widget.MyWebView;

public class SearchEngineActivity_ViewBinding implements Unbinder {
  private SearchEngineActivity target;

  private View viewTvLoadError;

  @UiThread
  public SearchEngineActivity_ViewBinding(SearchEngineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEngineActivity_ViewBinding(final SearchEngineActivity target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainMv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mainMv'", MyWebView.class);
    target.ll_loadError = Utils.findRequiredViewAsType(source, R.id.ll_loadError, "field 'll_loadError'", LinearLayout.class);
    // This view gets no field on the activity; it is kept here only so that unbind can detach its
    // listener.
    viewTvLoadError = Utils.findRequiredView(source, R.id.tv_loadError, "method 'loadError'");
    viewTvLoadError.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEngineActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.toolbar = null;
    target.mainMv = null;
    target.ll_loadError = null;

    viewTvLoadError.setOnClickListener(null);
    viewTvLoadError = null;
  }
}
