/*
 * Connects the reject-order-details layout to its activity. The constructor resolves each layout
 * view the activity uses, casts it to its widget type and assigns it to the matching activity
 * field. It fails at bind time if any view is absent or of the wrong type. Seven views get
 * debounced click listeners that call the activity's handler methods, and those views are also
 * kept in private fields. unbind is allowed once: it nulls every activity field, then detaches
 * each stored listener so the released views no longer call into the activity.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RejectOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null marks the binding as already released.
   */
  private RejectOrderDetailsActivity target;

  /**
   * Each view* field holds a view that received a click listener, kept solely so unbind can clear
   * that listener.
   */
  private View viewTvServername;

  private View viewLlBandPay;

  private View viewRlAuthorizepay;

  private View viewRlDc;

  private View viewLlCustomerService;

  private View viewBtnPayment;

  private View viewBtnCancel;

  @UiThread
  public RejectOrderDetailsActivity_ViewBinding(RejectOrderDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectOrderDetailsActivity_ViewBinding(final RejectOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. A layout change that drops or retypes a view therefore fails here rather
    // than later inside the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_car = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'image_car'", ImageView.class);
    // Found once as a plain View and then cast for the field, so the same instance serves both the
    // activity field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_servername, "field 'tv_servername' and method 'tv_servername'");
    target.tv_servername = Utils.castView(view, R.id.tv_servername, "field 'tv_servername'", TextView.class);
    viewTvServername = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls tv_servername once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_servername();
      }
    });
    target.ll_servername = Utils.findRequiredViewAsType(source, R.id.ll_servername, "field 'll_servername'", LinearLayout.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    target.ll_receipt_address = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.mList_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mList_item'", MyListView.class);
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_band_pay, "field 'll_band_pay' and method 'll_band_pay'");
    target.ll_band_pay = Utils.castView(view, R.id.ll_band_pay, "field 'll_band_pay'", LinearLayout.class);
    viewLlBandPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_band_pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authorizepay, "field 'rl_authorizepay' and method 'rl_authorizepay'");
    target.rl_authorizepay = Utils.castView(view, R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    viewRlAuthorizepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_authorizepay();
      }
    });
    // rl_dc is wired to the rl_authorizepay handler, so tapping either rl_authorizepay or rl_dc
    // runs the same activity method.
    view = Utils.findRequiredView(source, R.id.rl_dc, "field 'rl_dc' and method 'rl_authorizepay'");
    target.rl_dc = Utils.castView(view, R.id.rl_dc, "field 'rl_dc'", LinearLayout.class);
    viewRlDc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_authorizepay();
      }
    });
    target.rl_yizhifu = Utils.findRequiredViewAsType(source, R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'll_customer_service' and method 'll_customer_service'");
    target.ll_customer_service = Utils.castView(view, R.id.ll_customer_service, "field 'll_customer_service'", LinearLayout.class);
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_customer_service();
      }
    });
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.rl_supplier = Utils.findRequiredViewAsType(source, R.id.rl_supplier, "field 'rl_supplier'", RelativeLayout.class);
    target.remarktitle = Utils.findRequiredViewAsType(source, R.id.remarktitle, "field 'remarktitle'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.ll_baitiao = Utils.findRequiredViewAsType(source, R.id.ll_baitiao, "field 'll_baitiao'", LinearLayout.class);
    target.tv_batiao = Utils.findRequiredViewAsType(source, R.id.tv_batiao, "field 'tv_batiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
    target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
    viewBtnPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_payment();
      }
    });
    target.llYZT = Utils.findRequiredViewAsType(source, R.id.ll_yzt, "field 'llYZT'", LinearLayout.class);
    // btn_cancel is bound only to a method, so the activity has no field for it; viewBtnCancel
    // keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectOrderDetailsActivity target = this.target;
    // A second call throws here; without this check the later setOnClickListener calls would hit
    // view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first so the activity keeps no stale view references once unbind
    // returns.
    target.toolbar = null;
    target.image_car = null;
    target.tv_servername = null;
    target.ll_servername = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_orderNo = null;
    target.tv_brandcar = null;
    target.ll_receipt_address = null;
    target.tv_receipt_address = null;
    target.tv_supplier = null;
    target.mList_item = null;
    target.tv_shouhuo = null;
    target.tv_zhifu = null;
    target.ll_band_pay = null;
    target.rl_authorizepay = null;
    target.rl_dc = null;
    target.rl_yizhifu = null;
    target.total_price = null;
    target.tv_total = null;
    target.tv_allmoney = null;
    target.tv_all = null;
    target.sv = null;
    target.ll_customer_service = null;
    target.tv_reject = null;
    target.rl_supplier = null;
    target.remarktitle = null;
    target.remark = null;
    target.ll_baitiao = null;
    target.tv_batiao = null;
    target.btn_payment = null;
    target.llYZT = null;

    // Listeners are detached through the stored views, not the activity fields just nulled, which
    // is why both sets of references exist; btn_cancel has only the stored one.
    viewTvServername.setOnClickListener(null);
    viewTvServername = null;
    viewLlBandPay.setOnClickListener(null);
    viewLlBandPay = null;
    viewRlAuthorizepay.setOnClickListener(null);
    viewRlAuthorizepay = null;
    viewRlDc.setOnClickListener(null);
    viewRlDc = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
