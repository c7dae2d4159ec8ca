/*
 * Looks up each annotated view of SearchActivity by id under a root view and stores it in the
 * activity's fields. It also wires the close button to tv_off through a debouncing click listener.
 * unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.jiaanpei.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvOffView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has another type. The field
    // name in the message identifies which binding failed.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.et_search_line, "field 'searchView'", EditText.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    // This id comes from another module's R class, so that module's layout must supply it.
    target.mSearchLayout = Utils.findRequiredView(source, com.dorlarex.jiaanpei.immodule.R.id.search_layout, "field 'mSearchLayout'");
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    tvOffView = view;
    // The debouncing listener lets rapid repeated taps call tv_off only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.root_view = null;
    target.mSearchLayout = null;
    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.llNoData = null;

    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}
