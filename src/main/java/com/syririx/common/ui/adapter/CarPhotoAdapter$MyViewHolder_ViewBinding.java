/*
 * Binds the three views of a CarPhotoAdapter.MyViewHolder from an inflated item view and later
 * clears them. The constructor must run first so that unbind has a target, and unbind may run only
 * once.
 */
package com.syririx.common.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarPhotoAdapter.MyViewHolder target;

  @UiThread
  public CarPhotoAdapter$MyViewHolder_ViewBinding(CarPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.llDelete = null;
    target.rootView = null;
  }
}
