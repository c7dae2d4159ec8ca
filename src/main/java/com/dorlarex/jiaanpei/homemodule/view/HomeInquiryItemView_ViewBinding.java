/*
 * Binds the six display fields of a HomeInquiryItemView by id and throws if any id is missing or
 * holds another view type. With one argument the row searches its own children. The row has no
 * click handlers here, so unbind only clears the fields and throws when called a second time.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.homemodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeInquiryItemView_ViewBinding implements Unbinder {
  private HomeInquiryItemView target;

  @UiThread
  public HomeInquiryItemView_ViewBinding(HomeInquiryItemView target) {
    this(target, target);
  }

  @UiThread
  public HomeInquiryItemView_ViewBinding(HomeInquiryItemView target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id throws before any later field is set.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPartListName = Utils.findRequiredViewAsType(source, R.id.tv_part_list_name, "field 'tvPartListName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInquiryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBrand = null;
    target.tvPlate = null;
    target.tvState = null;
    target.tvPartListName = null;
    target.tvDate = null;
  }
}
