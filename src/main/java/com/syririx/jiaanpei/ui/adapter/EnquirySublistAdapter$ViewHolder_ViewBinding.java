/*
 * Looks up the eleven views of an enquiry list row and assigns each one to the matching public
 * field of EnquirySublistAdapter.ViewHolder. The constructor finds each id under the source view
 * and casts it to the field's type. unbind nulls the same fields and may run only once.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EnquirySublistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnquirySublistAdapter.ViewHolder target;

  @UiThread
  public EnquirySublistAdapter$ViewHolder_ViewBinding(EnquirySublistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not in the inflated layout or
    // the view has another type. A layout change that drops one of these ids therefore breaks row
    // creation instead of leaving a null field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPartListName = Utils.findRequiredViewAsType(source, R.id.tv_part_list_name, "field 'tvPartListName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivOwnership = Utils.findRequiredViewAsType(source, R.id.iv_ownership, "field 'ivOwnership'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquirySublistAdapter.ViewHolder target = this.target;
    // Reading target and then nulling it makes unbind one-shot: a repeat call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so those views are no
    // longer reachable through the holder after unbinding.
    target.ivLogo = null;
    target.tvBrand = null;
    target.tvDivider = null;
    target.tvPlate = null;
    target.tvState = null;
    target.tvPartListName = null;
    target.tvTotal = null;
    target.tvChannel = null;
    target.tvDate = null;
    target.ivOwnership = null;
    target.ivStatus = null;
  }
}
