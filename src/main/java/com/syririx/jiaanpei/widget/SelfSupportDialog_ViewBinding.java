/*
 * Connects SelfSupportDialog's annotated fields and click handler to views in a layout, as the
 * dialog's ButterKnife.bind(this, view) call expects. The constructor looks up each required id
 * and casts it into the dialog's field. For the five clickable views it installs a debouncing
 * listener that forwards to black, and it keeps those five views so unbind can remove the
 * listeners. unbind clears the fields and listeners and may run only once per instance.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelfSupportDialog_ViewBinding implements Unbinder {
  private SelfSupportDialog target;

  private View cancelView;
  private View submitView;
  private View selfView;
  private View noselfView;
  private View cuoheView;

  @UiThread
  public SelfSupportDialog_ViewBinding(SelfSupportDialog target) {
    // Binds against the window's decor view; the dialog itself binds with its inflated layout
    // instead, which uses the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfSupportDialog_ViewBinding(final SelfSupportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout lacking any of these
    // ids fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'black'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables itself
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'black'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self, "field 'self' and method 'black'");
    target.self = Utils.castView(view, R.id.self, "field 'self'", CheckBox.class);
    selfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noself, "field 'noself' and method 'black'");
    target.noself = Utils.castView(view, R.id.noself, "field 'noself'", CheckBox.class);
    noselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cuohe, "field 'cuohe' and method 'black'");
    target.cuohe = Utils.castView(view, R.id.cuohe, "field 'cuohe'", CheckBox.class);
    cuoheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    // These six views only receive references and have no listeners, so unbind needs no saved view
    // for them.
    target.selfno = Utils.findRequiredViewAsType(source, R.id.selfno, "field 'selfno'", TextView.class);
    target.noselfno = Utils.findRequiredViewAsType(source, R.id.noselfno, "field 'noselfno'", TextView.class);
    target.cuoheno = Utils.findRequiredViewAsType(source, R.id.cuoheno, "field 'cuoheno'", TextView.class);
    target.selfll = Utils.findRequiredViewAsType(source, R.id.selfll, "field 'selfll'", LinearLayout.class);
    target.noselfll = Utils.findRequiredViewAsType(source, R.id.noselfll, "field 'noselfll'", LinearLayout.class);
    target.cuohell = Utils.findRequiredViewAsType(source, R.id.cuohell, "field 'cuohell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfSupportDialog target = this.target;
    // A second unbind throws here, which is why the dialog nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.submit = null;
    target.self = null;
    target.noself = null;
    target.cuohe = null;
    target.selfno = null;
    target.noselfno = null;
    target.cuoheno = null;
    target.selfll = null;
    target.noselfll = null;
    target.cuohell = null;

    // Removing the listeners stops later taps from calling black on a dialog whose fields are now
    // null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selfView.setOnClickListener(null);
    selfView = null;
    noselfView.setOnClickListener(null);
    noselfView = null;
    cuoheView.setOnClickListener(null);
    cuoheView = null;
  }
}
