package com.dorlarex.jiaanpei.enquirymodule.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlarex.jiaanpei.enquirymodule.R;

/**
 * Binds QuoteCompleteCartFragment's view fields and click handlers to its layout (the form ButterKnife generates),
 * and undoes that in unbind().
 */
public class QuoteCompleteCartFragment_ViewBinding implements Unbinder {
  private QuoteCompleteCartFragment target;

  private View viewLlRoot;

  private View viewTvDel;

  @UiThread
  public QuoteCompleteCartFragment_ViewBinding(final QuoteCompleteCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onDelFromCart'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelFromCart();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onClick'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    viewLlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteCompleteCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDel = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.llContent = null;

    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
  }
}
