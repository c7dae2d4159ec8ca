/*
 * Connects a RejectBankAdapter.Viewholder to its inflated row: the constructor finds four required
 * views by id and stores them in the holder's public fields, and unbind sets those fields back to
 * null. Each binding can be cleared once, since unbind nulls its stored target and throws on a
 * second call.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class RejectBankAdapter$Viewholder_ViewBinding implements Unbinder {
  private RejectBankAdapter.Viewholder target;

  @UiThread
  public RejectBankAdapter$Viewholder_ViewBinding(RejectBankAdapter.Viewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is of another
    // type; the quoted field name only labels that error.
    target.tv_rejectTime = Utils.findRequiredViewAsType(source, R.id.tv_rejectTime, "field 'tv_rejectTime'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_back_caues = Utils.findRequiredViewAsType(source, R.id.tv_back_caues, "field 'tv_back_caues'", TextView.class);
    target.photo_recycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectBankAdapter.Viewholder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rejectTime = null;
    target.tv_back = null;
    target.tv_back_caues = null;
    target.photo_recycler = null;
  }
}
