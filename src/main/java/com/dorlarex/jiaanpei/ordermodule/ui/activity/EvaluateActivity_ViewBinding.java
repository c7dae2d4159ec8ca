/*
 * Binds EvaluateActivity's annotated fields to the views found under a root view and sends
 * debounced taps on tv_submission to the activity's onClick. The constructor fails at once if any
 * required view is missing or has the wrong type. Unbind nulls every bound field and detaches the
 * submit listener, and it can run only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.StarBarView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds the submit view so unbind can still reach it and remove its listener after the
   * activity's field is cleared.
   */
  private View view2;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onClick'");
    target.tv_submission = Utils.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
    view2 = view;
    // The debouncing listener keeps a quick double tap from calling onClick, and so submitting,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.et_proposal = Utils.findRequiredViewAsType(source, R.id.et_proposal, "field 'et_proposal'", EditText.class);
    target.tv_editInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_editInputNumber, "field 'tv_editInputNumber'", TextView.class);
    target.star_miaoshu = Utils.findRequiredViewAsType(source, R.id.star_miaoshu, "field 'star_miaoshu'", StarBarView.class);
    target.star_fuwu = Utils.findRequiredViewAsType(source, R.id.star_fuwu, "field 'star_fuwu'", StarBarView.class);
    target.star_wuliu = Utils.findRequiredViewAsType(source, R.id.star_wuliu, "field 'star_wuliu'", StarBarView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_return = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tv_return'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Clearing target first makes a repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_submission = null;
    target.et_proposal = null;
    target.tv_editInputNumber = null;
    target.star_miaoshu = null;
    target.star_fuwu = null;
    target.star_wuliu = null;
    target.ll_return = null;
    target.ll_edit = null;
    target.tv_return = null;

    // The listener captures the activity, so removing it drops that reference from the view.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
