/*
 * Connects EnquirySublistFragment's three view fields to views found by id in the fragment's
 * layout. unbind sets them back to null.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.enquirymodule.R;

public class EnquirySublistFragment_ViewBinding implements Unbinder {
  private EnquirySublistFragment target;

  @UiThread
  public EnquirySublistFragment_ViewBinding(EnquirySublistFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquirySublistFragment target = this.target;
    // A second unbind throws, because the first one clears target before nulling the views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llNoData = null;
    target.recyclerView = null;
    target.refreshView = null;
  }
}
