/*
 * Connects a HomePageFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source, casts it and stores it in a field of the fragment. It also wires
 * two debounced click handlers that call rl_im and showAllVideo on the fragment. The binding keeps
 * the fragment and the two clickable views so that unbind can later clear every field and detach
 * both listeners, and unbind works only once.
 */
package com.dorlarex.jiaanpei.homemodule.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.homemodule.view.HomeInfoView;
import com.dorlarex.jiaanpei.homemodule.view.HomeInquiryProgressView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.nikartm.support.ImageBadgeView;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Held so unbind can detach the click listener from the message icon after the fragment's own
   * field has been nulled.
   */
  private View ivMessageView;

  private View tvAllVideoView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view has another type, and the
    // quoted text names the field in the message, so a layout change fails here instead of later
    // as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_image = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbar_image'", ImageView.class);
    target.homeInfoView = Utils.findRequiredViewAsType(source, R.id.home_info_view, "field 'homeInfoView'", HomeInfoView.class);
    target.inquiryView = Utils.findRequiredViewAsType(source, R.id.home_inquiry_progress_view, "field 'inquiryView'", HomeInquiryProgressView.class);
    target.rvFunctionalArea = Utils.findRequiredViewAsType(source, R.id.rv_functional_area, "field 'rvFunctionalArea'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
    // The message icon serves both a field and a click method, so it is found once as a plain
    // View, then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'rl_im'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageBadgeView.class);
    ivMessageView = view;
    // The debouncing listener filters out rapid repeat taps, so one quick double tap does not run
    // rl_im twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_im();
      }
    });
    target.cvTipsView = Utils.findRequiredViewAsType(source, R.id.cv_tips_view, "field 'cvTipsView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_video, "field 'tvAllVideo' and method 'showAllVideo'");
    target.tvAllVideo = Utils.castView(view, R.id.tv_all_video, "field 'tvAllVideo'", TextView.class);
    tvAllVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_image = null;
    target.homeInfoView = null;
    target.inquiryView = null;
    target.rvFunctionalArea = null;
    target.rvVideo = null;
    target.llVideo = null;
    target.refreshView = null;
    target.ivMessage = null;
    target.cvTipsView = null;
    target.tvAllVideo = null;

    // Listeners are removed too, because each anonymous listener holds the fragment and would
    // otherwise keep it reachable through the views.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvAllVideoView.setOnClickListener(null);
    tvAllVideoView = null;
  }
}
