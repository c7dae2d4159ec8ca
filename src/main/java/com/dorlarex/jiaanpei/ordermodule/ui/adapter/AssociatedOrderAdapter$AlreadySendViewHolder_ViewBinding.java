/*
 * Connects an AssociatedOrderAdapter.AlreadySendViewHolder to the views of its inflated row and
 * later lets them go. The constructor finds four child views by id and stores them in the holder's
 * public fields. unbind clears those fields and the kept holder reference, so it works only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssociatedOrderAdapter$AlreadySendViewHolder_ViewBinding implements Unbinder {
  private AssociatedOrderAdapter.AlreadySendViewHolder holder;

  @UiThread
  public AssociatedOrderAdapter$AlreadySendViewHolder_ViewBinding(
      AssociatedOrderAdapter.AlreadySendViewHolder holder, View source) {
    this.holder = holder;

    // If an id is missing from source or its view has another class, the lookup throws an error
    // naming the field, so the row layout must contain all four ids.
    holder.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    holder.myListView = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'myListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the holder to a local and nulling the field first makes a second unbind throw
    // instead of silently clearing nothing.
    AssociatedOrderAdapter.AlreadySendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mainImg = null;
    holder.tvPlate = null;
    holder.tvTotalPrice = null;
    holder.myListView = null;
  }
}
