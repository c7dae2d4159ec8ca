/*
 * Connects NewSelfSupportDialog's fields to views in its content and routes clicks on cancel,
 * submit and the three checkboxes to its black method. The constructor finds each view and stores
 * it in the dialog's public field. For the five clickable views it also keeps the view in a
 * private field, so unbind can detach their listeners later. unbind clears target, every field and
 * every listener; the dialog binds a new instance in onStart when shown again.
 */
package com.syririx.common.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.common.R;

public class NewSelfSupportDialog_ViewBinding implements Unbinder {
  private NewSelfSupportDialog target;

  /**
   * The five listener fields hold the views whose click listeners this binding set.
   * errorListenerView holds the cuohe checkbox.
   */
  private View cancelListenerView;

  private View submitListenerView;

  private View selfListenerView;

  private View noSelfListenerView;

  private View errorListenerView;

  @UiThread
  public NewSelfSupportDialog_ViewBinding(NewSelfSupportDialog target) {
    // The one-argument form searches the window's decor view, which holds the content given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSelfSupportDialog_ViewBinding(final NewSelfSupportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // Button. The message names both the field and black.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'black'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelListenerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so two clicks handled back to back reach black only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'black'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self, "field 'self' and method 'black'");
    target.self = Utils.castView(view, R.id.self, "field 'self'", CheckBox.class);
    selfListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noself, "field 'noself' and method 'black'");
    target.noself = Utils.castView(view, R.id.noself, "field 'noself'", CheckBox.class);
    noSelfListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cuohe, "field 'cuohe' and method 'black'");
    target.cuohe = Utils.castView(view, R.id.cuohe, "field 'cuohe'", CheckBox.class);
    errorListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    // The count labels and row layouts get no listener, so they are only looked up and
    // type-checked.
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
    NewSelfSupportDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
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

    // Listeners are removed along with the fields, because each listener holds the dialog.
    // Removing them stops taps from reaching black while its fields are null.
    cancelListenerView.setOnClickListener(null);
    cancelListenerView = null;
    submitListenerView.setOnClickListener(null);
    submitListenerView = null;
    selfListenerView.setOnClickListener(null);
    selfListenerView = null;
    noSelfListenerView.setOnClickListener(null);
    noSelfListenerView = null;
    errorListenerView.setOnClickListener(null);
    errorListenerView = null;
  }
}
