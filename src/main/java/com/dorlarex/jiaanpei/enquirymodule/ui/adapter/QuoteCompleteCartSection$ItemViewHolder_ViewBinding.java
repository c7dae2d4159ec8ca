/*
 * Fills the nine view fields of a cart item holder by looking up each id in the row view with the
 * expected type, and nulls them all in unbind. The holder keeps the views only between
 * construction and unbind, and unbind needs a live target, so it works for a single call.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.AmountView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuoteCompleteCartSection$ItemViewHolder_ViewBinding implements Unbinder {
  private QuoteCompleteCartSection.ItemViewHolder target;

  @UiThread
  public QuoteCompleteCartSection$ItemViewHolder_ViewBinding(
      QuoteCompleteCartSection.ItemViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class raises an error naming the
    // field, so the layout and the holder must stay in step.
    target.cbPart = Utils.findRequiredViewAsType(source, R.id.cb_part, "field 'cbPart'", CheckBox.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ssNum = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ssNum'", AmountView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteCompleteCartSection.ItemViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the holder itself lives on.
    target.cbPart = null;
    target.tvPartName = null;
    target.tvQuality = null;
    target.tvPartOe = null;
    target.tvPartPrice = null;
    target.num = null;
    target.ssNum = null;
    target.cvContent = null;
    target.llItem = null;
  }
}
