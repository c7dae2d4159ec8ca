/*
 * Binds MyWalletActivity's toolbar, containers, image and text views into its public fields. It
 * also sends clicks on ll_open and ll_close to the activity methods of the same names, and unbind
 * undoes both steps, once only.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Stored so unbind can remove the listeners it attached.
   */
  private View viewLlOpen;

  private View viewLlClose;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // Each clickable layout is found once and then cast, so the field and the listener refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'll_open'");
    target.ll_open = Utils.castView(view, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    viewLlOpen = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive before the current one is
    // handled, so a double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_open();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'll_close'");
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_close();
      }
    });
    target.tv_hint_number = Utils.findRequiredViewAsType(source, R.id.tv_hint_number, "field 'tv_hint_number'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_root = null;
    target.iv_pic = null;
    target.ll_open = null;
    target.ll_close = null;
    target.tv_hint_number = null;
    target.tv_allmoney = null;

    // Listeners are removed so the views stop referencing the old activity through the anonymous
    // listeners.
    viewLlOpen.setOnClickListener(null);
    viewLlOpen = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
  }
}
