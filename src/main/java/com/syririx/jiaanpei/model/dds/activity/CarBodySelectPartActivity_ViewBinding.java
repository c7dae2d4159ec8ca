/*
 * Binds the views of CarBodySelectPartActivity's layout to its fields, wires two click handlers,
 * and undoes both on unbind. The constructor looks up each view under the given root and casts it
 * to its type. For the check row and the submit button it also keeps the view, so that unbind can
 * detach the listener later. The binding needs the activity's content already in place, and unbind
 * may run only once.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.dorlarex.epcimage.ImageLayout;

public class CarBodySelectPartActivity_ViewBinding implements Unbinder {
  private CarBodySelectPartActivity target;

  /**
   * Kept only so that unbind can remove its click listener; the activity's own llCheck field is
   * nulled separately.
   */
  private View llCheckView;

  private View tvSubmitView;

  @UiThread
  public CarBodySelectPartActivity_ViewBinding(CarBodySelectPartActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBodySelectPartActivity_ViewBinding(final CarBodySelectPartActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck' and method 'll_check'");
    target.llCheck = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // The debouncing listener drops rapid repeat taps, so ll_check runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_check();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.rvBottom = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_bottom, "field 'rvBottom'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBodySelectPartActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivCheck = null;
    target.tvNum = null;
    target.llCheck = null;
    target.tvSubmit = null;
    target.rvBottom = null;
    target.layoutContent = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
