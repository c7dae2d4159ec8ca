/*
 * Finds each view the activity needs by id under a root view, stores it in the activity's fields,
 * and wires the back and submit views to the activity's handlers through
 * DebouncingOnClickListener; unbind reverses all of it. The one-argument constructor uses the
 * activity's decor view as the root. Each lookup is required, so a missing id or a view of another
 * class fails at bind time with a message naming the field. Only the two clickable views are kept
 * here, because those are the ones whose listeners must be removed again.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.google.android.material.appbar.AppBarLayout;
import com.syririx.common.view.BasicInfoView;
import com.syririx.common.view.PricingSubmitStateView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds HuBeiReportFinishDetailsActivity's view fields and click handlers to its layout (the form ButterKnife generates),
 * and undoes that in unbind().
 */
public class HuBeiReportFinishDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind then throws.
   */
  private HuBeiReportFinishDetailsActivity target;

  private View viewIvBack;

  private View viewBtnSubmit;

  @UiThread
  public HuBeiReportFinishDetailsActivity_ViewBinding(HuBeiReportFinishDetailsActivity target) {
    // Searches the whole window, so the activity's layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuBeiReportFinishDetailsActivity_ViewBinding(final HuBeiReportFinishDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Fetched untyped first so the same view can be cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a quick repeat tap on back is dropped; onBack takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
    target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", RecyclerView.class);
    target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", RecyclerView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    target.tvDamageSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_damage_subtotal, "field 'tvDamageSubtotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The lookup is untyped so that the same view object is both stored and wired; the cast
    // requires it to be a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Debounced, so a rapid double tap calls onSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // Custom view classes are checked too, so the layout must declare a PricingSubmitStateView
    // under this id.
    target.vSubmitState = Utils.findRequiredViewAsType(source, R.id.vSubmitState, "field 'vSubmitState'", PricingSubmitStateView.class);
    // The ids here mix camelCase and snake_case, and each must match the layout exactly, or
    // binding fails.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvPurchaseTotal = Utils.findRequiredViewAsType(source, R.id.tv_purchase_total, "field 'tvPurchaseTotal'", TextView.class);
    target.tvPurchaseRecommend = Utils.findRequiredViewAsType(source, R.id.tv_purchase_recommend, "field 'tvPurchaseRecommend'", TextView.class);
    target.llPurchaseRate = Utils.findRequiredViewAsType(source, R.id.llPurchaseRate, "field 'llPurchaseRate'", LinearLayout.class);
    target.tvPurchaseRate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_rate, "field 'tvPurchaseRate'", TextView.class);
    target.llRecommendContent = Utils.findRequiredViewAsType(source, R.id.llRecommendContent, "field 'llRecommendContent'", LinearLayout.class);
    target.tvProfitSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_subtotal, "field 'tvProfitSubtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuBeiReportFinishDetailsActivity target = this.target;
    // A second unbind fails loudly here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call reaches the guard.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds the views
    // after unbinding.
    target.toolbar = null;
    target.magicIndicator = null;
    target.ivBack = null;
    target.basicInfoView = null;
    target.leftRecycleView = null;
    target.rightRecycleView = null;
    target.tvCheckCount = null;
    target.tvDamageSubtotal = null;
    target.tvTotal = null;
    target.btnSubmit = null;
    target.vSubmitState = null;
    target.tvReason = null;
    target.llReason = null;
    target.appBarLayout = null;
    target.llRoot = null;
    target.tvPurchaseTotal = null;
    target.tvPurchaseRecommend = null;
    target.llPurchaseRate = null;
    target.tvPurchaseRate = null;
    target.llRecommendContent = null;
    target.tvProfitSubtotal = null;

    // Removing the listeners drops their references to the target held through the anonymous
    // classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
