/*
 * Connects a PartRightSection.ItemViewHolder to the price row layout. The constructor looks up
 * each of the row's fourteen views by id and casts it to the type the holder field declares.
 * unbind sets every one of those fields back to null. Every lookup is required, so a layout
 * without one of the ids, or with a different view type under it, fails when the holder is created
 * instead of later while data is bound.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.PartRemarkView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartRightSection$ItemViewHolder_ViewBinding implements Unbinder {
  private PartRightSection.ItemViewHolder target;

  @UiThread
  public PartRightSection$ItemViewHolder_ViewBinding(PartRightSection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvClaimCheck = Utils.findRequiredViewAsType(source, R.id.tv_claim_check, "field 'tvClaimCheck'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tvBandName'", TextView.class);
    target.tvOfferValid = Utils.findRequiredViewAsType(source, R.id.tv_offer_valid, "field 'tvOfferValid'", TextView.class);
    target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    // The lookup casts to PartRemarkView, so the layout must hold that custom class under this id.
    target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
    target.tvPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
    // llItem and ivService are the two views PartRightSection registers its click handler on.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRightSection.ItemViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimCheck = null;
    target.tvPartType = null;
    target.tvInStock = null;
    target.tvPrice = null;
    target.tvBandName = null;
    target.tvOfferValid = null;
    target.tvOrderReceive = null;
    target.tvSupplierName = null;
    target.ivService = null;
    target.ivCheckStatus = null;
    target.partRemarkView = null;
    target.tvPurchaseStatus = null;
    target.llItem = null;
    target.llExp = null;
  }
}
