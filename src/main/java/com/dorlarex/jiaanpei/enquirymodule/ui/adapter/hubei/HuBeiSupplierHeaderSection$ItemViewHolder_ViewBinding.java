/*
 * Binds the supplier header row holder to its layout. The constructor finds the supplier name
 * text, the call icon and the city text and assigns them to the holder, and unbind clears them. A
 * missing view or a view of the wrong type throws when the binding is built.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HuBeiSupplierHeaderSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HuBeiSupplierHeaderSection.ItemViewHolder target;

  @UiThread
  public HuBeiSupplierHeaderSection$ItemViewHolder_ViewBinding(
      HuBeiSupplierHeaderSection.ItemViewHolder target, View source) {
    this.target = target;

    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuBeiSupplierHeaderSection.ItemViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.ivCall = null;
    target.tvCity = null;
  }
}
