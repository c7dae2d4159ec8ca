/*
 * Fills each view field of BbyPorderNewAdapter.ViewHolder from an inflated row by resource id when
 * the holder calls ButterKnife.bind, and sets those fields back to null on unbind.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BbyPorderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind needs it to reach its fields, and nulls it to mark the binding
   * as used up.
   */
  private BbyPorderNewAdapter.ViewHolder target;

  @UiThread
  public BbyPorderNewAdapter$ViewHolder_ViewBinding(BbyPorderNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // naming the field in the message, so a layout lacking any of these views fails as soon as the
    // holder is built.
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ImageView.class);
    target.lv_promotion = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lv_promotion'", ImageView.class);
    target.tv_pinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tv_pinzhi'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_capa = Utils.findRequiredViewAsType(source, R.id.tv_capa, "field 'tv_capa'", ImageView.class);
    target.tv_capa1 = Utils.findRequiredViewAsType(source, R.id.tv_capa1, "field 'tv_capa1'", ImageView.class);
    target.bt_addShopCar = Utils.findRequiredViewAsType(source, R.id.bt_addShopCar, "field 'bt_addShopCar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyPorderNewAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.lv_type = null;
    target.lv_promotion = null;
    target.tv_pinzhi = null;
    target.tv_part_name = null;
    target.tv_carType = null;
    target.tv_order_price = null;
    target.tv_capa = null;
    target.tv_capa1 = null;
    target.bt_addShopCar = null;
  }
}
