/*
 * Butter Knife binding for CarYearFragment: the constructor finds the search box, list, empty view
 * and custom-name field under the source view and stores them on the fragment, and wires the
 * submit button to submit(). unbind reverses this.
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

public class CarYearFragment_ViewBinding implements Unbinder {
  private CarYearFragment target;

  private View submitView;

  @UiThread
  public CarYearFragment_ViewBinding(final CarYearFragment target, View source) {
    this.target = target;

    View view;
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid taps do
    // not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarYearFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
    target.nodata = null;
    target.et = null;

    // Clearing the listener drops the button's reference to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
