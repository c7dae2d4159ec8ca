/*
 * Finds the title, back container, list, dimmed backdrop, counter and the back and submit buttons
 * in the view tree, and stores them on the activity. It wires clicks on the backdrop, back and
 * submit to the activity's black, back and submit methods. It keeps its own references to those
 * three clickable views so unbind can detach their listeners.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ClassifyShopCarTwoActivity_ViewBinding implements Unbinder {
  private ClassifyShopCarTwoActivity target;

  /**
   * Held only so unbind can clear this listener; back and submit are held the same way.
   */
  private View black;

  private View back;

  private View submit;

  @UiThread
  public ClassifyShopCarTwoActivity_ViewBinding(ClassifyShopCarTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyShopCarTwoActivity_ViewBinding(final ClassifyShopCarTwoActivity target,
      View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
    View view;
    // findRequiredView leaves black as a plain View. back and submit are then cast to Button with
    // castView, which throws if the view is another type.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.black, "field 'black' and method 'black'");
    target.black = view;
    black = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches target.black once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", Button.class);
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyShopCarTwoActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.beck = null;
    target.partlist = null;
    target.black = null;
    target.num = null;
    target.back = null;
    target.submit = null;

    // Detaching the listeners stops these views from calling into the released activity.
    black.setOnClickListener(null);
    black = null;
    back.setOnClickListener(null);
    back = null;
    submit.setOnClickListener(null);
    submit = null;
  }
}
