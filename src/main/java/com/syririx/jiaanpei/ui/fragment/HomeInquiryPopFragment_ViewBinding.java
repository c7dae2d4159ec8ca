/*
 * Binds the fragment's three entry layouts and its root view from an inflated source view. Clicks
 * on all four are routed to the fragment's onClick through debouncing listeners. The binding keeps
 * its own references to those views, so unbind can clear their listeners and the fragment's
 * fields; unbind may run only once.
 */
package com.syririx.jiaanpei.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class HomeInquiryPopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private HomeInquiryPopFragment target;

  private View viewOtherInsurance;

  private View viewGeneralInquiry;

  private View viewPiccInsurance;

  private View viewRoot;

  @UiThread
  public HomeInquiryPopFragment_ViewBinding(final HomeInquiryPopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_other_insurance, "field 'llOtherInsurance' and method 'onClick'");
    // castView fails if the found view is not a LinearLayout.
    target.llOtherInsurance = Utils.castView(view, R.id.ll_other_insurance, "field 'llOtherInsurance'", LinearLayout.class);
    viewOtherInsurance = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_picc_insurance, "field 'llPiccInsurance' and method 'onClick'");
    target.llPiccInsurance = Utils.castView(view, R.id.ll_picc_insurance, "field 'llPiccInsurance'", LinearLayout.class);
    viewPiccInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_inquiry, "field 'llGeneralInquiry' and method 'onClick'");
    target.llGeneralInquiry = Utils.castView(view, R.id.ll_general_inquiry, "field 'llGeneralInquiry'", LinearLayout.class);
    viewGeneralInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_root has no field in the fragment; it is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInquiryPopFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOtherInsurance = null;
    target.llPiccInsurance = null;
    target.llGeneralInquiry = null;

    // Clearing each listener drops the anonymous class that holds a reference to the fragment.
    viewOtherInsurance.setOnClickListener(null);
    viewOtherInsurance = null;
    viewPiccInsurance.setOnClickListener(null);
    viewPiccInsurance = null;
    viewGeneralInquiry.setOnClickListener(null);
    viewGeneralInquiry = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
