/*
 * Looks up QRCodeActivity's toolbar, version, manager and three protocol labels, and stores them
 * in its fields. It routes clicks on manager and xieyi1 to xieyi3 to the methods of the same
 * names, and forwards long presses on the image view to image(). unbind clears the fields and
 * detaches every listener, and it may run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; null means the bindings are already
   * cleared.
   */
  private QRCodeActivity target;

  /**
   * These view references let unbind detach listeners after the activity's fields are cleared.
   */
  private View viewXieyi3;

  private View viewManager;

  private View viewXieyi1;

  private View viewXieyi2;

  private View viewImage;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // The search root is the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.manager, "field 'manager' and method 'manager'");
    target.manager = Utils.castView(view, R.id.manager, "field 'manager'", TextView.class);
    viewManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manager();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi1, "field 'xieyi1' and method 'xieyi1'");
    target.xieyi1 = Utils.castView(view, R.id.xieyi1, "field 'xieyi1'", TextView.class);
    viewXieyi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "field 'xieyi2' and method 'xieyi2'");
    target.xieyi2 = Utils.castView(view, R.id.xieyi2, "field 'xieyi2'", TextView.class);
    viewXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi2();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi3, "field 'xieyi3' and method 'xieyi3'");
    target.xieyi3 = Utils.castView(view, R.id.xieyi3, "field 'xieyi3'", TextView.class);
    viewXieyi3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi3();
      }
    });
    // The image view is only tied to a method, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.image, "method 'image'");
    viewImage = view;
    // This plain long-click listener is not debounced, and it returns image()'s result, which is
    // false.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.image();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.manager = null;
    target.version = null;
    target.xieyi1 = null;
    target.xieyi2 = null;
    target.xieyi3 = null;

    viewManager.setOnClickListener(null);
    viewManager = null;
    viewXieyi1.setOnClickListener(null);
    viewXieyi1 = null;
    viewXieyi2.setOnClickListener(null);
    viewXieyi2 = null;
    viewXieyi3.setOnClickListener(null);
    viewXieyi3 = null;
    // The image view got a long-click listener rather than a click listener, so that is the one
    // removed.
    viewImage.setOnLongClickListener(null);
    viewImage = null;
  }
}
