/*
 * Binds the twelve child views of one supplier quote row to the public fields of
 * HuBeiSupplierPartSection.ItemViewHolder by id lookup inside the row's view, and releases them
 * again in unbind(). It follows the same rules as the header binding: bind before use, and unbind
 * only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.PartRemarkView;
import com.syririx.common.view.PricingAmountTextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HuBeiSupplierPartSection$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). Its null state is the guard against clearing
   * twice.
   */
  private HuBeiSupplierPartSection.ItemViewHolder target;

  @UiThread
  public HuBeiSupplierPartSection$ItemViewHolder_ViewBinding(
      HuBeiSupplierPartSection.ItemViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the item layout with the stated class. The field name in the string
    // is reported when the lookup fails.
    target.tvClaimCheck = Utils.findRequiredViewAsType(source, R.id.tv_claim_check, "field 'tvClaimCheck'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    // tv_profit and tv_purchase_price are also used in the header layout. Here they are searched
    // only under this row's own view, so the two never mix.
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", PricingAmountTextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", PricingAmountTextView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.tvOfferValid = Utils.findRequiredViewAsType(source, R.id.tv_offer_valid, "field 'tvOfferValid'", TextView.class);
    target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    target.tvWarrantyPeriod = Utils.findRequiredViewAsType(source, R.id.tv_warranty_period, "field 'tvWarrantyPeriod'", TextView.class);
    target.tvDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_day, "field 'tvDeliveryDay'", TextView.class);
    target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvVendor = Utils.findRequiredViewAsType(source, R.id.tv_vendor, "field 'tvVendor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuBeiSupplierPartSection.ItemViewHolder target = this.target;
    // Throws on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, and binding code must not touch them until a
    // new binding is made.
    target.tvClaimCheck = null;
    target.tvPartType = null;
    target.tvProfit = null;
    target.tvPurchasePrice = null;
    target.ivCheckStatus = null;
    target.tvOfferValid = null;
    target.tvOrderReceive = null;
    target.tvWarrantyPeriod = null;
    target.tvDeliveryDay = null;
    target.partRemarkView = null;
    target.llItem = null;
    target.tvVendor = null;
  }
}
