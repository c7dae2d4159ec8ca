/*
 * Binds the views of a FinishPayForAdapter.NotSendViewHolder for ButterKnife, which finds this
 * class from the holder's class name when the holder calls ButterKnife.bind. The constructor
 * resolves twelve required views by id and writes them into the holder's public fields. unbind()
 * nulls the same fields, and it can run only once per binding. No click listeners are attached
 * here, so nothing else has to be released.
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

public class FinishPayForAdapter$NotSendViewHolder_ViewBinding implements Unbinder {
  private FinishPayForAdapter.NotSendViewHolder holder;

  @UiThread
  public FinishPayForAdapter$NotSendViewHolder_ViewBinding(FinishPayForAdapter.NotSendViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if its id is missing from ordermodule_ac_base_order_item or the view has
    // a different type. So every id here must exist in that layout, including tv_state and
    // tv_total_acount, which the packet row layout does not need.
    holder.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    holder.bbyp_img = Utils.findRequiredViewAsType(source, R.id.bbyp_img, "field 'bbyp_img'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    holder.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    holder.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    holder.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    holder.cuxiao = Utils.findRequiredViewAsType(source, R.id.cuxiao, "field 'cuxiao'", ImageView.class);
    holder.huodao = Utils.findRequiredViewAsType(source, R.id.huodao, "field 'huodao'", TextView.class);
    holder.tv_channelName = Utils.findRequiredViewAsType(source, R.id.tv_channelName, "field 'tv_channelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is taken and nulled before the fields are cleared, so calling unbind()
    // again throws "Bindings already cleared." rather than passing silently.
    FinishPayForAdapter.NotSendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.main_Img = null;
    holder.bbyp_img = null;
    holder.tvPlate = null;
    holder.tvPartName = null;
    holder.tvTotalAcount = null;
    holder.tvDate = null;
    holder.tvTotalPrice = null;
    holder.tv_brand = null;
    holder.tv_state = null;
    holder.cuxiao = null;
    holder.huodao = null;
    holder.tv_channelName = null;
  }
}
