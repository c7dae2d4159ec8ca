/*
 * Connects BbSearchDialog's two image views to its click method through ButterKnife, and undoes
 * that on unbind. Construction finds each view by id and sets a debouncing listener that passes
 * the clicked view to click(). unbind clears both listeners and the view references, and a second
 * unbind throws.
 */
package com.syririx.jiaanpei.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class BbSearchDialog_ViewBinding implements Unbinder {
  private BbSearchDialog target;

  private View ivCloseView;

  private View ivBscView;

  @UiThread
  public BbSearchDialog_ViewBinding(BbSearchDialog target) {
    // When no source view is given, the dialog window's decor view is searched, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbSearchDialog_ViewBinding(final BbSearchDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source. The string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bsc, "method 'click'");
    ivBscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BbSearchDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first so that a repeated unbind hits the check above.
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivBscView.setOnClickListener(null);
    ivBscView = null;
  }
}
