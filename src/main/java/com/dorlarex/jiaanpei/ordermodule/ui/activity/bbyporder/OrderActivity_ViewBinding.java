/*
 * Connects OrderActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's matching field, and wires four views to activity methods through debouncing
 * click listeners. Those four clickable views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once: target is nulled
 * first, so a repeat call fails at once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind checks it for null to detect a second
   * call.
   */
  private OrderActivity target;

  /**
   * Views with click listeners, kept only so unbind can remove them. viewReceiptAddress is the
   * only reference to its view, because the activity has no field for it.
   */
  private View viewOpenInvoice;

  private View viewZhifu;

  private View viewConfirm;

  private View viewReceiptAddress;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so the layout and these fields must change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    // The invoice row fills the rl_openinvaice field and also forwards clicks to rl_openinvaice(),
    // which takes no view argument.
    view = Utils.findRequiredView(source, R.id.rl_openinvaice, "field 'rl_openinvaice' and method 'rl_openinvaice'");
    target.rl_openinvaice = Utils.castView(view, R.id.rl_openinvaice, "field 'rl_openinvaice'", RelativeLayout.class);
    viewOpenInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_openinvaice();
      }
    });
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_allnumber = Utils.findRequiredViewAsType(source, R.id.tv_allnumber, "field 'tv_allnumber'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // Field names differ from ids here: mRecyclerView is bound to constructing_recycleView, and
    // later rootView is bound to root_view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_textzhifu = Utils.findRequiredViewAsType(source, R.id.tv_textzhifu, "field 'tv_textzhifu'", TextView.class);
    target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
    target.iv_band_nocheeck = Utils.findRequiredViewAsType(source, R.id.iv_band_nocheeck, "field 'iv_band_nocheeck'", ImageView.class);
    target.rb_offline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
    target.tv_band_text = Utils.findRequiredViewAsType(source, R.id.tv_band_text, "field 'tv_band_text'", TextView.class);
    target.rb_band = Utils.findRequiredViewAsType(source, R.id.rb_band, "field 'rb_band'", RadioButton.class);
    // The payment row is cast to RelativeLayout even though its name starts with ll; its clicks go
    // to llzhifu().
    view = Utils.findRequiredView(source, R.id.llzhifu, "field 'llzhifu' and method 'llzhifu'");
    target.llzhifu = Utils.castView(view, R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
    viewZhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llzhifu();
      }
    });
    target.rb_zhipei = Utils.findRequiredViewAsType(source, R.id.rb_zhipei, "field 'rb_zhipei'", RadioButton.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", RelativeLayout.class);
    // rg_pay is cast to MyRadioGroup, so the layout must use that class for this id.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", MyRadioGroup.class);
    // Unlike the detail screen's shared handler, this confirm handler takes no View, so only this
    // button calls it.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'bt_confirm'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_confirm();
      }
    });
    target.lipei_area = Utils.findRequiredViewAsType(source, R.id.lipei_area, "field 'lipei_area'", RadioGroup.class);
    target.lipei = Utils.findRequiredViewAsType(source, R.id.lipei, "field 'lipei'", RadioButton.class);
    target.nolipei = Utils.findRequiredViewAsType(source, R.id.nolipei, "field 'nolipei'", RadioButton.class);
    target.et_plateNumber = Utils.findRequiredViewAsType(source, R.id.et_plateNumber, "field 'et_plateNumber'", EditText.class);
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", EditText.class);
    target.renbaolipei = Utils.findRequiredViewAsType(source, R.id.renbaolipei, "field 'renbaolipei'", LinearLayout.class);
    target.ll_authorizepay = Utils.findRequiredViewAsType(source, R.id.ll_authorizepay, "field 'll_authorizepay'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.sv_root_view = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'sv_root_view'", ScrollView.class);
    // Only a listener is attached here; the row is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_receipt_address, "method 'll_receipt_address'");
    viewReceiptAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_receipt_address();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // The target is nulled before anything else, so any later call throws instead of clearing a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_receipt_address = null;
    target.rl_openinvaice = null;
    target.tv_invoice_type = null;
    target.tv_allnumber = null;
    target.tv_allmoney = null;
    target.mRecyclerView = null;
    target.tv_textzhifu = null;
    target.tv_xing = null;
    target.iv_band_nocheeck = null;
    target.rb_offline = null;
    target.tv_band_text = null;
    target.rb_band = null;
    target.llzhifu = null;
    target.rb_zhipei = null;
    target.rb_weixin = null;
    target.ll_weixin = null;
    target.rg_pay = null;
    target.bt_confirm = null;
    target.lipei_area = null;
    target.lipei = null;
    target.nolipei = null;
    target.et_plateNumber = null;
    target.et_report = null;
    target.renbaolipei = null;
    target.ll_authorizepay = null;
    target.rootView = null;
    target.sv_root_view = null;

    // Removing the listeners means the kept views no longer reach the activity through the
    // anonymous click listeners, which call methods on it.
    viewOpenInvoice.setOnClickListener(null);
    viewOpenInvoice = null;
    viewZhifu.setOnClickListener(null);
    viewZhifu = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewReceiptAddress.setOnClickListener(null);
    viewReceiptAddress = null;
  }
}
