/*
 * Fills the six view fields of an ImHisAdapter.WaitPayViewHolder from a row view, and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor loads this class by the holder's binary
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

public class ImHisAdapter$WaitPayViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.WaitPayViewHolder target;

  @UiThread
  public ImHisAdapter$WaitPayViewHolder_ViewBinding(ImHisAdapter.WaitPayViewHolder target,
      View source) {
    this.target = target;

    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
    // The adapter attaches the onDetailClick handler to detail. Like every lookup here, it throws
    // IllegalStateException if the id is missing or is not a TextView.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    // tvNickName is read from R.id.tv_userid.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.WaitPayViewHolder target = this.target;
    // Throws on a second call, and target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timestamp = null;
    target.iv_userhead = null;
    target.tv_chatcontent = null;
    target.detail = null;
    target.bubble = null;
    target.tvNickName = null;
  }
}
