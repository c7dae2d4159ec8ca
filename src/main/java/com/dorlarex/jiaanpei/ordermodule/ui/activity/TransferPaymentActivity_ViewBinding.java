/*
 * Connects TransferPaymentActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's matching field, and attaches click listeners that call onClickRefresh,
 * onCopyAccountName, onCopyAccount and done. The four clickable views are also kept here, so
 * unbind can detach their listeners and then null every field, after which the binding cannot be
 * used again.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class TransferPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private TransferPaymentActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewCopyAccountName;

  private View viewCopyAccount;

  private View viewDone;

  private View viewRefresh;

  @UiThread
  public TransferPaymentActivity_ViewBinding(TransferPaymentActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferPaymentActivity_ViewBinding(final TransferPaymentActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing or has another type, this lookup throws with the field named
    // in the message instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.llRemainingTime = Utils.findRequiredViewAsType(source, R.id.ll_remaining_time, "field 'llRemainingTime'", LinearLayout.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Click targets are looked up as plain View, since only their listener matters.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClickRefresh'");
    viewRefresh = view;
    // DebouncingOnClickListener drops a click that arrives right after one already handled, so a
    // fast double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_account_name, "method 'onCopyAccountName'");
    viewCopyAccountName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyAccountName();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_account, "method 'onCopyAccount'");
    viewCopyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPaymentActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; code that touches them
    // afterwards sees null.
    target.toolbar = null;
    target.llRoot = null;
    target.tvTips = null;
    target.tvOrderNo = null;
    target.llRemainingTime = null;
    target.tvRemainingTime = null;
    target.llRefresh = null;
    target.tvAccountName = null;
    target.tvBrandName = null;
    target.tvAccount = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvError = null;
    target.tvTotal = null;

    // Removing each listener leaves the views with no callbacks into the activity.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewCopyAccountName.setOnClickListener(null);
    viewCopyAccountName = null;
    viewCopyAccount.setOnClickListener(null);
    viewCopyAccount = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
