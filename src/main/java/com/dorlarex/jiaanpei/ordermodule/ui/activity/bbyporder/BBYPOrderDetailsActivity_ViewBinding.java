/*
 * Butter Knife view binding for BBYPOrderDetailsActivity: it looks up each of the activity's view
 * fields in a layout hierarchy, writes them onto the activity, and hooks thirteen clickable views
 * to the activity's handler methods. Binding happens all at once in the two-argument constructor,
 * and unbind() undoes it in one pass by clearing every field and detaching every listener. The
 * activity and this object share state through the activity's public view fields, which stay valid
 * only between construction and unbind(). A layout missing any required id, or holding a view of
 * the wrong class, makes construction throw instead of leaving a field null.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;

/**
 * Implements Unbinder so the activity can keep this object and call unbind() once when its views
 * should be released.
 */
public class BBYPOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind(), which uses the null to
   * detect a second call.
   */
  private BBYPOrderDetailsActivity target;

  /**
   * This and the twelve View fields after it keep only the views that received click listeners, so
   * unbind() can detach those listeners later without searching the hierarchy again.
   */
  private View llzhifuView;

  private View btConfirmView;

  private View llReceiptAddressView;

  private View llOfflinepayView;

  private View btCancelView;

  private View llCustomerServiceView;

  private View llBandRepayView;

  private View ivBandNextView;

  private View tvDriverPhoneView;

  private View tvAfterSaleView;

  private View tvEvaluateView;

  private View tvInvoiceStateView;

  private View llAuthorizepayView;

  /**
   * Binds against the whole window, so the activity must already have set its content view, or the
   * required lookups fail.
   */
  @UiThread
  public BBYPOrderDetailsActivity_ViewBinding(BBYPOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views live under a root other than the decor view; every lookup below
   * searches only inside source.
   */
  @UiThread
  public BBYPOrderDetailsActivity_ViewBinding(BBYPOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view so the same instance can be cast onto the field,
    // stored for unbind(), and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the requested class; the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_servername = Utils.findRequiredViewAsType(source, R.id.tv_servername, "field 'tv_servername'", TextView.class);
    target.ll_servername = Utils.findRequiredViewAsType(source, R.id.ll_servername, "field 'll_servername'", LinearLayout.class);
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_allnumber = Utils.findRequiredViewAsType(source, R.id.tv_allnumber, "field 'tv_allnumber'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // The field name differs from the layout id here: mRecyclerView is filled from
    // constructing_recycleView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_textzhifu = Utils.findRequiredViewAsType(source, R.id.tv_textzhifu, "field 'tv_textzhifu'", TextView.class);
    target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
    target.iv_band_nocheeck = Utils.findRequiredViewAsType(source, R.id.iv_band_nocheeck, "field 'iv_band_nocheeck'", ImageView.class);
    target.rb_offline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
    target.tv_band_text = Utils.findRequiredViewAsType(source, R.id.tv_band_text, "field 'tv_band_text'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.rb_band = Utils.findRequiredViewAsType(source, R.id.rb_band, "field 'rb_band'", RadioButton.class);
    // For views with handlers, the view is found once and then cast separately, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.llzhifu, "field 'llzhifu' and method 'llzhifu'");
    target.llzhifu = Utils.castView(view, R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
    // Kept so unbind() can remove the listener below; dropping this line would leave unbind()
    // dereferencing a null field.
    llzhifuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, across all such listeners, so a quick double tap does not run two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llzhifu();
      }
    });
    // rg_pay is the project's own MyRadioGroup, not the platform RadioGroup, so the layout must
    // declare that class at this id.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'bt_confirm'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_address, "field 'll_receipt_address' and method 'll_receipt_address'");
    target.ll_receipt_address = Utils.castView(view, R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    llReceiptAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_receipt_address();
      }
    });
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_receipt_address = Utils.findRequiredViewAsType(source, R.id.iv_receipt_address, "field 'iv_receipt_address'", ImageView.class);
    // ll_offlinepay routes to the same bt_confirm() handler as the confirm button; iv_band_next
    // and ll_authorizepay do too, so four different views lead to one method, which must cope with
    // being entered from any of them.
    view = Utils.findRequiredView(source, R.id.ll_offlinepay, "field 'll_offlinepay' and method 'bt_confirm'");
    target.ll_offlinepay = Utils.castView(view, R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
    llOfflinepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_confirm();
      }
    });
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", RelativeLayout.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    // Handler names do not always match their views: bt_cancel calls bt_cancle(),
    // ll_customer_service calls tv_kefu(), and ll_band_repay calls ll_band_pay().
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancle'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'll_customer_service' and method 'tv_kefu'");
    target.ll_customer_service = Utils.castView(view, R.id.ll_customer_service, "field 'll_customer_service'", LinearLayout.class);
    llCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_kefu();
      }
    });
    target.rl_finishpay = Utils.findRequiredViewAsType(source, R.id.rl_finishpay, "field 'rl_finishpay'", RelativeLayout.class);
    target.tv_online_number = Utils.findRequiredViewAsType(source, R.id.tv_online_number, "field 'tv_online_number'", TextView.class);
    target.tv_setup_time = Utils.findRequiredViewAsType(source, R.id.tv_setup_time, "field 'tv_setup_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    // ll_band_repay is bound both as a field and with a click handler.
    view = Utils.findRequiredView(source, R.id.ll_band_repay, "field 'll_band_repay' and method 'll_band_pay'");
    target.ll_band_repay = Utils.castView(view, R.id.ll_band_repay, "field 'll_band_repay'", LinearLayout.class);
    llBandRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_band_pay();
      }
    });
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    // The image view iv_band_next is itself clickable and triggers bt_confirm(), not a handler of
    // its own.
    view = Utils.findRequiredView(source, R.id.iv_band_next, "field 'iv_band_next' and method 'bt_confirm'");
    target.iv_band_next = Utils.castView(view, R.id.iv_band_next, "field 'iv_band_next'", ImageView.class);
    ivBandNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_confirm();
      }
    });
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.tv_packagenumber = Utils.findRequiredViewAsType(source, R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
    target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
    target.tv_kdname = Utils.findRequiredViewAsType(source, R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
    target.tv_logistics_No = Utils.findRequiredViewAsType(source, R.id.tv_logistics_No, "field 'tv_logistics_No'", TextView.class);
    // Clicks on this text view call tv_driverPhone() on the activity; the view is also kept in
    // tv_driverPhone for the activity's own use.
    view = Utils.findRequiredView(source, R.id.tv_driverPhone, "field 'tv_driverPhone' and method 'tv_driverPhone'");
    target.tv_driverPhone = Utils.castView(view, R.id.tv_driverPhone, "field 'tv_driverPhone'", TextView.class);
    tvDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driverPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_afterSale, "field 'tv_afterSale' and method 'tv_afterSale'");
    target.tv_afterSale = Utils.castView(view, R.id.tv_afterSale, "field 'tv_afterSale'", TextView.class);
    tvAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_afterSale();
      }
    });
    target.ll_afterSale = Utils.findRequiredViewAsType(source, R.id.ll_afterSale, "field 'll_afterSale'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate' and method 'tv_evaluate'");
    target.tv_evaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_evaluate();
      }
    });
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.remarktitle = Utils.findRequiredViewAsType(source, R.id.remarktitle, "field 'remarktitle'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // tv_invoice_state is clickable, whereas tv_invoice_state_hint bound just after has no
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_invoice_state, "field 'tv_invoice_state' and method 'tv_invoice_state'");
    target.tv_invoice_state = Utils.castView(view, R.id.tv_invoice_state, "field 'tv_invoice_state'", TextView.class);
    tvInvoiceStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_invoice_state();
      }
    });
    target.tv_invoice_state_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state_hint, "field 'tv_invoice_state_hint'", TextView.class);
    // The last clickable binding; its view joins the other three that call bt_confirm().
    view = Utils.findRequiredView(source, R.id.ll_authorizepay, "field 'll_authorizepay' and method 'bt_confirm'");
    target.ll_authorizepay = Utils.castView(view, R.id.ll_authorizepay, "field 'll_authorizepay'", LinearLayout.class);
    llAuthorizepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field so the rest of the method can still reach the
    // activity.
    BBYPOrderDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so this object stops referencing the activity even though
    // it may outlive it.
    this.target = null;

    // Nulling each activity field stops the activity from holding views of a layout that is being
    // torn down; code that touches these fields after unbind() sees null.
    target.toolbar = null;
    target.tv_servername = null;
    target.ll_servername = null;
    target.tv_receipt_address = null;
    target.tv_invoice_type = null;
    target.tv_allnumber = null;
    target.tv_allmoney = null;
    target.mRecyclerView = null;
    target.tv_textzhifu = null;
    target.tv_xing = null;
    target.iv_band_nocheeck = null;
    target.rb_offline = null;
    target.tv_band_text = null;
    target.tv_orderNo = null;
    target.tv_supplier = null;
    target.rb_band = null;
    target.llzhifu = null;
    target.rg_pay = null;
    target.bt_confirm = null;
    target.ll_receipt_address = null;
    target.iv_type = null;
    target.iv_receipt_address = null;
    target.ll_offlinepay = null;
    target.ll_weixin = null;
    target.rb_weixin = null;
    target.bt_cancel = null;
    target.ll_customer_service = null;
    target.rl_finishpay = null;
    target.tv_online_number = null;
    target.tv_setup_time = null;
    target.tv_pay_time = null;
    target.tv_reject = null;
    target.ll_band_repay = null;
    target.ll_button = null;
    target.iv_band_next = null;
    target.ll_logistics = null;
    target.tv_packagenumber = null;
    target.ll_package = null;
    target.tv_kdname = null;
    target.tv_logistics_No = null;
    target.tv_driverPhone = null;
    target.tv_afterSale = null;
    target.ll_afterSale = null;
    target.tv_evaluate = null;
    target.ll_supplier = null;
    target.remarktitle = null;
    target.remark = null;
    target.tv_invoice_state = null;
    target.tv_invoice_state_hint = null;
    target.ll_authorizepay = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the link
    // from the view back to the activity; nulling the stored reference then lets the view itself
    // be released.
    llzhifuView.setOnClickListener(null);
    llzhifuView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    llReceiptAddressView.setOnClickListener(null);
    llReceiptAddressView = null;
    llOfflinepayView.setOnClickListener(null);
    llOfflinepayView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    llCustomerServiceView.setOnClickListener(null);
    llCustomerServiceView = null;
    llBandRepayView.setOnClickListener(null);
    llBandRepayView = null;
    ivBandNextView.setOnClickListener(null);
    ivBandNextView = null;
    tvDriverPhoneView.setOnClickListener(null);
    tvDriverPhoneView = null;
    tvAfterSaleView.setOnClickListener(null);
    tvAfterSaleView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvInvoiceStateView.setOnClickListener(null);
    tvInvoiceStateView = null;
    llAuthorizepayView.setOnClickListener(null);
    llAuthorizepayView = null;
  }
}
