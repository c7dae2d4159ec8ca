/*
 * Binds the toolbar, tab layout and view pager of MyOrderActivity to its fields and routes taps on
 * the search view to tv_search; unbind undoes both and may run only once per binding.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the flag that makes a second unbind throw.
   */
  private MyOrderActivity target;

  private View tvSearchView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window through the decor view, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    // Kept in tvSearchView only so unbind can detach the listener, since the activity has no field
    // for this view.
    View view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws here before anything changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
