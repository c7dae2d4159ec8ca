/*
 * Wires a HomeInquiryProgressView to the views of its layout and later undoes that wiring. The
 * constructor looks up six required child views by id and stores them in the target's fields.
 * Three of them (the inquiry text, the first item view and the last item view) get a debouncing
 * click listener that forwards to the target's onItemClick. unbind may run once after
 * construction; it nulls the target's fields and removes the three listeners.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.homemodule.R;

public class HomeInquiryProgressView_ViewBinding implements Unbinder {
  private HomeInquiryProgressView target;
  /**
   * Kept so that unbind can later detach the click listener from this same view; the three view
   * fields match the three clickable views.
   */
  private View viewTvInquiry;
  private View viewItemViewFirst;
  private View viewItemViewLast;

  @UiThread
  public HomeInquiryProgressView_ViewBinding(HomeInquiryProgressView target) {
    // Uses the target itself as the root of the search, so the bound views must be the target or
    // lie inside it.
    this(target, target);
  }

  @UiThread
  public HomeInquiryProgressView_ViewBinding(HomeInquiryProgressView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent, so a
    // layout that lacks any of these ids stops construction here.
    view = Utils.findRequiredView(source, R.id.tv_inquiry, "field 'tvInquiry' and method 'onItemClick'");
    target.tvInquiry = Utils.castView(view, R.id.tv_inquiry, "field 'tvInquiry'", TextView.class);
    viewTvInquiry = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable step, so a quick double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler; onItemClick receives the clicked view,
        // which tells it which one was tapped.
        target.onItemClick(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.llInquiryList = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_list, "field 'llInquiryList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_view_first, "field 'itemViewFirst' and method 'onItemClick'");
    target.itemViewFirst = Utils.castView(view, R.id.item_view_first, "field 'itemViewFirst'", HomeInquiryItemView.class);
    viewItemViewFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view_last, "field 'itemViewLast' and method 'onItemClick'");
    target.itemViewLast = Utils.castView(view, R.id.item_view_last, "field 'itemViewLast'", HomeInquiryItemView.class);
    viewItemViewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInquiryProgressView target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiry = null;
    target.llEmpty = null;
    target.tvNoMore = null;
    target.llInquiryList = null;
    target.itemViewFirst = null;
    target.itemViewLast = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the target reachable.
    viewTvInquiry.setOnClickListener(null);
    viewTvInquiry = null;
    viewItemViewFirst.setOnClickListener(null);
    viewItemViewFirst = null;
    viewItemViewLast.setOnClickListener(null);
    viewItemViewLast = null;
  }
}
