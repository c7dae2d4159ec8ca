/*
 * Binds the seven views of a review-part row holder and later releases them. The constructor looks
 * up each required id inside the row view, casts it to the declared type and stores it in the
 * holder's public fields. ButterKnife fails fast if an id is missing or the view has another type.
 * unbind() nulls the same fields and can run only once per binding.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.PartRemarkView;

public class EnquiryReviewPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set until unbind() and its being null marks the
   * bindings as cleared.
   */
  private EnquiryReviewPartAdapter.ViewHolder target;

  @UiThread
  public EnquiryReviewPartAdapter$ViewHolder_ViewBinding(EnquiryReviewPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear in ButterKnife's error message when a lookup fails.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPartOE = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOE'", TextView.class);
    target.tvEditRemark = Utils.findRequiredViewAsType(source, R.id.tv_edit_remark, "field 'tvEditRemark'", TextView.class);
    target.partRemarkView = Utils.findRequiredViewAsType(source, R.id.part_remark_view, "field 'partRemarkView'", PartRemarkView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryReviewPartAdapter.ViewHolder target = this.target;
    // A second unbind() call lands here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding object no longer
    // keeps the holder alive.
    this.target = null;

    target.tvPartName = null;
    target.tvPartType = null;
    target.tvNumber = null;
    target.tvPartOE = null;
    target.tvEditRemark = null;
    target.partRemarkView = null;
    target.tvReason = null;
  }
}
