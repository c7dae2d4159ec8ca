/*
 * Binds the photo and delete ImageViews and the root view of a NewRemarkAdapter.MyViewHolder row.
 * It also wires each of the two images to the holder method of the same name through a
 * DebouncingOnClickListener, which drops taps that come too fast after one just handled. The two
 * clicked views are kept in fields so that unbind can remove their listeners as well as clear the
 * holder's fields.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class NewRemarkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewRemarkAdapter.MyViewHolder target;

  private View ivDisPlayItemPhotoView;

  private View ivDeleteView;

  @UiThread
  public NewRemarkAdapter$MyViewHolder_ViewBinding(NewRemarkAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the view is found once, then cast
    // and kept.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    // The root view's id comes from another library's R class, not the app's own, so the row
    // layout must use that id.
    target.mRootView = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRemarkAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Removing the listeners drops the anonymous listeners that still hold the target, so the
    // holder can be freed even if the image views outlive it.
    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
