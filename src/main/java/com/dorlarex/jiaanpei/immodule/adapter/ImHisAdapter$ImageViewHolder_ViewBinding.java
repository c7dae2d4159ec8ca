/*
 * Fills the six view fields of an ImHisAdapter.ImageViewHolder from a row view, and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus _ViewBinding. The constructor then hides ll_loading, which works only because these
 * lookups have already run.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ImHisAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.ImageViewHolder target;

  @UiThread
  public ImHisAdapter$ImageViewHolder_ViewBinding(ImHisAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    // ll_loading must exist in the picture layout as a LinearLayout. Otherwise building the holder
    // fails here with IllegalStateException.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.ImageViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.timestamp = null;
    target.image = null;
    target.bubble = null;
    target.ll_loading = null;
    target.tvNickName = null;
  }
}
