/*
 * Connects the eight view fields of InvoicesDetailActivity to views looked up by id, and clears
 * them again. The one-argument constructor searches the activity's decor view, while the other
 * searches any root it is given. findRequiredViewAsType fails when an id is absent or the view has
 * a different type, naming the field in the error. unbind can run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;
import com.syririx.common.widget.MyListView;

public class InvoicesDetailActivity_ViewBinding implements Unbinder {
  private InvoicesDetailActivity target;

  @UiThread
  public InvoicesDetailActivity_ViewBinding(InvoicesDetailActivity target) {
    // Searching the window's decor view covers the whole layout, including the toolbar, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicesDetailActivity_ViewBinding(InvoicesDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_invoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoiceAmount, "field 'tv_invoiceAmount'", TextView.class);
    target.tv_invoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoiceStatus, "field 'tv_invoiceStatus'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_invoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoiceNo, "field 'tv_invoiceNo'", TextView.class);
    target.tv_invoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTime, "field 'tv_invoiceTime'", TextView.class);
    target.lv_message = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lv_message'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesDetailActivity target = this.target;
    // The stored target is nulled before the fields are cleared, so a second unbind call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sv = null;
    target.tv_invoiceAmount = null;
    target.tv_invoiceStatus = null;
    target.tv_rate = null;
    target.tv_invoiceNo = null;
    target.tv_invoiceTime = null;
    target.lv_message = null;
  }
}
