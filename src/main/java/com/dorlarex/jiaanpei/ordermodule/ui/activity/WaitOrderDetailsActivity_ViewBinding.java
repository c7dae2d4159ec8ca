/*
 * Binds the order-detail activity's view fields to views in its layout by resource ID, and
 * forwards clicks on ten of those views to handler methods on the activity. The constructor finds
 * every view under one root view and assigns it straight into the activity's fields. Each
 * clickable view is also kept in a field here, so that unbind can later detach its listener.
 * Construction must happen after the activity's layout is inflated, and unbind can succeed only
 * once; a second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;
import com.syririx.common.widget.MyListView;

/**
 * Holds the bound activity plus the clickable views, and implements Unbinder so the activity can
 * release every binding with one unbind call.
 */
public class WaitOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WaitOrderDetailsActivity target;

  /**
   * Each of these keeps a view that received a click listener. They are separate from the
   * activity's fields because unbind nulls those fields before it removes the listeners.
   */
  private View llReceiptAddressView;
  private View tvServernameView;
  private View btnPaymentView;
  private View llOfflinepayView;
  private View rlAuthorizepayView;
  private View rlDcView;
  private View tvKefuView;
  private View llCuohepayView;
  private View ivBandNextView;
  private View btnCancelView;

  @UiThread
  public WaitOrderDetailsActivity_ViewBinding(WaitOrderDetailsActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found;
    // the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOrderDetailsActivity_ViewBinding(final WaitOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A failed required lookup throws, and the quoted description names the field in that error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_car = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'image_car'", ImageView.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    // Clickable views are fetched as plain View first, because the same object is both cast into
    // the typed field and given a listener; the description names both the field and the handler
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_receipt_address, "field 'll_receipt_address' and method 'll_receipt_address'");
    target.ll_receipt_address = Utils.castView(view, R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    llReceiptAddressView = view;
    // The debouncing listener collapses clicks that arrive in quick succession, so a double tap
    // does not run the handler twice. The anonymous class captures target, so the view holds a
    // reference to the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_receipt_address();
      }
    });
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.iv_receipt_address = Utils.findRequiredViewAsType(source, R.id.iv_receipt_address, "field 'iv_receipt_address'", ImageView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    // The server-name text view is clickable, unlike most of the text views bound here.
    view = Utils.findRequiredView(source, R.id.tv_servername, "field 'tv_servername' and method 'tv_servername'");
    target.tv_servername = Utils.castView(view, R.id.tv_servername, "field 'tv_servername'", TextView.class);
    tvServernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_servername();
      }
    });
    target.ll_servername = Utils.findRequiredViewAsType(source, R.id.ll_servername, "field 'll_servername'", LinearLayout.class);
    target.mList_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mList_item'", MyListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // The payment button and the band-next arrow further down both call btn_payment, so changing
    // that handler affects both views.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
    target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_payment();
      }
    });
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", LinearLayout.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.llzhifu = Utils.findRequiredViewAsType(source, R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
    target.rb_band = Utils.findRequiredViewAsType(source, R.id.rb_band, "field 'rb_band'", RadioButton.class);
    // Tapping the offline-pay row calls the activity's handler instead of relying only on the
    // radio button inside it.
    view = Utils.findRequiredView(source, R.id.ll_offlinepay, "field 'll_offlinepay' and method 'll_offlinepay'");
    target.ll_offlinepay = Utils.castView(view, R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
    llOfflinepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_offlinepay();
      }
    });
    target.rb_offline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
    // The pay-option radio group is bound as MyRadioGroup, so the layout must declare that exact
    // class or the cast fails.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", MyRadioGroup.class);
    // rl_authorizepay and rl_dc, just below, share the rl_authorizepay handler, so the activity
    // cannot tell from the call alone which row was tapped.
    view = Utils.findRequiredView(source, R.id.rl_authorizepay, "field 'rl_authorizepay' and method 'rl_authorizepay'");
    target.rl_authorizepay = Utils.castView(view, R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    rlAuthorizepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_authorizepay();
      }
    });
    // The description names method rl_authorizepay rather than rl_dc, which matches the handler
    // the listener actually calls.
    view = Utils.findRequiredView(source, R.id.rl_dc, "field 'rl_dc' and method 'rl_authorizepay'");
    target.rl_dc = Utils.castView(view, R.id.rl_dc, "field 'rl_dc'", LinearLayout.class);
    rlDcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_authorizepay();
      }
    });
    target.rl_yizhifu = Utils.findRequiredViewAsType(source, R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The customer-service text view forwards to customService; the method name differs from the
    // field name.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'customService'");
    target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customService();
      }
    });
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cuohepay, "field 'll_cuohepay' and method 'll_cuohepay'");
    target.ll_cuohepay = Utils.castView(view, R.id.ll_cuohepay, "field 'll_cuohepay'", RelativeLayout.class);
    llCuohepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_cuohepay();
      }
    });
    target.ll_button_number = Utils.findRequiredViewAsType(source, R.id.ll_button_number, "field 'll_button_number'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // The band-next arrow is an ImageView but behaves as a second payment trigger through
    // btn_payment.
    view = Utils.findRequiredView(source, R.id.iv_band_next, "field 'iv_band_next' and method 'btn_payment'");
    target.iv_band_next = Utils.castView(view, R.id.iv_band_next, "field 'iv_band_next'", ImageView.class);
    ivBandNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_payment();
      }
    });
    target.llweixin = Utils.findRequiredViewAsType(source, R.id.llweixin, "field 'llweixin'", RelativeLayout.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    // The cancel button is the last view that gets a listener; the remaining lookups only fill
    // fields.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'btn_cancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cancel();
      }
    });
    // The remaining supplier, remark, credit, and reason views are display-only but still
    // required; a layout missing any of these IDs makes construction throw.
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.remarktitle = Utils.findRequiredViewAsType(source, R.id.remarktitle, "field 'remarktitle'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.tv_baitiao_hint = Utils.findRequiredViewAsType(source, R.id.tv_baitiao_hint, "field 'tv_baitiao_hint'", TextView.class);
    target.rl_baitiao = Utils.findRequiredViewAsType(source, R.id.rl_baitiao, "field 'rl_baitiao'", RelativeLayout.class);
    target.rb_baitiao = Utils.findRequiredViewAsType(source, R.id.rb_baitiao, "field 'rb_baitiao'", RadioButton.class);
    target.rl_yzt = Utils.findRequiredViewAsType(source, R.id.rl_yzt, "field 'rl_yzt'", RelativeLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the work below; a second
    // call then sees null and throws instead of touching views that are already released.
    WaitOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree, so stale views
    // cannot be used after unbind. The activity must not touch these fields once unbind has run.
    target.toolbar = null;
    target.image_car = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_brandcar = null;
    target.ll_receipt_address = null;
    target.tv_receipt_address = null;
    target.iv_receipt_address = null;
    target.tv_supplier = null;
    target.tv_servername = null;
    target.ll_servername = null;
    target.mList_item = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.btn_payment = null;
    target.tv_shouhuo = null;
    target.rl_button = null;
    target.tv_zhifu = null;
    target.llzhifu = null;
    target.rb_band = null;
    target.ll_offlinepay = null;
    target.rb_offline = null;
    target.rg_pay = null;
    target.rl_authorizepay = null;
    target.rl_dc = null;
    target.rl_yizhifu = null;
    target.total_price = null;
    target.tv_total = null;
    target.tv_time = null;
    target.tv_kefu = null;
    target.tv_order_number = null;
    target.ll_cuohepay = null;
    target.ll_button_number = null;
    target.sv = null;
    target.iv_band_next = null;
    target.llweixin = null;
    target.rb_weixin = null;
    target.btn_cancel = null;
    target.ll_supplier = null;
    target.remarktitle = null;
    target.remark = null;
    target.tv_baitiao_hint = null;
    target.rl_baitiao = null;
    target.rb_baitiao = null;
    target.rl_yzt = null;
    target.llReason = null;
    target.tvReason = null;

    // Listeners are removed after the fields are cleared, using the views saved in this object.
    // Each listener holds the activity, so removing them breaks the reference path from view to
    // activity.
    llReceiptAddressView.setOnClickListener(null);
    llReceiptAddressView = null;
    tvServernameView.setOnClickListener(null);
    tvServernameView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    llOfflinepayView.setOnClickListener(null);
    llOfflinepayView = null;
    rlAuthorizepayView.setOnClickListener(null);
    rlAuthorizepayView = null;
    // The rl_dc listener is removed separately even though it shares a handler with
    // rl_authorizepay, because each view owns its own listener instance.
    rlDcView.setOnClickListener(null);
    rlDcView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    llCuohepayView.setOnClickListener(null);
    llCuohepayView = null;
    ivBandNextView.setOnClickListener(null);
    ivBandNextView = null;
    // Clearing the last saved view leaves this object holding no view or activity references, so
    // it can be discarded.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
