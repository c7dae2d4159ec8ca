/*
 * Connects a SupplementsPhotoAdapter.MyViewHolder to its row: it finds the add image, the display
 * image and the root view, stores them in the holder, and sends clicks on the two images to the
 * holder's ivAddPhoto and ivDisPlayItemPhoto methods. The two clickable views are also kept here
 * so unbind can remove their listeners before nulling every reference. unbind throws if it is
 * called a second time.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class SupplementsPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SupplementsPhotoAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can take off the click listener set in the constructor.
   */
  private View ivAddPhotoView;

  private View ivDisPlayItemPhotoView;

  @UiThread
  public SupplementsPhotoAdapter$MyViewHolder_ViewBinding(final SupplementsPhotoAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because the same view serves both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls ivAddPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    // The root view gets no listener, so there is nothing to detach and no field keeps it.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementsPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.mRootView = null;

    // Removing the listeners drops the anonymous classes that hold the target holder.
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
  }
}
