/*
 * Connects a RefundsStatusActivity to its laid-out views and its click handling, and later undoes
 * that connection. Construction looks up each required view under a root view by resource id,
 * casts it to the declared widget type and writes it into the activity's fields. It then attaches
 * a debouncing listener to eight views, and all of those listeners forward to the activity's
 * single click(View) method. The binding keeps its own references only to those eight clickable
 * views, so that unbind() can detach their listeners after nulling every activity field. unbind()
 * may run once per binding; a second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

/**
 * Holds the binding state for one activity instance. Create it only after the activity's content
 * view is set, because every lookup runs inside the constructor and fails at once on any absent
 * id.
 */
public class RefundsStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind() clears it, and a
   * null here is how a repeated unbind is detected.
   */
  private RefundsStatusActivity target;

  /**
   * Each of these eight fields keeps a clickable view only so unbind() can remove its listener.
   * Five of them (cancel, modify and the rest) are click targets with no activity field, so within
   * this binding they are reachable only through these fields.
   */
  private View sendAddressView;

  private View picView;

  private View supplierServiceView;

  private View cancelView;

  private View modifyView;

  private View trajectoryView;

  private View refundGoodsView;

  private View customerServiceView;

  /**
   * Uses the window's decor view as the search root, so an id can be found anywhere in the
   * activity's whole window hierarchy, including the toolbar.
   */
  @UiThread
  public RefundsStatusActivity_ViewBinding(RefundsStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread because it reads views and sets listeners. Each lookup throws
   * IllegalStateException if the id is missing under source or the view is not of the requested
   * class, and the quoted description names the field or method involved. A layout change that
   * drops or retypes any of these ids therefore fails here at bind time, not later with a null
   * field.
   */
  @UiThread
  public RefundsStatusActivity_ViewBinding(final RefundsStatusActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that needs a listener; it is reassigned before each use.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_operationTime = Utils.findRequiredViewAsType(source, R.id.tv_operationTime, "field 'tv_operationTime'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.ll_modifyAndcancle = Utils.findRequiredViewAsType(source, R.id.ll_modifyAndcancle, "field 'll_modifyAndcancle'", LinearLayout.class);
    target.ll_return_goods_complete = Utils.findRequiredViewAsType(source, R.id.ll_return_goods_complete, "field 'll_return_goods_complete'", LinearLayout.class);
    target.tv_logisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logisticsMoney, "field 'tv_logisticsMoney'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.tv_collect_name = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tv_collect_name'", TextView.class);
    target.tv_collect_phone = Utils.findRequiredViewAsType(source, R.id.tv_collect_phone, "field 'tv_collect_phone'", TextView.class);
    target.tv_collect_address = Utils.findRequiredViewAsType(source, R.id.tv_collect_address, "field 'tv_collect_address'", TextView.class);
    // For views that are both fields and click targets, the view is found once as a plain View and
    // cast separately. The same instance is then stored in the field, remembered for unbinding and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_address, "field 'tv_send_address' and method 'click'");
    target.tv_send_address = Utils.castView(view, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    sendAddressView = view;
    // The debouncing listener ignores further clicks until a re-enable step posted after the first
    // click has run. A fast double tap on this or any other bound view therefore yields one call
    // to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method with the tapped view, so click must tell the
        // cases apart by the view's id. Adding a new clickable view means handling its id there as
        // well.
        target.click(v);
      }
    });
    target.et_logistics_name = Utils.findRequiredViewAsType(source, R.id.et_logistics_name, "field 'et_logistics_name'", EditText.class);
    target.et_logistics_orderNo = Utils.findRequiredViewAsType(source, R.id.et_logistics_orderNo, "field 'et_logistics_orderNo'", EditText.class);
    target.et_driverPhone = Utils.findRequiredViewAsType(source, R.id.et_driverPhone, "field 'et_driverPhone'", EditText.class);
    target.ll_refundsMsg = Utils.findRequiredViewAsType(source, R.id.ll_refundsMsg, "field 'll_refundsMsg'", LinearLayout.class);
    target.tv_refunds_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_refunds_orderNo, "field 'tv_refunds_orderNo'", TextView.class);
    target.tv_refunds_supplier = Utils.findRequiredViewAsType(source, R.id.tv_refunds_supplier, "field 'tv_refunds_supplier'", TextView.class);
    target.tv_refunds_type = Utils.findRequiredViewAsType(source, R.id.tv_refunds_type, "field 'tv_refunds_type'", TextView.class);
    target.tv_refunds_reason_hint = Utils.findRequiredViewAsType(source, R.id.tv_refunds_reason_hint, "field 'tv_refunds_reason_hint'", TextView.class);
    target.tv_refunds_reason = Utils.findRequiredViewAsType(source, R.id.tv_refunds_reason, "field 'tv_refunds_reason'", TextView.class);
    target.tv_refunds_money = Utils.findRequiredViewAsType(source, R.id.tv_refunds_money, "field 'tv_refunds_money'", TextView.class);
    target.tv_refunds_explain_hint = Utils.findRequiredViewAsType(source, R.id.tv_refunds_explain_hint, "field 'tv_refunds_explain_hint'", TextView.class);
    target.tv_refunds_explain = Utils.findRequiredViewAsType(source, R.id.tv_refunds_explain, "field 'tv_refunds_explain'", TextView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    // Same pattern as the send-address view: stored on the activity, kept for unbinding and routed
    // to click.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'click'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_picSize = Utils.findRequiredViewAsType(source, R.id.tv_picSize, "field 'tv_picSize'", TextView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tv_logistics_company'", TextView.class);
    target.tv_logistics_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_orderNo, "field 'tv_logistics_orderNo'", TextView.class);
    target.tv_logistics_phone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_phone, "field 'tv_logistics_phone'", TextView.class);
    target.refunds_goods = Utils.findRequiredViewAsType(source, R.id.refunds_goods, "field 'refunds_goods'", LinearLayout.class);
    target.refunds_money = Utils.findRequiredViewAsType(source, R.id.refunds_money, "field 'refunds_money'", LinearLayout.class);
    // The numbered line, refunds and tag views and the goods and money end markers are looked up
    // only as fields, with no listeners. Their display state is left entirely to the activity.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.refunds1 = Utils.findRequiredViewAsType(source, R.id.refunds1, "field 'refunds1'", ImageView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.refunds2 = Utils.findRequiredViewAsType(source, R.id.refunds2, "field 'refunds2'", ImageView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.refunds3 = Utils.findRequiredViewAsType(source, R.id.refunds3, "field 'refunds3'", ImageView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", ImageView.class);
    target.refunds4 = Utils.findRequiredViewAsType(source, R.id.refunds4, "field 'refunds4'", ImageView.class);
    target.tag4 = Utils.findRequiredViewAsType(source, R.id.tag4, "field 'tag4'", TextView.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", ImageView.class);
    target.refunds5 = Utils.findRequiredViewAsType(source, R.id.refunds5, "field 'refunds5'", ImageView.class);
    target.tag5 = Utils.findRequiredViewAsType(source, R.id.tag5, "field 'tag5'", TextView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", ImageView.class);
    target.refunds6 = Utils.findRequiredViewAsType(source, R.id.refunds6, "field 'refunds6'", ImageView.class);
    target.tag6 = Utils.findRequiredViewAsType(source, R.id.tag6, "field 'tag6'", TextView.class);
    target.line7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'line7'", ImageView.class);
    target.refunds7 = Utils.findRequiredViewAsType(source, R.id.refunds7, "field 'refunds7'", ImageView.class);
    target.tag7 = Utils.findRequiredViewAsType(source, R.id.tag7, "field 'tag7'", TextView.class);
    target.line8 = Utils.findRequiredViewAsType(source, R.id.line8, "field 'line8'", ImageView.class);
    target.refunds8 = Utils.findRequiredViewAsType(source, R.id.refunds8, "field 'refunds8'", ImageView.class);
    target.tag8 = Utils.findRequiredViewAsType(source, R.id.tag8, "field 'tag8'", TextView.class);
    target.linegoods = Utils.findRequiredViewAsType(source, R.id.linegoods, "field 'linegoods'", ImageView.class);
    target.endgoods = Utils.findRequiredViewAsType(source, R.id.endgoods, "field 'endgoods'", ImageView.class);
    target.linemoney = Utils.findRequiredViewAsType(source, R.id.linemoney, "field 'linemoney'", ImageView.class);
    target.endmoney = Utils.findRequiredViewAsType(source, R.id.endmoney, "field 'endmoney'", ImageView.class);
    // The description string names the field tvSupplierService while the resource id is
    // tv_supplier_service. The field name is what appears in a lookup failure message.
    view = Utils.findRequiredView(source, R.id.tv_supplier_service, "field 'tvSupplierService' and method 'click'");
    target.tvSupplierService = Utils.castView(view, R.id.tv_supplier_service, "field 'tvSupplierService'", TextView.class);
    supplierServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on the views are click targets only. They are found, remembered and given
    // listeners, but never cast or assigned to an activity field, so the activity holds no
    // reference to them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify, "method 'click'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trajectory, "method 'click'");
    trajectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_goods, "method 'click'");
    refundGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'click'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsStatusActivity target = this.target;
    // Guards against a second unbind: after the first call target is null, so calling again throws
    // instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before any field is touched. If a later step here
    // throws, the guard above still trips on the next call.
    this.target = null;

    // Nulls each activity field assigned in the constructor, including the three that were set
    // together with a listener, so the activity no longer holds the bound views. Any later code in
    // the activity that reads these fields will see null.
    target.toolbar = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_operationTime = null;
    target.tv_remarks = null;
    target.ll_modifyAndcancle = null;
    target.ll_return_goods_complete = null;
    target.tv_logisticsMoney = null;
    target.tv_return_money = null;
    target.ll_send = null;
    target.tv_collect_name = null;
    target.tv_collect_phone = null;
    target.tv_collect_address = null;
    target.tv_send_address = null;
    target.et_logistics_name = null;
    target.et_logistics_orderNo = null;
    target.et_driverPhone = null;
    target.ll_refundsMsg = null;
    target.tv_refunds_orderNo = null;
    target.tv_refunds_supplier = null;
    target.tv_refunds_type = null;
    target.tv_refunds_reason_hint = null;
    target.tv_refunds_reason = null;
    target.tv_refunds_money = null;
    target.tv_refunds_explain_hint = null;
    target.tv_refunds_explain = null;
    target.ll_pic = null;
    target.iv_pic = null;
    target.tv_picSize = null;
    target.ll_logistics = null;
    target.tv_logistics_company = null;
    target.tv_logistics_orderNo = null;
    target.tv_logistics_phone = null;
    target.refunds_goods = null;
    target.refunds_money = null;
    target.line1 = null;
    target.refunds1 = null;
    target.tag1 = null;
    target.line2 = null;
    target.refunds2 = null;
    target.tag2 = null;
    target.line3 = null;
    target.refunds3 = null;
    target.tag3 = null;
    target.line4 = null;
    target.refunds4 = null;
    target.tag4 = null;
    target.line5 = null;
    target.refunds5 = null;
    target.tag5 = null;
    target.line6 = null;
    target.refunds6 = null;
    target.tag6 = null;
    target.line7 = null;
    target.refunds7 = null;
    target.tag7 = null;
    target.line8 = null;
    target.refunds8 = null;
    target.tag8 = null;
    target.linegoods = null;
    target.endgoods = null;
    target.linemoney = null;
    target.endmoney = null;
    target.tvSupplierService = null;

    // Removing each listener releases the anonymous listener objects, which capture the activity,
    // from the views. Each field is then nulled so the binding itself holds no views.
    sendAddressView.setOnClickListener(null);
    sendAddressView = null;
    picView.setOnClickListener(null);
    picView = null;
    supplierServiceView.setOnClickListener(null);
    supplierServiceView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    trajectoryView.setOnClickListener(null);
    trajectoryView = null;
    refundGoodsView.setOnClickListener(null);
    refundGoodsView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
