/*
 * Fills the six view fields of an ImHisAdapter.FileViewHolder from a row view by resource id, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class through the
 * holder's binary name with _ViewBinding appended, so renaming either side breaks binding.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ImHisAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.FileViewHolder target;

  @UiThread
  public ImHisAdapter$FileViewHolder_ViewBinding(ImHisAdapter.FileViewHolder target,
      View source) {
    this.target = target;

    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    // bubble is looked up as a LinearLayout to match the holder's field. A layout whose bubble is
    // another view type makes this lookup throw IllegalStateException.
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", LinearLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.FileViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.tvNickName = null;
    target.timestamp = null;
    target.bubble = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
  }
}
