/*
 * Binds the remark screen's views into the activity's fields and routes clicks on the confirm text
 * and the add-photo icon to the same addImage handler, which branches on view id. Every lookup is
 * required, so a missing id fails construction. unbind nulls the fields, detaches both listeners
 * and throws if called a second time.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditRemarksActivity_ViewBinding implements Unbinder {
  private EditRemarksActivity target;

  private View tvConfirmClickView;

  private View editPhotoClickView;

  @UiThread
  public EditRemarksActivity_ViewBinding(EditRemarksActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRemarksActivity_ViewBinding(final EditRemarksActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_refundsRemark = Utils.findRequiredViewAsType(source, R.id.refundsRemark, "field 'et_refundsRemark'", EditText.class);
    target.tv_editInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_editInputNumber, "field 'tv_editInputNumber'", TextView.class);
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    // The confirm view gets both a field and a listener; the add-photo icon below gets only a
    // listener, so editPhotoClickView is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'addImage'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.ivEmptyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_empty_photo, "field 'ivEmptyPhoto'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_photo, "method 'addImage'");
    editPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRemarksActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_refundsRemark = null;
    target.tv_editInputNumber = null;
    target.rvPhotoList = null;
    target.tvConfirm = null;
    target.tvPicNum = null;
    target.ivEmptyPhoto = null;

    // Detaching the listeners removes the anonymous listeners, which hold the activity, from both
    // views.
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    editPhotoClickView.setOnClickListener(null);
    editPhotoClickView = null;
  }
}
