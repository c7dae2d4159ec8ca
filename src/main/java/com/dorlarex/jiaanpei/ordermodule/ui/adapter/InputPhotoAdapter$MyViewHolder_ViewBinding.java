/*
 * Binds InputPhotoAdapter.MyViewHolder for ButterKnife: it finds the photo image, delete image and
 * root view and stores them in the holder. Taps on the photo and on the delete icon go through
 * DebouncingOnClickListener to the holder's ivDisPlayItemPhoto() and onDeletePhotoclick(). The two
 * tapped views are also kept in this class's own fields, so unbind() can remove their listeners
 * after the holder's fields are nulled.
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

public class InputPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InputPhotoAdapter.MyViewHolder holder;

  private View ivDisPlayItemPhotoView;

  private View ivDeleteView;

  @UiThread
  public InputPhotoAdapter$MyViewHolder_ViewBinding(final InputPhotoAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView. The description names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    holder.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on delete calls onDeletePhotoclick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onDeletePhotoclick'");
    holder.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onDeletePhotoclick();
      }
    });
    // mRootView gets no listener, so unlike the two images it needs no private field here for
    // unbind.
    holder.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holder is cleared before its fields, so a second unbind() throws instead of running again.
    InputPhotoAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivDisPlayItemPhoto = null;
    holder.iv_delete = null;
    holder.mRootView = null;

    // Listeners are cleared through the saved views because the holder's fields were already
    // nulled above.
    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
