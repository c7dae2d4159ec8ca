/*
 * Links EditInvoiceActivity's annotated fields to the views in its layout and sends bt_confirm
 * clicks to confim. The constructor finds each view by id in the source view and assigns it to the
 * target. unbind undoes this by nulling every field and removing the click listener, and it can
 * run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EditInvoiceActivity_ViewBinding implements Unbinder {
  private EditInvoiceActivity target;

  /**
   * Keeps the confirm button so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view;

  @UiThread
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
    // This form searches the whole window's decor view, so the activity's content must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops or changes the type of any of these views fails here.
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.ll_taxpayerCode = Utils.findRequiredViewAsType(source, R.id.ll_taxpayerCode, "field 'll_taxpayerCode'", LinearLayout.class);
    target.tv_taxpayerCode = Utils.findRequiredViewAsType(source, R.id.tv_taxpayerCode, "field 'tv_taxpayerCode'", TextView.class);
    target.et_taxpayerCode = Utils.findRequiredViewAsType(source, R.id.et_taxpayerCode, "field 'et_taxpayerCode'", EditText.class);
    target.ll_special_ticket = Utils.findRequiredViewAsType(source, R.id.ll_special_ticket, "field 'll_special_ticket'", LinearLayout.class);
    target.et_invoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoiceAddress, "field 'et_invoiceAddress'", EditText.class);
    target.et_invoicePhone = Utils.findRequiredViewAsType(source, R.id.et_invoicePhone, "field 'et_invoicePhone'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_accountNo = Utils.findRequiredViewAsType(source, R.id.et_accountNo, "field 'et_accountNo'", EditText.class);
    target.et_sendName = Utils.findRequiredViewAsType(source, R.id.et_sendName, "field 'et_sendName'", EditText.class);
    target.et_sendPhone = Utils.findRequiredViewAsType(source, R.id.et_sendPhone, "field 'et_sendPhone'", EditText.class);
    target.et_sendAddress = Utils.findRequiredViewAsType(source, R.id.et_sendAddress, "field 'et_sendAddress'", EditText.class);
    // The button is first found as a plain View so the same reference can be cast into the field
    // and kept in this.view for unbind.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'confim'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    this.view = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, which cuts down
    // repeated confim calls and so repeated updateInvoice requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confim();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInvoiceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beck = null;
    target.titleview = null;
    target.tv_companyName = null;
    target.et_companyName = null;
    target.ll_taxpayerCode = null;
    target.tv_taxpayerCode = null;
    target.et_taxpayerCode = null;
    target.ll_special_ticket = null;
    target.et_invoiceAddress = null;
    target.et_invoicePhone = null;
    target.et_bank = null;
    target.et_accountNo = null;
    target.et_sendName = null;
    target.et_sendPhone = null;
    target.et_sendAddress = null;
    target.bt_confirm = null;

    // Removing the listener stops a late click from calling confim on an activity whose view
    // fields are now null.
    view.setOnClickListener(null);
    view = null;
  }
}
