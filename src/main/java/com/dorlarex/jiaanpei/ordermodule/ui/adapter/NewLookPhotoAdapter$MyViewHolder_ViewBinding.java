/*
 * Connects a NewLookPhotoAdapter.MyViewHolder to its inflated item view. The constructor finds the
 * photo image and the root view by id, stores them in the holder's public fields and sends photo
 * clicks to the holder's ivDisPlayItemPhoto method. unbind undoes this once, nulling the fields
 * and detaching the click listener.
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

public class NewLookPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewLookPhotoAdapter.MyViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivDisPlayItemPhotoView;

  @UiThread
  public NewLookPhotoAdapter$MyViewHolder_ViewBinding(NewLookPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLookPhotoAdapter.MyViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.mRootView = null;

    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
  }
}
