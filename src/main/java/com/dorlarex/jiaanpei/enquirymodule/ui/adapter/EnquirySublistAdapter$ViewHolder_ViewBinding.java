/*
 * Binds the twelve views of an enquiry sublist row holder and releases them again. The constructor
 * finds each required id in the row view, casts it to ImageView or TextView and assigns it to the
 * holder's matching public field. A missing id or a view of another type makes ButterKnife throw
 * at once, not at the first use of the field. unbind() clears the same twelve fields after
 * dropping its own reference to the holder. A second unbind() call fails.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

public class EnquirySublistAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target holder is set in the constructor and cleared in unbind(); null means the bindings
   * are already released.
   */
  private EnquirySublistAdapter.ViewHolder target;

  @UiThread
  public EnquirySublistAdapter$ViewHolder_ViewBinding(EnquirySublistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names in quotes appear only in the exception message if the lookup fails.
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
    // tvAddPart must be bound here because the adapter sets its click listener right after the
    // holder is constructed.
    target.tvAddPart = Utils.findRequiredViewAsType(source, R.id.tv_add_part, "field 'tvAddPart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquirySublistAdapter.ViewHolder target = this.target;
    // Guards against releasing twice; after the first unbind() the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer points at the row's views once it is released.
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
    target.tvAddPart = null;
  }
}
