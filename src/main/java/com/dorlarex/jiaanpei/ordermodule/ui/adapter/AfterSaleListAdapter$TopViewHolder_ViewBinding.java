/*
 * Connects the ten view fields of an AfterSaleListAdapter row holder to the views of an inflated
 * after-sale order row, and later releases them. The constructor resolves every field by id and
 * expected type before it returns. unbind nulls the same fields so the holder no longer refers to
 * the row's views. A holder is bound once, and unbind can succeed only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class AfterSaleListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AfterSaleListAdapter.TopViewHolder target;

  @UiThread
  public AfterSaleListAdapter$TopViewHolder_ViewBinding(AfterSaleListAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type. The
    // quoted text is the holder field name, not the id; for example, main_Img is reported for
    // main_img.
    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.bbyp_img = Utils.findRequiredViewAsType(source, R.id.bbyp_img, "field 'bbyp_img'", ImageView.class);
    target.tv_channelName = Utils.findRequiredViewAsType(source, R.id.tv_channelName, "field 'tv_channelName'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleListAdapter.TopViewHolder target = this.target;
    // Clearing the stored target before the fields turns any second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_Img = null;
    target.tvPlate = null;
    target.tvPartName = null;
    target.tvTotalAcount = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.bbyp_img = null;
    target.tv_channelName = null;
    target.tv_state = null;
    target.tv_brand = null;
  }
}
