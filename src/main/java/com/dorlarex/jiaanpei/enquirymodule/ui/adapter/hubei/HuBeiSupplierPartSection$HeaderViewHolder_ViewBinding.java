/*
 * Binds each of the part header's thirteen child views to the matching public field of
 * HuBeiSupplierPartSection.HeaderViewHolder by looking it up by id inside the given source view,
 * and unbind() sets every one of those fields back to null. The constructor has to run before any
 * holder field is read. unbind() may be called only once for each binding.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.PricingAmountTextView;
import com.syririx.common.view.PricingReviewStatusView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HuBeiSupplierPartSection$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(). Null afterwards, which is how a second unbind() call
   * finds out the bindings were already cleared.
   */
  private HuBeiSupplierPartSection.HeaderViewHolder target;

  @UiThread
  public HuBeiSupplierPartSection$HeaderViewHolder_ViewBinding(
      HuBeiSupplierPartSection.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and this class under source. The quoted string
    // names the field in the error raised when either is wrong, so a layout change that drops or
    // retypes a view fails right here.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    // These three amount views must be PricingAmountTextView in the header layout, not plain
    // TextView, or the typed lookup fails.
    target.tvDamagePrice = Utils.findRequiredViewAsType(source, R.id.tv_damage_price, "field 'tvDamagePrice'", PricingAmountTextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", PricingAmountTextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", PricingAmountTextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tv_purchased, "field 'tvPurchased'", TextView.class);
    target.vAssessorReview = Utils.findRequiredViewAsType(source, R.id.v_assessor_review, "field 'vAssessorReview'", PricingReviewStatusView.class);
    target.vAuditorReview = Utils.findRequiredViewAsType(source, R.id.v_auditor_review, "field 'vAuditorReview'", PricingReviewStatusView.class);
    target.tvPropose = Utils.findRequiredViewAsType(source, R.id.tv_propose, "field 'tvPropose'", TextView.class);
    target.llPropose = Utils.findRequiredViewAsType(source, R.id.ll_propose, "field 'llPropose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuBeiSupplierPartSection.HeaderViewHolder target = this.target;
    // A repeated unbind() throws instead of silently doing nothing, so a double release shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used before the fields are released.
    this.target = null;

    // Nulling every field lets the views be freed while the holder object lives on. Any code that
    // reads these fields after unbind() gets null.
    target.llRoot = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartOe = null;
    target.tvAuditStatus = null;
    target.tvDamagePrice = null;
    target.tvProfit = null;
    target.tvPurchasePrice = null;
    target.tvPurchased = null;
    target.vAssessorReview = null;
    target.vAuditorReview = null;
    target.tvPropose = null;
    target.llPropose = null;
  }
}
