/*
 * Binds the views of a FinishPayForAdapter.AlreadySendViewHolder for ButterKnife, which finds this
 * class from the holder's class name when the holder calls ButterKnife.bind. The constructor looks
 * up each required view in the row by id and stores it in the matching public holder field.
 * unbind() reverses this by nulling the same fields.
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
import com.syririx.common.widget.MyListView;

public class FinishPayForAdapter$AlreadySendViewHolder_ViewBinding implements Unbinder {
  private FinishPayForAdapter.AlreadySendViewHolder holder;

  @UiThread
  public FinishPayForAdapter$AlreadySendViewHolder_ViewBinding(
      FinishPayForAdapter.AlreadySendViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another type, and the quoted field name appears in the message, so a layout edit that drops
    // one of these ids fails when the row is created, not later during binding.
    holder.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    holder.bbyp_img = Utils.findRequiredViewAsType(source, R.id.bbyp_img, "field 'bbyp_img'", ImageView.class);
    holder.myListView = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'myListView'", MyListView.class);
    holder.cuxiao = Utils.findRequiredViewAsType(source, R.id.cuxiao, "field 'cuxiao'", ImageView.class);
    holder.huodao = Utils.findRequiredViewAsType(source, R.id.huodao, "field 'huodao'", TextView.class);
    holder.tv_channelName = Utils.findRequiredViewAsType(source, R.id.tv_channelName, "field 'tv_channelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.holder is cleared before the fields, so a second unbind() finds null and throws instead
    // of clearing twice.
    FinishPayForAdapter.AlreadySendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mainImg = null;
    holder.tvPlate = null;
    holder.tv_brand = null;
    holder.bbyp_img = null;
    holder.myListView = null;
    holder.cuxiao = null;
    holder.huodao = null;
    holder.tv_channelName = null;
  }
}
