/*
 * Finds each view the activity needs by id under a root view, stores it in the activity's fields,
 * and wires three clickable views to the activity's handlers through DebouncingOnClickListener;
 * unbind reverses all of it. The one-argument constructor uses the activity's decor view as the
 * root. Each lookup is required: a missing id or a wrong view type fails at bind time with a
 * message naming the field. The clickable views are also kept here so unbind can detach their
 * listeners after the activity's fields are cleared.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.BasicInfoView;

/**
 * Binds EnquiryReviewDetailActivity's view fields and click handlers to its layout (the form ButterKnife generates),
 * and undoes that in unbind().
 */
public class EnquiryReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind then throws.
   */
  private EnquiryReviewDetailActivity target;

  private View viewIvBack;

  private View viewBtnConfirm;

  private View viewTvEditPart;

  @UiThread
  public EnquiryReviewDetailActivity_ViewBinding(EnquiryReviewDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryReviewDetailActivity_ViewBinding(final EnquiryReviewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Fetched untyped first so the same view can be cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_part, "field 'tvEditPart' and method 'onclick'");
    target.tvEditPart = Utils.castView(view, R.id.tv_edit_part, "field 'tvEditPart'", TextView.class);
    viewTvEditPart = view;
    // Debounced, so a quick repeat tap is dropped; tvEditPart and btnConfirm share onclick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onclick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryReviewDetailActivity target = this.target;
    // A second unbind fails loudly here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call reaches the guard.
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvTitle = null;
    target.llReason = null;
    target.tvReason = null;
    target.tvEditPart = null;
    target.ivBack = null;
    target.basicInfoView = null;
    target.cvContent = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.btnConfirm = null;

    // Removing the listeners drops their references to the target held through the anonymous
    // classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvEditPart.setOnClickListener(null);
    viewTvEditPart = null;
  }
}
