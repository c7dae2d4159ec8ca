/*
 * Fills the seven view fields of an ImHisAdapter.VideoViewHolder from a row view, and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * binary name plus _ViewBinding, so the names must match.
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

public class ImHisAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.VideoViewHolder target;

  @UiThread
  public ImHisAdapter$VideoViewHolder_ViewBinding(ImHisAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming its field if the id is absent from the
    // video layout or of a different view type.
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    // The holder's image field is filled from R.id.chatting_content_iv, not from an id called
    // image.
    target.image = Utils.findRequiredViewAsType(source, R.id.chatting_content_iv, "field 'image'", ImageView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    target.chatting_size_iv = Utils.findRequiredViewAsType(source, R.id.chatting_size_iv, "field 'chatting_size_iv'", TextView.class);
    target.chatting_length_iv = Utils.findRequiredViewAsType(source, R.id.chatting_length_iv, "field 'chatting_length_iv'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.VideoViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.timestamp = null;
    target.image = null;
    target.bubble = null;
    target.chatting_size_iv = null;
    target.chatting_length_iv = null;
    target.tvNickName = null;
  }
}
