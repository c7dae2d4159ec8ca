/*
 * Fills the six view fields of an ImHisAdapter.VoiceViewHolder from a row view, and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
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

public class ImHisAdapter$VoiceViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.VoiceViewHolder target;

  @UiThread
  public ImHisAdapter$VoiceViewHolder_ViewBinding(ImHisAdapter.VoiceViewHolder target,
      View source) {
    this.target = target;

    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    // The adapter hands iv_voice to the listener's onVoiceClick, so it must exist as an ImageView.
    // A missing id throws IllegalStateException when the holder is built.
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.VoiceViewHolder target = this.target;
    // unbind may be called once, and the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.tvNickName = null;
    target.timestamp = null;
    target.bubble = null;
    target.iv_voice = null;
    target.tv_length = null;
  }
}
