/*
 * Fills each view field of a PartChildViewHolder by finding its id in the row's view, and clears
 * the fields again in unbind. The constructor runs on the UI thread, and every id must be present
 * with the declared type because each lookup is required. unbind may be called only once per
 * instance, and after it the holder keeps no view references.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.PartRemarkView;

public class PartChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null means the bindings were already
   * released.
   */
  private PartChildViewHolder target;

  @UiThread
  public PartChildViewHolder_ViewBinding(PartChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and the
    // quoted text names the field in that error message. The same holds for each lookup below.
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tvBandName'", TextView.class);
    target.dingsunjia = Utils.findRequiredViewAsType(source, R.id.dingsunjia, "field 'dingsunjia'", TextView.class);
    target.lirun = Utils.findRequiredViewAsType(source, R.id.lirun, "field 'lirun'", TextView.class);
    target.ll_lirun = Utils.findRequiredViewAsType(source, R.id.ll_lirun, "field 'll_lirun'", LinearLayout.class);
    target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartChildViewHolder target = this.target;
    // A second unbind finds target null and throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.ivCheckStatus = null;
    target.tvPartName = null;
    target.tvQuality = null;
    target.tvInStock = null;
    target.tvPartPrice = null;
    target.tvPartOe = null;
    target.tvPurchaseStatus = null;
    target.tvPartNumber = null;
    target.tvBandName = null;
    target.dingsunjia = null;
    target.lirun = null;
    target.ll_lirun = null;
    target.partRemarkView = null;
    target.cvContent = null;
    target.llItem = null;
  }
}
