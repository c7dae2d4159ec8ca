package com.syririx.jiaanpei.model.dds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.dorlarex.epcimage.ImageLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectOtherPartActivity_ViewBinding implements Unbinder {
  private SelectOtherPartActivity target;

  /**
   * Kept only so unbind can reach the clickable views after the matching activity fields have
   * already been nulled.
   */
  private View llCheckView;

  private View tvSubmitView;

  private View backView;

  private View rlOpenView;

  @UiThread
  public SelectOtherPartActivity_ViewBinding(SelectOtherPartActivity target) {
    // Searches from the window decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtherPartActivity_ViewBinding(final SelectOtherPartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_num, "field 'tvNum'", TextView.class);
    // Lookup and cast are split because the raw view is needed twice more, for the private field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck' and method 'll_check'");
    target.llCheck = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap normally reaches
    // ll_check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_check();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.rvBottom = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_bottom, "field 'rvBottom'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
    target.title_ll = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.title_ll, "field 'title_ll'", LinearLayout.class);
    // back uses an id from a third resource package, so the layout must include a view with
    // exactly that id.
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.loading, "field 'loading'", ImageView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.rl_open, "field 'rl_open' and method 'rl_open'");
    target.rl_open = Utils.castView(view, com.syririx.jiaanpei.R.id.rl_open, "field 'rl_open'", RelativeLayout.class);
    rlOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_open();
      }
    });
    target.open = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.open, "field 'open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOtherPartActivity target = this.target;
    // Throws on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ivCheck = null;
    target.tvNum = null;
    target.llCheck = null;
    target.tvSubmit = null;
    target.rvBottom = null;
    target.layoutContent = null;
    target.title_ll = null;
    target.back = null;
    target.loading = null;
    target.rl_open = null;
    target.open = null;

    // Removing each listener releases the anonymous handler that captured the activity, so the
    // views no longer keep it reachable through their click listeners.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlOpenView.setOnClickListener(null);
    rlOpenView = null;
  }
}
