/*
 * Binds a HomeActivity's pager, tab icons and tab labels from a view tree, and wires clicks on
 * five container views. Four tab containers all call the activity's onClick(View), so that method
 * must tell tabs apart by the view it receives. The fifth container calls
 * showInquiryPopFragment(). The clickable views are stored here so unbind() can detach their
 * listeners after nulling the activity's fields.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.view.NeverScrollableViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private HomeActivity target;

  /**
   * These five fields hold the clickable containers only for listener removal in unbind(); the
   * activity has no fields for them.
   */
  private View viewLlHome;

  private View viewLlEnquiryList;

  private View viewLlShoppingCart;

  private View viewLlMe;

  /**
   * Despite its name, this holds the view with id fl_enquiry.
   */
  private View viewLlEnquiry;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the search root, so the activity's layout must already be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is of a
    // different class, so every one of these views must exist in the layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", NeverScrollableViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivEnquiryList = Utils.findRequiredViewAsType(source, R.id.iv_enquiry_list, "field 'ivEnquiryList'", ImageView.class);
    target.tvEnquiryList = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_list, "field 'tvEnquiryList'", TextView.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.ivEnquiry = Utils.findRequiredViewAsType(source, R.id.iv_enquiry, "field 'ivEnquiry'", ImageView.class);
    target.tvEnquiry = Utils.findRequiredViewAsType(source, R.id.tv_enquiry, "field 'tvEnquiry'", TextView.class);
    // The four tab containers share one handler and pass the clicked view through, so
    // HomeActivity.onClick(View) has to branch on v's id; without that, every tab would do the
    // same thing.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    viewLlHome = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables it, guarding against double tab switches from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enquiry_list, "method 'onClick'");
    viewLlEnquiryList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "method 'onClick'");
    viewLlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
    viewLlMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The enquiry container is the only one bound to a handler that takes no view, so it does not
    // pass through onClick(View).
    view = Utils.findRequiredView(source, R.id.fl_enquiry, "method 'showInquiryPopFragment'");
    viewLlEnquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInquiryPopFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the icon, label and pager fields are nulled; the activity holds no fields for the five
    // clickable containers.
    target.mViewPager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivEnquiryList = null;
    target.tvEnquiryList = null;
    target.ivShoppingCart = null;
    target.tvShoppingCart = null;
    target.ivMe = null;
    target.tvMe = null;
    target.ivEnquiry = null;
    target.tvEnquiry = null;

    // Each anonymous listener captures target, so detaching them keeps the views from holding the
    // activity or calling into it after unbind().
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlEnquiryList.setOnClickListener(null);
    viewLlEnquiryList = null;
    viewLlShoppingCart.setOnClickListener(null);
    viewLlShoppingCart = null;
    viewLlMe.setOnClickListener(null);
    viewLlMe = null;
    viewLlEnquiry.setOnClickListener(null);
    viewLlEnquiry = null;
  }
}
