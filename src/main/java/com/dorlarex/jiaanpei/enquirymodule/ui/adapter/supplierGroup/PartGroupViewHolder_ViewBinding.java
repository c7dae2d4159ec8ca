/*
 * Binds the four view fields of a PartGroupViewHolder from the header view and releases them in
 * unbind. It follows the same one-shot rule as the part-row binding class.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

public class PartGroupViewHolder_ViewBinding implements Unbinder {
  private PartGroupViewHolder target;

  @UiThread
  public PartGroupViewHolder_ViewBinding(PartGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or belongs to another view
    // type.
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartGroupViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled before the fields and any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckStatus = null;
    target.tvSupplier = null;
    target.ivService = null;
    target.tvExpiryDate = null;
  }
}
