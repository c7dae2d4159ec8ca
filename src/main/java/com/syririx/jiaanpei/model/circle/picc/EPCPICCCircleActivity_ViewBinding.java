/*
 * Links EPCPICCCircleActivity's annotated fields and click methods to the views of its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id, casts the view into the matching field, and routes clicks on submit, ll_check
 * and toselectpart through debouncing listeners to the methods of the same name. unbind nulls
 * every bound field and detaches the three listeners.
 */
package com.syririx.jiaanpei.model.circle.picc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EPCPICCCircleActivity_ViewBinding implements Unbinder {
  private EPCPICCCircleActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View submitView;

  private View llCheckView;

  private View toselectpartView;

  @UiThread
  public EPCPICCCircleActivity_ViewBinding(EPCPICCCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCPICCCircleActivity_ViewBinding(final EPCPICCCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view bound here must exist.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.num, "field 'num'", TextView.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_check, "field 'll_check' and method 'll_check'");
    target.ll_check = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_check, "field 'll_check'", LinearLayout.class);
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_check();
      }
    });
    target.topnum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.topnum, "field 'topnum'", TextView.class);
    // toselectpart has no field in the activity; only its click method is bound.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.toselectpart, "method 'toselectpart'");
    toselectpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toselectpart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCPICCCircleActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.submit = null;
    target.num = null;
    target.partlist = null;
    target.ll_check = null;
    target.topnum = null;

    submitView.setOnClickListener(null);
    submitView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    toselectpartView.setOnClickListener(null);
    toselectpartView = null;
  }
}
