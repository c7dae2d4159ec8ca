/*
 * Fills the five view fields of an ImHisAdapter.TXTViewHolder from a row view, and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's binary
 * name plus _ViewBinding.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ImHisAdapter$TXTViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.TXTViewHolder target;

  @UiThread
  public ImHisAdapter$TXTViewHolder_ViewBinding(ImHisAdapter.TXTViewHolder target, View source) {
    this.target = target;

    // An id missing from the text layout, or of the wrong view type, makes findRequiredViewAsType
    // throw IllegalStateException quoting the field description.
    target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    // tvNickName comes from R.id.tv_userid.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.TXTViewHolder target = this.target;
    // unbind works once, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chatcontent = null;
    target.iv_userhead = null;
    target.timestamp = null;
    target.bubble = null;
    target.tvNickName = null;
  }
}
