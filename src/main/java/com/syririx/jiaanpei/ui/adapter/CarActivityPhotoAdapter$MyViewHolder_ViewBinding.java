/*
 * Wires the photo tile holder to its layout: it finds the add, display and delete views by id,
 * stores them on the holder, and routes their clicks to the holder's methods of the same names. It
 * also stores the root view, whose id comes from a different resource class than the others.
 * Unbind reverses all of this once, nulling the holder's fields and detaching the three click
 * listeners.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.jiaanpei.R;

public class CarActivityPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarActivityPhotoAdapter.MyViewHolder target;

  /**
   * These three fields keep the clicked views so that unbind can still remove their listeners
   * after the holder's own fields are nulled.
   */
  private View addPhotoView;

  private View displayPhotoView;

  private View deleteView;

  @UiThread
  public CarActivityPhotoAdapter$MyViewHolder_ViewBinding(CarActivityPhotoAdapter.MyViewHolder target,
                                                          View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // A debouncing listener ignores further taps that arrive in quick succession, so a double tap
    // does not fire the holder method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", RoundedImageView.class);
    displayPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    target.mRootView = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivityPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above instead of
    // touching the fields again.
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
