/*
 * Connects OnlySelectPartActivity to its layout. The constructor finds each required view under a
 * root, stores most of them in the activity's fields, and attaches click handlers that forward to
 * the activity's methods. Nine clickable views are also kept in this object's own fields, because
 * unbind() needs them to remove the listeners after the activity's fields have been nulled.
 * Construct it after the content view exists, then unbind exactly once. A missing or mistyped view
 * stops construction with an exception that names the field.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.widget.SiriView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OnlySelectPartActivity_ViewBinding implements Unbinder {
  private OnlySelectPartActivity target;

  /**
   * Handles to the clicked views are held apart from the activity's fields so unbind() can still
   * reach them. partlist_rl, iv_back, tv_select_right and submit have no activity field at all.
   */
  private View stopvoiceView;

  private View cancelvoiceLlView;

  private View changeSoftinputView;

  private View systempartView;

  private View standardpartView;

  private View partlistRlView;

  private View backView;

  private View selectRightView;

  private View submitView;

  @UiThread
  public OnlySelectPartActivity_ViewBinding(OnlySelectPartActivity target) {
    // Defaults the root to the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlySelectPartActivity_ViewBinding(final OnlySelectPartActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, then cast,
    // stored and wired.
    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.partlist = Utils.findRequiredViewAsType(source, R.id.partlist, "field 'partlist'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.search_area = Utils.findRequiredViewAsType(source, R.id.search_area, "field 'search_area'", LinearLayout.class);
    target.searchlist = Utils.findRequiredViewAsType(source, R.id.searchlist, "field 'searchlist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    // For views with both a field and a method, the view is first found untyped and then cast
    // separately, so the description text can name both the field and the method.
    view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
    target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopvoiceView = view;
    // The anonymous listener captures the activity, which is why unbind() detaches it. The
    // debouncing base ignores further clicks until the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    // cancelvoice_ll is stored as a plain View with no cast, so any view type with that ID
    // satisfies the binding.
    target.cancelvoice_ll = view;
    cancelvoiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelvoice_ll();
      }
    });
    // Field and ID names differ here and for rv_commonParts below: siriView is looked up as
    // siri_wave, and rv_commonParts as lv_lab.
    target.siriView = Utils.findRequiredViewAsType(source, R.id.siri_wave, "field 'siriView'", SiriView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.change_softinput, "field 'change_softinput' and method 'changeSoft'");
    target.change_softinput = Utils.castView(view, R.id.change_softinput, "field 'change_softinput'", TextView.class);
    changeSoftinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSoft();
      }
    });
    target.rv_commonParts = Utils.findRequiredViewAsType(source, R.id.lv_lab, "field 'rv_commonParts'", RecyclerView.class);
    target.ll_commonPart = Utils.findRequiredViewAsType(source, R.id.ll_commonPart, "field 'll_commonPart'", LinearLayout.class);
    target.bm_lab = Utils.findRequiredViewAsType(source, R.id.bm_lab, "field 'bm_lab'", RecyclerView.class);
    target.ll_bmPart = Utils.findRequiredViewAsType(source, R.id.ll_bmPart, "field 'll_bmPart'", LinearLayout.class);
    target.ll_sys = Utils.findRequiredViewAsType(source, R.id.ll_sys, "field 'll_sys'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.systempart, "field 'systempart' and method 'systempart'");
    target.systempart = Utils.castView(view, R.id.systempart, "field 'systempart'", TextView.class);
    systempartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systempart();
      }
    });
    view = Utils.findRequiredView(source, R.id.standardpart, "field 'standardpart' and method 'standardpart'");
    target.standardpart = Utils.castView(view, R.id.standardpart, "field 'standardpart'", TextView.class);
    standardpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.standardpart();
      }
    });
    // The two line views are typed as plain View, so no type check is made on them.
    target.systempart_line = Utils.findRequiredView(source, R.id.systempart_line, "field 'systempart_line'");
    target.standardpart_line = Utils.findRequiredView(source, R.id.standardpart_line, "field 'standardpart_line'");
    // Bound for its click only: the view is not stored on the activity, and the description string
    // names only the method.
    view = Utils.findRequiredView(source, R.id.partlist_rl, "method 'cancelpartlist_rl'");
    partlistRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelpartlist_rl();
      }
    });
    // iv_back, tv_select_right and submit all route to back(p0), and each passes the clicked view
    // along to that single handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_right, "method 'back'");
    selectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // submit is resolved from the com.baidu.ocr.ui resource class, not the app's own R.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.submit, "method 'back'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlySelectPartActivity target = this.target;
    // Nulling target first makes a repeated unbind() fail with IllegalStateException rather than
    // touch views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.partlist = null;
    target.num = null;
    target.search_area = null;
    target.searchlist = null;
    target.nodata = null;
    target.voice_ll = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.siriView = null;
    target.tag1 = null;
    target.rl_root = null;
    target.change_softinput = null;
    target.rv_commonParts = null;
    target.ll_commonPart = null;
    target.bm_lab = null;
    target.ll_bmPart = null;
    target.ll_sys = null;
    target.systempart = null;
    target.standardpart = null;
    target.systempart_line = null;
    target.standardpart_line = null;

    // Removing each listener drops the reference that the anonymous handlers hold from the view
    // tree back to the activity. The stored handles are then nulled as well.
    stopvoiceView.setOnClickListener(null);
    stopvoiceView = null;
    cancelvoiceLlView.setOnClickListener(null);
    cancelvoiceLlView = null;
    changeSoftinputView.setOnClickListener(null);
    changeSoftinputView = null;
    systempartView.setOnClickListener(null);
    systempartView = null;
    standardpartView.setOnClickListener(null);
    standardpartView = null;
    partlistRlView.setOnClickListener(null);
    partlistRlView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectRightView.setOnClickListener(null);
    selectRightView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
