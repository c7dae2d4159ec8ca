/*
 * Looks up the three views of a photo row by resource id and stores them in the public fields of a
 * CarPhotoAdapter.MyViewHolder. Later it clears those fields again, and unbind may run only once
 * per binding.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarPhotoAdapter.MyViewHolder target;

  @UiThread
  public CarPhotoAdapter$MyViewHolder_ViewBinding(CarPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under the source view
    // or the view found has another type.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoAdapter.MyViewHolder target = this.target;
    // A second call throws, because the first call nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.llDelete = null;
    target.rootView = null;
  }
}
