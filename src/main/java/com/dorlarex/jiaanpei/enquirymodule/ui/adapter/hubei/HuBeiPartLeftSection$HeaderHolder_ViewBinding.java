/*
 * Binds the part section's header holder to its layout. The constructor finds the profit and
 * recommend switches and their container layouts and stores them in the holder, and unbind clears
 * all four fields.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HuBeiPartLeftSection$HeaderHolder_ViewBinding implements Unbinder {
  private HuBeiPartLeftSection.HeaderHolder target;

  @UiThread
  public HuBeiPartLeftSection$HeaderHolder_ViewBinding(HuBeiPartLeftSection.HeaderHolder target,
      View source) {
    this.target = target;

    target.switchProfit = Utils.findRequiredViewAsType(source, R.id.switch_profit, "field 'switchProfit'", Switch.class);
    // The profit container field is filled from the view with id ll_content. The recommend
    // container comes from ll_recommend.
    target.llProfit = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llProfit'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.switchRecommend = Utils.findRequiredViewAsType(source, R.id.switch_recommend, "field 'switchRecommend'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuBeiPartLeftSection.HeaderHolder target = this.target;
    // The target is dropped on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchProfit = null;
    target.llProfit = null;
    target.llRecommend = null;
    target.switchRecommend = null;
  }
}
