/*
 * Binds the dialog's close icon, title and list to its fields and routes close clicks to
 * onViewClicked. ButterKnife.bind in the dialog creates it with the content view as the search
 * root. unbind reverses each binding, and a second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RefundsBottomAnimDialog_ViewBinding implements Unbinder {
  private RefundsBottomAnimDialog target;

  private View closeView;

  @UiThread
  public RefundsBottomAnimDialog_ViewBinding(RefundsBottomAnimDialog target) {
    // Searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundsBottomAnimDialog_ViewBinding(final RefundsBottomAnimDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so the layout must contain
    // close, title and list.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsBottomAnimDialog target = this.target;
    // The dialog avoids this throw by nulling its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.list = null;

    // closeView is kept separately so its click listener can still be removed after target.close
    // has been cleared.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
