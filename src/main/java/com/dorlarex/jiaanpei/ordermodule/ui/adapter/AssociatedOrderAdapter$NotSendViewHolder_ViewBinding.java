/*
 * Connects an AssociatedOrderAdapter.NotSendViewHolder to the seven child views of its row. The
 * constructor looks each one up by id, checks its widget type and stores it in the matching public
 * field. unbind later nulls every field and the kept holder, and it may succeed only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssociatedOrderAdapter$NotSendViewHolder_ViewBinding implements Unbinder {
  private AssociatedOrderAdapter.NotSendViewHolder holder;

  @UiThread
  public AssociatedOrderAdapter$NotSendViewHolder_ViewBinding(
      AssociatedOrderAdapter.NotSendViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if source lacks the id or the view is not of the named class. Both
    // ImageView fields, main_Img and state, must therefore exist in the not-sent row layout.
    holder.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    holder.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    holder.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // With this.holder already null, a repeated unbind fails with IllegalStateException rather
    // than passing unnoticed.
    AssociatedOrderAdapter.NotSendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.main_Img = null;
    holder.tvPlate = null;
    holder.tvPartName = null;
    holder.tvTotalAcount = null;
    holder.tvDate = null;
    holder.tvTotalPrice = null;
    holder.state = null;
  }
}
