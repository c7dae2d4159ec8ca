/*
 * Butter Knife binding: looks up the activity's views from a root view and assigns them to its
 * public fields. Clicks on the confirm view and the add-photo view are both routed to addImage
 * through debouncing listeners. unbind clears the fields and the listeners again.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EditRemarksActivity_ViewBinding implements Unbinder {
  private EditRemarksActivity target;

  private View tvConfirmView;
  private View ivEditPhotoView;

  @UiThread
  public EditRemarksActivity_ViewBinding(EditRemarksActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRemarksActivity_ViewBinding(final EditRemarksActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_refundsRemark = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.refundsRemark, "field 'et_refundsRemark'", EditText.class);
    target.tv_editInputNumber = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_editInputNumber, "field 'tv_editInputNumber'", TextView.class);
    target.rvPhotoList = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_confirm, "field 'tvConfirm' and method 'addImage'");
    target.tvConfirm = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling addImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
    target.tvPicNum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.ivEmptyPhoto = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.iv_empty_photo, "field 'ivEmptyPhoto'", RoundedImageView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.iv_edit_photo, "method 'addImage'");
    ivEditPhotoView = view;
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
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_refundsRemark = null;
    target.tv_editInputNumber = null;
    target.rvPhotoList = null;
    target.tvConfirm = null;
    target.tvPicNum = null;
    target.ivEmptyPhoto = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivEditPhotoView.setOnClickListener(null);
    ivEditPhotoView = null;
  }
}
