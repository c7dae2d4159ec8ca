/*
 * Attaches RepaymentsFragment's four widgets and the merge button's click handler, and unbind
 * releases them; a missing or wrongly typed view throws during construction, and unbind may run
 * only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;

public class RepaymentsFragment_ViewBinding implements Unbinder {
  private RepaymentsFragment target;

  private View mergeView;

  @UiThread
  public RepaymentsFragment_ViewBinding(final RepaymentsFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // Clicks on bt_merge are debounced and forwarded to bt_merge(), which requests payment for
    // every checked row.
    view = Utils.findRequiredView(source, R.id.bt_merge, "method 'bt_merge'");
    mergeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_merge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran; clearing the fields and the listener removes the
    // view hierarchy's references to the fragment.
    RepaymentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.xRefreshView = null;
    target.rl_bottom = null;
    target.tv_allmoney = null;

    mergeView.setOnClickListener(null);
    mergeView = null;
  }
}
