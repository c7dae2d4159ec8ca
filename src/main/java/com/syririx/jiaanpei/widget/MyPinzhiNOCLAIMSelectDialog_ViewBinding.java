/*
 * Binds the two-option dialog's radio buttons and submit button to its fields and sends their
 * clicks to onViewClicked. ButterKnife.bind(dialog, view) builds this through the two-argument
 * constructor. unbind nulls those fields and removes the listeners, and a second call throws.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MyPinzhiNOCLAIMSelectDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which turns any later unbind into an IllegalStateException.
   */
  private MyPinzhiNOCLAIMSelectDialog target;

  private View rbOneView;

  private View rbTwoView;

  private View submitView;

  @UiThread
  public MyPinzhiNOCLAIMSelectDialog_ViewBinding(MyPinzhiNOCLAIMSelectDialog target) {
    // Searches the window's decor view; the dialog binds through the two-argument form with its
    // own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPinzhiNOCLAIMSelectDialog_ViewBinding(final MyPinzhiNOCLAIMSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at bind time, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
    target.RbOne = Utils.castView(view, R.id.Rb_one, "field 'RbOne'", RadioButton.class);
    rbOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
    target.RbTwo = Utils.castView(view, R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // Debounced, so a fast double tap on submit runs onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPinzhiNOCLAIMSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if clearing a listener below fails, a second unbind
    // still throws instead of running again.
    this.target = null;

    target.RbOne = null;
    target.RbTwo = null;
    target.submit = null;

    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
