/*
 * Connects the header row's views to the public fields of SupplierRightSection.HeaderViewHolder
 * and releases them again. The constructor looks up five views in the given root and stores them
 * on the holder. unbind nulls those same fields and can run only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SupplierRightSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private SupplierRightSection.HeaderViewHolder target;

  @UiThread
  public SupplierRightSection$HeaderViewHolder_ViewBinding(SupplierRightSection.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvOfferValid = Utils.findRequiredViewAsType(source, R.id.tv_offer_valid, "field 'tvOfferValid'", TextView.class);
    target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierRightSection.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.tvSupplier = null;
    target.ivService = null;
    target.tvOfferValid = null;
    target.tvOrderReceive = null;
    target.llExp = null;
  }
}
