/*
 * Connects a PartRightSection.HeaderViewHolder to the header layout. The constructor finds the
 * part name, purchased label, OE and quantity text views by id and assigns them to the holder's
 * public fields, and unbind nulls them again. Each view is required, so a missing id or a view of
 * another type fails as soon as the header holder is created.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.ownership;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartRightSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private PartRightSection.HeaderViewHolder target;

  @UiThread
  public PartRightSection$HeaderViewHolder_ViewBinding(PartRightSection.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tv_purchased, "field 'tvPurchased'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartRightSection.HeaderViewHolder target = this.target;
    // target is cleared before the fields are, so calling unbind a second time throws rather than
    // running again on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvPurchased = null;
    target.tvPartOe = null;
    target.tvPartNumber = null;
  }
}
