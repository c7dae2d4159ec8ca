/*
 * Attaches the views of a ReportFinishDetailsActivity layout to the activity's fields and wires
 * its click handlers, then detaches them again on unbind. The constructor looks up each id under a
 * source view and casts it to the field's type. For the five clickable views it also keeps the
 * View in a field of its own, so that unbind can remove the listener after the activity's fields
 * have been nulled. Each click goes through a debouncing listener to the activity method of the
 * same purpose. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.BasicInfoView;

import ru.nikartm.support.ImageBadgeView;

public class ReportFinishDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses null as the marker that bindings are already cleared.
   */
  private ReportFinishDetailsActivity target;

  /**
   * This and the next four View fields hold the clickable views independently of the target's
   * fields, because unbind nulls the target first and still needs these to detach listeners.
   */
  private View cbSelectAllView;

  private View btnAddCardView;

  private View btnPurchaseView;

  private View ivCartView;

  private View ivBackView;

  @UiThread
  public ReportFinishDetailsActivity_ViewBinding(ReportFinishDetailsActivity target) {
    // Searches from the window's decor view, so every id in the activity's content is reachable;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportFinishDetailsActivity_ViewBinding(final ReportFinishDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or of another type, and the
    // quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'cbOnClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    cbSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CheckBox before it is handed to cbOnClicked, which takes a
        // CheckBox rather than a plain View.
        target.cbOnClicked(Utils.castParam(p0, "doClick", 0, "cbOnClicked", 0, CheckBox.class));
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onAddCard'");
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
    btnAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'purchase'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", Button.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'showCart'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageBadgeView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tv_lirun = Utils.findRequiredViewAsType(source, R.id.tv_lirun, "field 'tv_lirun'", TextView.class);
    target.ll_lirun = Utils.findRequiredViewAsType(source, R.id.ll_lirun, "field 'll_lirun'", LinearLayout.class);
    target.fragmentQuoteCompleteCart = Utils.findRequiredViewAsType(source, R.id.fragment_quote_complete_cart, "field 'fragmentQuoteCompleteCart'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFinishDetailsActivity target = this.target;
    // Fails fast on a repeated unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance counts as unbound from this point on.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.basicInfoView = null;
    target.cbSelectAll = null;
    target.tvSelectNum = null;
    target.tvTotal = null;
    target.btnAddCard = null;
    target.btnPurchase = null;
    target.ivCart = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llSelectAll = null;
    target.scrollView = null;
    target.tvToolbarTitle = null;
    target.tv_lirun = null;
    target.ll_lirun = null;
    target.fragmentQuoteCompleteCart = null;

    // Removing the listeners stops later clicks from calling into an activity whose fields are now
    // null.
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
