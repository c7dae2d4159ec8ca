/*
 * Fills the six view fields of an ImHisAdapter.EnquiryViewHolder from a row view by resource id,
 * and clears them again on unbind. ButterKnife.bind, called in the holder's constructor, finds
 * this class by the holder's binary name plus _ViewBinding. The class name therefore has to match
 * ImHisAdapter$EnquiryViewHolder exactly. The constructor is marked to run on the UI thread,
 * before any field is read.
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

public class ImHisAdapter$EnquiryViewHolder_ViewBinding implements Unbinder {
  private ImHisAdapter.EnquiryViewHolder target;

  @UiThread
  public ImHisAdapter$EnquiryViewHolder_ViewBinding(ImHisAdapter.EnquiryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent from the row or the view has another type. The enquiry layout therefore needs
    // every id below.
    target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImHisAdapter.EnquiryViewHolder target = this.target;
    // A second unbind throws, and target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chatcontent = null;
    target.tv_no = null;
    target.iv_userhead = null;
    target.tvNickName = null;
    target.timestamp = null;
    target.bubble = null;
  }
}
