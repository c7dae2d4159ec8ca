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

public class SelectPartActivity_ViewBinding implements Unbinder {
  private SelectPartActivity target;

  /**
   * Private copies of the clickable views, needed because unbind nulls the activity fields before
   * it removes the listeners.
   */
  private View llCheckView;

  private View tvSubmitView;

  private View backView;

  private View rlOpenView;

  @UiThread
  public SelectPartActivity_ViewBinding(SelectPartActivity target) {
    // The decor view is the search root, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPartActivity_ViewBinding(final SelectPartActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_num, "field 'tvNum'", TextView.class);
    // A single lookup serves three uses, the typed field, the private copy and the listener, so
    // the cast is done separately.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck' and method 'll_check'");
    target.llCheck = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // Debouncing suppresses repeated clicks that arrive in quick succession, so ll_check is not
    // run twice for one double tap.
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
    // This id belongs to another resource package. A layout lacking it makes construction throw.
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
    SelectPartActivity target = this.target;
    // unbind is single-use; calling it again throws.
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
    target.back = null;
    target.loading = null;
    target.rl_open = null;
    target.open = null;

    // Clearing the listeners lets the views drop their hold on the activity that the anonymous
    // handlers captured.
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
