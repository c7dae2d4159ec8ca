/*
 * Binds CarSeriesFragment's four view fields and sends clicks on the submit view to
 * target.submit(). It does this through ButterKnife's debouncing listener, which ignores rapid
 * repeat clicks. unbind clears the fields, removes the click listener, drops the submit view
 * reference, and throws if called a second time.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarSeriesFragment_ViewBinding implements Unbinder {
  private CarSeriesFragment target;

  private View submitView;

  @UiThread
  public CarSeriesFragment_ViewBinding(final CarSeriesFragment target, View source) {
    this.target = target;

    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // The submit view is kept so that unbind can later remove the listener that captures target.
    View view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
    target.nodata = null;
    target.et = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds the
    // fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
