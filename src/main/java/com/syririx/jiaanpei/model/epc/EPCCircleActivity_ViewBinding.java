/*
 * Connects EPCCircleActivity's annotated fields to views found under a root view, and routes
 * clicks on four of them to the activity's back, submit, ll_check and toselectpart methods. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the activity's
 * fields and detaches the four click listeners; it can succeed only once.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;
import com.dorlarex.epcimage.ImageLayout;

public class EPCCircleActivity_ViewBinding implements Unbinder {
  private EPCCircleActivity target;

  /**
   * Each of these keeps a clicked view so unbind can remove its listener. This includes the
   * toselectpart view, which has no field on the activity.
   */
  private View view2131296538;

  private View view2131298749;

  private View view2131297656;

  private View view2131298904;

  @UiThread
  public EPCCircleActivity_ViewBinding(EPCCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCCircleActivity_ViewBinding(final EPCCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296538 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.next, "field 'next'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tag, "field 'tag'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.baidu.ocr.ui.R.id.submit, "field 'submit'", TextView.class);
    view2131298749 = view;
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
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_check();
      }
    });
    target.topnum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.topnum, "field 'topnum'", TextView.class);
    // This view is bound only for its click, so nothing is assigned to the activity.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.toselectpart, "method 'toselectpart'");
    view2131298904 = view;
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
    EPCCircleActivity target = this.target;
    // Clearing target first makes any second unbind call fail here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rl = null;
    target.next = null;
    target.tag = null;
    target.layoutContent = null;
    target.submit = null;
    target.num = null;
    target.partlist = null;
    target.ll_check = null;
    target.topnum = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131298749.setOnClickListener(null);
    view2131298749 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131298904.setOnClickListener(null);
    view2131298904 = null;
  }
}
