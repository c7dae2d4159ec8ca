/*
 * Holds the two view references of an AddPhotoAdapter row holder. The constructor looks up the
 * reject-time label and the photo grid in the inflated row and stores them on the holder. unbind
 * clears them again and may run only once.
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

public class AddPhotoAdapter$Viewholder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.Viewholder target;

  @UiThread
  public AddPhotoAdapter$Viewholder_ViewBinding(AddPhotoAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row has no view with that id
    // or the view has another type.
    target.tv_rejectTime = Utils.findRequiredViewAsType(source, R.id.tv_rejectTime, "field 'tv_rejectTime'", TextView.class);
    target.photo_recycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoAdapter.Viewholder target = this.target;
    // Because the stored target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rejectTime = null;
    target.photo_recycler = null;
  }
}
