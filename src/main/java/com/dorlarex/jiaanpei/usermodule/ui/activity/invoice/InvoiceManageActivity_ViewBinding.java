/*
 * Connects InvoiceManageActivity's annotated fields to views from the layout and routes their
 * clicks to confirm and onCheck. The constructor looks up each id in source and casts it to the
 * field's type. For clickable views it also installs a DebouncingOnClickListener and keeps the
 * view so unbind can later detach it. unbind clears the activity's view fields and the listeners,
 * and can succeed only once per binding.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
  private InvoiceManageActivity target;

  /**
   * Clickable views are kept apart from target's fields because unbind nulls those fields first
   * and still needs the views to remove their listeners.
   */
  private View tvEditClick;

  private View llAddClick;

  private View tvSpecialTicketClick;

  private View tvUniversalTicketClick;

  private View tvPersonalClick;

  private View btConfirmClick;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  @UiThread
  public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'confirm'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditClick = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted on the
    // main thread, has run, so a quick double tap reaches confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'confirm'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    llAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm(clicked);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.sv_message = Utils.findRequiredViewAsType(source, R.id.sv_message, "field 'sv_message'", ScrollView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.tv_taxpayerCode = Utils.findRequiredViewAsType(source, R.id.tv_taxpayerCode, "field 'tv_taxpayerCode'", TextView.class);
    target.tv_invoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoiceAddress, "field 'tv_invoiceAddress'", TextView.class);
    target.tv_invoicePhone = Utils.findRequiredViewAsType(source, R.id.tv_invoicePhone, "field 'tv_invoicePhone'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_accountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tv_accountNo'", TextView.class);
    target.tv_sendName = Utils.findRequiredViewAsType(source, R.id.tv_sendName, "field 'tv_sendName'", TextView.class);
    target.tv_sendPhone = Utils.findRequiredViewAsType(source, R.id.tv_sendPhone, "field 'tv_sendPhone'", TextView.class);
    target.tv_sendAddress = Utils.findRequiredViewAsType(source, R.id.tv_sendAddress, "field 'tv_sendAddress'", TextView.class);
    // The three tabs all route to onCheck, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_special_ticket, "field 'tv_special_ticket' and method 'onCheck'");
    target.tv_special_ticket = Utils.castView(view, R.id.tv_special_ticket, "field 'tv_special_ticket'", TextView.class);
    tvSpecialTicketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheck(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universal_ticket, "field 'tv_universal_ticket' and method 'onCheck'");
    target.tv_universal_ticket = Utils.castView(view, R.id.tv_universal_ticket, "field 'tv_universal_ticket'", TextView.class);
    tvUniversalTicketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheck(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tv_personal' and method 'onCheck'");
    target.tv_personal = Utils.castView(view, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    tvPersonalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheck(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'confirm'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    btConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm(clicked);
      }
    });
    target.ll_taxpayerCode = Utils.findRequiredViewAsType(source, R.id.ll_taxpayerCode, "field 'll_taxpayerCode'", LinearLayout.class);
    target.ll_special_ticket = Utils.findRequiredViewAsType(source, R.id.ll_special_ticket, "field 'll_special_ticket'", LinearLayout.class);
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
  }

  /**
   * Setting this.target to null before anything else makes a second call throw instead of clearing
   * the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
    target.ll_add = null;
    target.sv_message = null;
    target.tv_companyName = null;
    target.tv_taxpayerCode = null;
    target.tv_invoiceAddress = null;
    target.tv_invoicePhone = null;
    target.tv_bank = null;
    target.tv_accountNo = null;
    target.tv_sendName = null;
    target.tv_sendPhone = null;
    target.tv_sendAddress = null;
    target.tv_special_ticket = null;
    target.tv_universal_ticket = null;
    target.tv_personal = null;
    target.bt_confirm = null;
    target.ll_taxpayerCode = null;
    target.ll_special_ticket = null;
    target.beck = null;
    target.titleview = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity through target.
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    llAddClick.setOnClickListener(null);
    llAddClick = null;
    tvSpecialTicketClick.setOnClickListener(null);
    tvSpecialTicketClick = null;
    tvUniversalTicketClick.setOnClickListener(null);
    tvUniversalTicketClick = null;
    tvPersonalClick.setOnClickListener(null);
    tvPersonalClick = null;
    btConfirmClick.setOnClickListener(null);
    btConfirmClick = null;
  }
}
