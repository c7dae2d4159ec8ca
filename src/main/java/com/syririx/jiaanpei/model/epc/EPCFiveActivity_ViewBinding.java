/*
 * Connects an EPCFiveActivity to its views. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. On five of them it sets click listeners that call the
 * activity's back, submit, ll_check, toselectpart and rl_open methods, and it keeps those five
 * views in its own fields. unbind undoes this once by nulling the activity's fields and detaching
 * the listeners, so the binding must exist before the fields are used and may be unbound at most
 * once.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.ImageView;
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

public class EPCFiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EPCFiveActivity target;

  /**
   * The five view fields keep the clicked views so unbind can remove the listeners set on them.
   */
  private View viewBack;

  private View viewSubmit;

  private View viewRlOpen;

  private View viewToselectpart;

  private View viewLlCheck;

  /**
   * Searches from the window's decor view, so it must run after the activity's layout is set or
   * every required lookup below fails.
   */
  @UiThread
  public EPCFiveActivity_ViewBinding(EPCFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCFiveActivity_ViewBinding(final EPCFiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, if no view has the
    // id; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // handled on the main thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Ids come from the app's own R class and from the imported ones; each must exist in the
    // activity's layout, and findRequiredViewAsType does the lookup and the type check in one
    // step.
    target.rl = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.next, "field 'next'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tag, "field 'tag'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.baidu.ocr.ui.R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The num field is bound to the view whose id is count.
    target.num = Utils.findRequiredViewAsType(source, R.id.count, "field 'num'", TextView.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_check, "field 'll_check' and method 'll_check'");
    target.ll_check = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_check, "field 'll_check'", LinearLayout.class);
    viewLlCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_check();
      }
    });
    target.topnum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.topnum, "field 'topnum'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.toselectpart, "field 'toselectpart' and method 'toselectpart'");
    target.toselectpart = Utils.castView(view, com.syririx.jiaanpei.R.id.toselectpart, "field 'toselectpart'", RelativeLayout.class);
    viewToselectpart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toselectpart();
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.loading, "field 'loading'", ImageView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.rl_open, "field 'rl_open' and method 'rl_open'");
    target.rl_open = Utils.castView(view, com.syririx.jiaanpei.R.id.rl_open, "field 'rl_open'", RelativeLayout.class);
    viewRlOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_open();
      }
    });
    target.open = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.open, "field 'open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFiveActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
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
    target.toselectpart = null;
    target.bottom = null;
    target.loading = null;
    target.rl_open = null;
    target.open = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLlCheck.setOnClickListener(null);
    viewLlCheck = null;
    viewToselectpart.setOnClickListener(null);
    viewToselectpart = null;
    viewRlOpen.setOnClickListener(null);
    viewRlOpen = null;
  }
}
