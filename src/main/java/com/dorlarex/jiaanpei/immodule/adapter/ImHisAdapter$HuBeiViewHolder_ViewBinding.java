/*
 * Fills the nine view fields of an ImHisAdapter.HuBeiViewHolder from a row view, and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor loads this class by the holder's binary
 * name plus _ViewBinding, so the two names must stay in step. There is no bubble lookup, so the
 * row layout only needs these nine ids.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ImHisAdapter$HuBeiViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.HuBeiViewHolder target;

  @UiThread
  public ImHisAdapter$HuBeiViewHolder_ViewBinding(ImHisAdapter.HuBeiViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing from the row,
    // or if the view is not the TextView or ImageView requested.
    target.tv_partname = Utils.findRequiredViewAsType(source, R.id.tv_partname, "field 'tv_partname'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor, "field 'vendor'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.carno = Utils.findRequiredViewAsType(source, R.id.carno, "field 'carno'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    // tvNickName is read from R.id.tv_userid.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.HuBeiViewHolder target = this.target;
    // A second unbind throws, and the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_partname = null;
    target.vendor = null;
    target.oe = null;
    target.price = null;
    target.carno = null;
    target.carType = null;
    target.iv_userhead = null;
    target.tvNickName = null;
    target.timestamp = null;
  }
}
