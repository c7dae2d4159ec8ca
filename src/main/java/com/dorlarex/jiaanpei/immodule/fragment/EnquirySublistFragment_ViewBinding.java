/*
 * Binds the three views of EnquirySublistFragment by id in the constructor and clears them in
 * unbind. After unbind the fragment's view fields are null, which reload checks for through
 * refreshView.
 */
package com.dorlarex.jiaanpei.immodule.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.immodule.R;

public class EnquirySublistFragment_ViewBinding implements Unbinder {
  private EnquirySublistFragment target;

  @UiThread
  public EnquirySublistFragment_ViewBinding(EnquirySublistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquirySublistFragment target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.recyclerView = null;
    target.refreshView = null;
  }
}
