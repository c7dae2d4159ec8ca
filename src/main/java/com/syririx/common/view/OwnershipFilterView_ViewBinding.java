/*
 * Binds an OwnershipFilterView to its layout. The two RecyclerView fields are found by id, and the
 * reset and confirm buttons get debouncing listeners that both call the view's onClick, which
 * tells them apart by id. The buttons are kept only in this binder so unbind can remove their
 * listeners after clearing the fields. unbind works once and throws on a second call.
 */
package com.syririx.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OwnershipFilterView_ViewBinding implements Unbinder {
  private OwnershipFilterView target;

  private View resetClickView;

  private View confirmClickView;

  @UiThread
  public OwnershipFilterView_ViewBinding(OwnershipFilterView target) {
    this(target, target);
  }

  @UiThread
  public OwnershipFilterView_ViewBinding(final OwnershipFilterView target, View source) {
    this.target = target;

    View view;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rv_supplier, "field 'rvSupplier'", RecyclerView.class);
    // The buttons have no field on the view, so they are only found, never cast.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnershipFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rvSupplier = null;

    // Detaching the listeners means the buttons no longer refer to the view; the kept references
    // are then dropped.
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
