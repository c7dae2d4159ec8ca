/*
 * Binds the views of CompensateOrderDetailsActivity's layout to its public fields and routes taps
 * on the receipt-address text and the payment button to the activity's methods of the same names.
 * The constructor looks up every id under a root view and fails at once if any view is missing or
 * has the wrong type. The two clickable views are kept in fields so unbind can detach their
 * listeners after it nulls the activity's fields. Unbind can run only once per binding, because
 * the second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.SuperExpandableListView;

public class CompensateOrderDetailsActivity_ViewBinding implements Unbinder {
  private CompensateOrderDetailsActivity target;

  /**
   * Holds the tv_receipt_address view so unbind can still reach it and remove its click listener
   * after the activity's field has been nulled.
   */
  private View view2;

  /**
   * Holds the btn_payment view for the same reason as view2.
   */
  private View view3;

  @UiThread
  public CompensateOrderDetailsActivity_ViewBinding(CompensateOrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompensateOrderDetailsActivity_ViewBinding(final CompensateOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Used for the views that get both a field and a click handler: each is fetched untyped once,
    // so the same instance can be cast into the field and kept for unbind.
    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_address, "field 'tv_receipt_address' and method 'tv_receipt_address'");
    target.tv_receipt_address = Utils.castView(view, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    view2 = view;
    // The debouncing listener collapses rapid repeated taps into one call to tv_receipt_address.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_receipt_address();
      }
    });
    target.wait_listView = Utils.findRequiredViewAsType(source, R.id.wait_listView, "field 'wait_listView'", SuperExpandableListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
    target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
    view3 = view;
    // Rapid double taps on the payment button reach btn_payment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_payment();
      }
    });
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.rl_authorizepay = Utils.findRequiredViewAsType(source, R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    target.rb_dcdate = Utils.findRequiredViewAsType(source, R.id.rb_dcdate, "field 'rb_dcdate'", RadioButton.class);
    target.rb_dc = Utils.findRequiredViewAsType(source, R.id.rb_dc, "field 'rb_dc'", RadioButton.class);
    target.rl_dc = Utils.findRequiredViewAsType(source, R.id.rl_dc, "field 'rl_dc'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_bill = Utils.findRequiredViewAsType(source, R.id.rl_bill, "field 'rl_bill'", RelativeLayout.class);
    target.invoice_choice = Utils.findRequiredViewAsType(source, R.id.invoice_choice, "field 'invoice_choice'", RelativeLayout.class);
    target.tv_invoice_choice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choice, "field 'tv_invoice_choice'", TextView.class);
    target.ll_new_authorizepay = Utils.findRequiredViewAsType(source, R.id.ll_new_authorizepay, "field 'll_new_authorizepay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompensateOrderDetailsActivity target = this.target;
    // Clearing target first is what makes a second unbind call fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.beck = null;
    target.tv_varname = null;
    target.tv_brandcar = null;
    target.tv_receipt_address = null;
    target.wait_listView = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.btn_payment = null;
    target.rl_button = null;
    target.rl_authorizepay = null;
    target.rb_dcdate = null;
    target.rb_dc = null;
    target.rl_dc = null;
    target.sv = null;
    target.rl_bill = null;
    target.invoice_choice = null;
    target.tv_invoice_choice = null;
    target.ll_new_authorizepay = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
