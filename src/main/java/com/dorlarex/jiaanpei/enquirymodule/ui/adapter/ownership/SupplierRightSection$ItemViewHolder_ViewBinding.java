/*
 * Connects the views of one part row to the public fields of SupplierRightSection.ItemViewHolder
 * and releases them again. The constructor fills ten fields from the row view, including the
 * custom PartRemarkView and the clickable LinearLayout. unbind nulls the same ten fields and
 * throws if it has already run.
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

public class SupplierRightSection$ItemViewHolder_ViewBinding implements Unbinder {
  private SupplierRightSection.ItemViewHolder target;

  @UiThread
  public SupplierRightSection$ItemViewHolder_ViewBinding(SupplierRightSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first missing ID or class mismatch throws, leaving the later
    // fields unset; every field the section's item binding uses must be resolved here.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
    // llItem is the row container that the section registers as its click target and tags with the
    // row position.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierRightSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails fast instead of clearing the fields
    // twice.
    this.target = null;

    target.tvPartName = null;
    target.tvInStock = null;
    target.tvPrice = null;
    target.tvPartOe = null;
    target.tvPartNumber = null;
    target.ivCheckStatus = null;
    target.partRemarkView = null;
    target.llItem = null;
    target.tvQuality = null;
    target.tvPurchaseStatus = null;
  }
}
