/*
 * Connects MyOtherPartsDialog's close and otherpart fields to views from a layout, routes
 * close-icon clicks to onViewClicked, and undoes all of this in unbind. MyOtherPartsDialog gets an
 * instance through ButterKnife.bind and must call unbind at most once per instance.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class MyOtherPartsDialog_ViewBinding implements Unbinder {
  private MyOtherPartsDialog target;

  private View closeView;

  @UiThread
  public MyOtherPartsDialog_ViewBinding(MyOtherPartsDialog target) {
    // Without a source view, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOtherPartsDialog_ViewBinding(final MyOtherPartsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close view; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Debouncing filters rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherpart = Utils.findRequiredViewAsType(source, R.id.otherpart, "field 'otherpart'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOtherPartsDialog target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.otherpart = null;

    // closeView is kept only so its listener can be removed here.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
