/*
 * Looks up each view field of the adapter's row holder under the inflated row view by resource id,
 * checks its type, and assigns it to the holder; unbind later sets those same fields back to null.
 * The constructor must finish before the adapter writes to any field. Unbind works once per
 * instance, because it nulls the stored holder reference and then uses that null as its "already
 * cleared" marker. The constructor and unbind cover the same fields in the same order, so a new
 * view field on the holder needs a line in both places.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class AfterSaleTrajectoryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; non-null from construction until the first
   * unbind, after which null means the bindings are gone.
   */
  private AfterSaleTrajectoryAdapter.TopViewHolder target;

  /**
   * Must run on the UI thread with source being the row's root view; each lookup searches under
   * source only.
   */
  @UiThread
  public AfterSaleTrajectoryAdapter$TopViewHolder_ViewBinding(AfterSaleTrajectoryAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field name goes into that error, so a row layout without any one
    // of these ids cannot produce a holder.
    target.ll_repair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
    target.tv_repair_applytime = Utils.findRequiredViewAsType(source, R.id.tv_repair_applytime, "field 'tv_repair_applytime'", TextView.class);
    target.tv_platform_applytime = Utils.findRequiredViewAsType(source, R.id.tv_platform_applytime, "field 'tv_platform_applytime'", TextView.class);
    target.tv_supplier_applytime = Utils.findRequiredViewAsType(source, R.id.tv_supplier_applytime, "field 'tv_supplier_applytime'", TextView.class);
    target.tv_salesreturn_applytime = Utils.findRequiredViewAsType(source, R.id.tv_salesreturn_applytime, "field 'tv_salesreturn_applytime'", TextView.class);
    target.tv_repairName = Utils.findRequiredViewAsType(source, R.id.tv_repairName, "field 'tv_repairName'", TextView.class);
    target.tv_repairType = Utils.findRequiredViewAsType(source, R.id.tv_repairType, "field 'tv_repairType'", TextView.class);
    target.tv_repaiReason = Utils.findRequiredViewAsType(source, R.id.tv_repaiReason, "field 'tv_repaiReason'", TextView.class);
    target.tv_repaiRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_repaiRefundMoney, "field 'tv_repaiRefundMoney'", TextView.class);
    target.tv_repaiRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_repaiRefundExplain, "field 'tv_repaiRefundExplain'", TextView.class);
    target.iv_repaiPic = Utils.findRequiredViewAsType(source, R.id.iv_repaiPic, "field 'iv_repaiPic'", ImageView.class);
    target.tv_repaiPicNumber = Utils.findRequiredViewAsType(source, R.id.tv_repaiPicNumber, "field 'tv_repaiPicNumber'", TextView.class);
    target.ll_platform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'll_platform'", LinearLayout.class);
    target.tv_platform_handle_result = Utils.findRequiredViewAsType(source, R.id.tv_platform_handle_result, "field 'tv_platform_handle_result'", TextView.class);
    target.tv_platform_remarks = Utils.findRequiredViewAsType(source, R.id.tv_platform_remarks, "field 'tv_platform_remarks'", TextView.class);
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.tv_supplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplierName, "field 'tv_supplierName'", TextView.class);
    target.tv_supplier_handle_result = Utils.findRequiredViewAsType(source, R.id.tv_supplier_handle_result, "field 'tv_supplier_handle_result'", TextView.class);
    target.tv_supplier_address = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address, "field 'tv_supplier_address'", TextView.class);
    target.tv_supplier_remarks = Utils.findRequiredViewAsType(source, R.id.tv_supplier_remarks, "field 'tv_supplier_remarks'", TextView.class);
    target.ll_repaiPic = Utils.findRequiredViewAsType(source, R.id.ll_repaiPic, "field 'll_repaiPic'", LinearLayout.class);
    target.ll_platformPic = Utils.findRequiredViewAsType(source, R.id.ll_platformPic, "field 'll_platformPic'", LinearLayout.class);
    target.ll_supplierPic = Utils.findRequiredViewAsType(source, R.id.ll_supplierPic, "field 'll_supplierPic'", LinearLayout.class);
    target.ll_salesreturn = Utils.findRequiredViewAsType(source, R.id.ll_salesreturn, "field 'll_salesreturn'", LinearLayout.class);
    target.tv_platformNumber = Utils.findRequiredViewAsType(source, R.id.tv_platformNumber, "field 'tv_platformNumber'", TextView.class);
    target.tv_supplierNumber = Utils.findRequiredViewAsType(source, R.id.tv_supplierNumber, "field 'tv_supplierNumber'", TextView.class);
    target.iv_platformPic = Utils.findRequiredViewAsType(source, R.id.iv_platformPic, "field 'iv_platformPic'", ImageView.class);
    target.iv_supplierPic = Utils.findRequiredViewAsType(source, R.id.iv_supplierPic, "field 'iv_supplierPic'", ImageView.class);
    target.tv_salesreturnName = Utils.findRequiredViewAsType(source, R.id.tv_salesreturnName, "field 'tv_salesreturnName'", TextView.class);
    target.tv_salesreturn_address_shou = Utils.findRequiredViewAsType(source, R.id.tv_salesreturn_address_shou, "field 'tv_salesreturn_address_shou'", TextView.class);
    target.tv_salesreturn_address_fa = Utils.findRequiredViewAsType(source, R.id.tv_salesreturn_address_fa, "field 'tv_salesreturn_address_fa'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind has to call this version so the fields below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterSaleTrajectoryAdapter.TopViewHolder target = this.target;
    // A second unbind fails here instead of passing unnoticed, because the reference was set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the work below goes through the local copy
    // and any later call reaches the check above.
    this.target = null;

    // Setting every view field to null drops the holder's references to the row's views once the
    // bindings are released.
    target.ll_repair = null;
    target.tv_repair_applytime = null;
    target.tv_platform_applytime = null;
    target.tv_supplier_applytime = null;
    target.tv_salesreturn_applytime = null;
    target.tv_repairName = null;
    target.tv_repairType = null;
    target.tv_repaiReason = null;
    target.tv_repaiRefundMoney = null;
    target.tv_repaiRefundExplain = null;
    target.iv_repaiPic = null;
    target.tv_repaiPicNumber = null;
    target.ll_platform = null;
    target.tv_platform_handle_result = null;
    target.tv_platform_remarks = null;
    target.ll_supplier = null;
    target.tv_supplierName = null;
    target.tv_supplier_handle_result = null;
    target.tv_supplier_address = null;
    target.tv_supplier_remarks = null;
    target.ll_repaiPic = null;
    target.ll_platformPic = null;
    target.ll_supplierPic = null;
    target.ll_salesreturn = null;
    target.tv_platformNumber = null;
    target.tv_supplierNumber = null;
    target.iv_platformPic = null;
    target.iv_supplierPic = null;
    target.tv_salesreturnName = null;
    target.tv_salesreturn_address_shou = null;
    target.tv_salesreturn_address_fa = null;
  }
}
