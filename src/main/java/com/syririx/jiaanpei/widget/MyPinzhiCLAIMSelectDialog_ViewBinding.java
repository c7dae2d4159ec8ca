/*
 * Binds the select dialog's views to its fields and routes clicks to it. ButterKnife.bind(dialog,
 * view) calls the two-argument constructor. That constructor looks up every id in the given view,
 * writes the views into the dialog's public fields, and sends clicks on the four radio buttons and
 * the close image to onViewClicked. unbind undoes both steps and can run once per instance.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MyPinzhiCLAIMSelectDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MyPinzhiCLAIMSelectDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the dialog's own
   * fields have been nulled.
   */
  private View rbOneView;

  private View rbTwoView;

  private View rbThreeView;

  private View rbFourView;

  private View closeView;

  @UiThread
  public MyPinzhiCLAIMSelectDialog_ViewBinding(MyPinzhiCLAIMSelectDialog target) {
    // Uses the window's decor view as the search root; the dialog itself binds through the
    // two-argument form with its inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPinzhiCLAIMSelectDialog_ViewBinding(final MyPinzhiCLAIMSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is absent from the
    // source view, so a layout missing any of these ids fails at bind time rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
    target.RbOne = Utils.castView(view, R.id.Rb_one, "field 'RbOne'", RadioButton.class);
    rbOneView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap cannot run
    // onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
    target.RbThree = Utils.castView(view, R.id.Rb_three, "field 'RbThree'", RadioButton.class);
    rbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
    target.RbFour = Utils.castView(view, R.id.Rb_four, "field 'RbFour'", RadioButton.class);
    rbFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check-mark images have no click handler, so they are only looked up and type-checked.
    target.gou1 = Utils.findRequiredViewAsType(source, R.id.gou1, "field 'gou1'", ImageView.class);
    target.gou2 = Utils.findRequiredViewAsType(source, R.id.gou2, "field 'gou2'", ImageView.class);
    target.gou3 = Utils.findRequiredViewAsType(source, R.id.gou3, "field 'gou3'", ImageView.class);
    target.gou4 = Utils.findRequiredViewAsType(source, R.id.gou4, "field 'gou4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPinzhiCLAIMSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RbOne = null;
    target.RbTwo = null;
    target.RbThree = null;
    target.RbFour = null;
    target.close = null;
    target.gou1 = null;
    target.gou2 = null;
    target.gou3 = null;
    target.gou4 = null;

    // Clearing the listeners drops the inner classes' hold on the dialog, so the views no longer
    // reach it after unbinding.
    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    rbThreeView.setOnClickListener(null);
    rbThreeView = null;
    rbFourView.setOnClickListener(null);
    rbFourView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
