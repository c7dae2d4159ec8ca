/*
 * Connects each field of the repayment list's ViewHolder to a view inside one inflated row, and
 * later drops those references. ButterKnife.bind, called from the ViewHolder constructor, creates
 * one of these with the row view as source. The constructor fills every field at once, so the
 * adapter can read them in onBindViewHolder without null checks. unbind reverses that and may run
 * only once per instance.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class AllRepaymentAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, which uses its null
   * value to detect a second call.
   */
  private AllRepaymentAdatper.ViewHolder target;

  @UiThread
  public AllRepaymentAdatper$ViewHolder_ViewBinding(AllRepaymentAdatper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts the view to the given class. If
    // the id is absent or the view has another type, the lookup throws, with the quoted field name
    // in the message. So a layout missing any of these sixteen views fails when the row is
    // created, not when it is bound. Several field names differ from their ids; for example,
    // tv_licenseNo reads R.id.tv_carNumber.
    target.tv_licenseNo = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_licenseNo'", TextView.class);
    target.tv_refundStatus = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_refundStatus'", TextView.class);
    target.tv_orderPartsNumInfo = Utils.findRequiredViewAsType(source, R.id.tv_allNumber, "field 'tv_orderPartsNumInfo'", TextView.class);
    target.tv_totalSum = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_totalSum'", TextView.class);
    target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_callbackMoney, "field 'tv_refundAmount'", TextView.class);
    target.ll_waitRepayment = Utils.findRequiredViewAsType(source, R.id.ll_waitRepayment, "field 'll_waitRepayment'", LinearLayout.class);
    target.tv_outstandingAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_period, "field 'tv_outstandingAmount'", TextView.class);
    target.bt_now_repayment = Utils.findRequiredViewAsType(source, R.id.bt_now_repayment, "field 'bt_now_repayment'", Button.class);
    target.ll_repaymentSuccess = Utils.findRequiredViewAsType(source, R.id.ll_repaymentSuccess, "field 'll_repaymentSuccess'", LinearLayout.class);
    target.tv_repaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_date, "field 'tv_repaymentTime'", TextView.class);
    target.tv_repayment_success_money = Utils.findRequiredViewAsType(source, R.id.tv_repayment_success_money, "field 'tv_repayment_success_money'", TextView.class);
    target.ll_noneed_repayment = Utils.findRequiredViewAsType(source, R.id.ll_noneed_repayment, "field 'll_noneed_repayment'", LinearLayout.class);
    target.tv_noneed_date = Utils.findRequiredViewAsType(source, R.id.tv_noneed_date, "field 'tv_noneed_date'", TextView.class);
    target.ll_inRepayment = Utils.findRequiredViewAsType(source, R.id.ll_inRepayment, "field 'll_inRepayment'", LinearLayout.class);
    target.tv_inRepayment_money = Utils.findRequiredViewAsType(source, R.id.tv_inRepayment_money, "field 'tv_inRepayment_money'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRepaymentAdatper.ViewHolder target = this.target;
    // The field is cleared before the views, so a repeated unbind fails here instead of re-nulling
    // an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder outlive its row without keeping its views alive. Any use
    // of these fields after unbind throws NullPointerException.
    target.tv_licenseNo = null;
    target.tv_refundStatus = null;
    target.tv_orderPartsNumInfo = null;
    target.tv_totalSum = null;
    target.tv_refundAmount = null;
    target.ll_waitRepayment = null;
    target.tv_outstandingAmount = null;
    target.bt_now_repayment = null;
    target.ll_repaymentSuccess = null;
    target.tv_repaymentTime = null;
    target.tv_repayment_success_money = null;
    target.ll_noneed_repayment = null;
    target.tv_noneed_date = null;
    target.ll_inRepayment = null;
    target.tv_inRepayment_money = null;
    target.tv_date = null;
  }
}
