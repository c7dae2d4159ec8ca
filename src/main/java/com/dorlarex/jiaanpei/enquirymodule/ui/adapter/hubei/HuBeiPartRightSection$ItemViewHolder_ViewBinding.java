/*
 * Connects a price row's views to the fields of HuBeiPartRightSection.ItemViewHolder, and later
 * disconnects them. The constructor finds thirteen views by id inside the row view, casts each to
 * the field's declared type and assigns it; unbind nulls the same fields. The stored target
 * doubles as a once-only flag, so unbinding twice throws.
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

public class HuBeiPartRightSection$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, marking the binding as spent.
     */
    private HuBeiPartRightSection.ItemViewHolder target;

    @UiThread
    public HuBeiPartRightSection$ItemViewHolder_ViewBinding(HuBeiPartRightSection.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If an id is missing from the row layout, or its view has a
        // different type, ButterKnife's Utils fails with an error naming the quoted field.
        target.tvClaimCheck = Utils.findRequiredViewAsType(source, R.id.tv_claim_check, "field 'tvClaimCheck'", TextView.class);
        target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
        // tv_part_im holds an ImageView; the section attaches the contact-supplier click to it.
        target.tv_part_im = Utils.findRequiredViewAsType(source, R.id.tv_part_im, "field 'tv_part_im'", ImageView.class);
        target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", PricingAmountTextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", PricingAmountTextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvOfferValid = Utils.findRequiredViewAsType(source, R.id.tv_offer_valid, "field 'tvOfferValid'", TextView.class);
        target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
        target.tvWarrantyPeriod = Utils.findRequiredViewAsType(source, R.id.tv_warranty_period, "field 'tvWarrantyPeriod'", TextView.class);
        target.tvDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_day, "field 'tvDeliveryDay'", TextView.class);
        target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
        target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuBeiPartRightSection.ItemViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise run on an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields in the same set as bound above, so no view stays referenced through the
        // holder.
        target.tvClaimCheck = null;
        target.tvPartType = null;
        target.tv_part_im = null;
        target.tvPurchasePrice = null;
        target.tvProfit = null;
        target.tvSupplier = null;
        target.tvOfferValid = null;
        target.tvOrderReceive = null;
        target.tvWarrantyPeriod = null;
        target.tvDeliveryDay = null;
        target.ivCheckStatus = null;
        target.partRemarkView = null;
        target.llItem = null;
    }
}
