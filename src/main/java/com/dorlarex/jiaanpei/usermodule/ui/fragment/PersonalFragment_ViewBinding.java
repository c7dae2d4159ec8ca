/*
 * Connects PersonalFragment's layout to its code: the constructor finds eleven widgets by resource
 * id and assigns them to the fragment's fields, then attaches click handlers to sixteen views
 * whose references it keeps in its own fields. Fourteen of those views forward to the shared
 * onclick(View), which receives the tapped view so it can branch on which one it was. The settings
 * and rewards-points views call their own no-argument methods instead. The constructor needs an
 * inflated source view on the UI thread, and unbind may run only once afterwards; a second call
 * throws.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners later; the fragment
   * itself holds no reference to them.
   */
  private View settingView;

  private View companyCenterView;

  private View tucaoView;

  private View allOrderView;

  private View waitPayView;

  private View waitOutView;

  private View waitGetView;

  private View waitSayView;

  private View gobeckView;

  private View personMoneyView;

  private View invoiceView;

  private View agreementView;

  private View addressView;

  private View qualityView;

  private View chartView;

  private View rewardsPointsView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each result is stored in its own field before the next
    // lookup overwrites this variable.
    View view;
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.waitPayNum = Utils.findRequiredViewAsType(source, R.id.waitPayNum, "field 'waitPayNum'", TextView.class);
    target.waitSendNum = Utils.findRequiredViewAsType(source, R.id.waitSendNum, "field 'waitSendNum'", TextView.class);
    target.waitReceiveNum = Utils.findRequiredViewAsType(source, R.id.waitReceiveNum, "field 'waitReceiveNum'", TextView.class);
    target.waitEvalNum = Utils.findRequiredViewAsType(source, R.id.waitEvalNum, "field 'waitEvalNum'", TextView.class);
    target.refundNum = Utils.findRequiredViewAsType(source, R.id.refundNum, "field 'refundNum'", TextView.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tvTotalPoints'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'setting'");
    settingView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap runs setting() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_center, "method 'onclick'");
    companyCenterView = view;
    // Passing v lets one handler serve fourteen views; onclick has to tell them apart from the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tucao, "method 'onclick'");
    tucaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allorder, "method 'onclick'");
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitpay, "method 'onclick'");
    waitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitout, "method 'onclick'");
    waitOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitget, "method 'onclick'");
    waitGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitsay, "method 'onclick'");
    waitSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gobeck, "method 'onclick'");
    gobeckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personmoney, "method 'onclick'");
    personMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'onclick'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onclick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onclick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quality, "method 'onclick'");
    qualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chart, "method 'onclick'");
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Rewards points, like settings, use a separate no-argument method and are not routed through
    // onclick.
    view = Utils.findRequiredView(source, R.id.tv_rewards_points, "method 'onPointsClick'");
    rewardsPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPointsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the fragment's view fields can
    // still be nulled below.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from keeping widgets of a view hierarchy that is being
    // torn down.
    target.tv_companyName = null;
    target.userName = null;
    target.toolbar = null;
    target.waitPayNum = null;
    target.waitSendNum = null;
    target.waitReceiveNum = null;
    target.waitEvalNum = null;
    target.refundNum = null;
    target.tvTotalPoints = null;
    target.root = null;
    target.ivLevel = null;

    // Removing each listener drops the anonymous handler's reference to the fragment before the
    // view field itself is released.
    settingView.setOnClickListener(null);
    settingView = null;
    companyCenterView.setOnClickListener(null);
    companyCenterView = null;
    tucaoView.setOnClickListener(null);
    tucaoView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitOutView.setOnClickListener(null);
    waitOutView = null;
    waitGetView.setOnClickListener(null);
    waitGetView = null;
    waitSayView.setOnClickListener(null);
    waitSayView = null;
    gobeckView.setOnClickListener(null);
    gobeckView = null;
    personMoneyView.setOnClickListener(null);
    personMoneyView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    qualityView.setOnClickListener(null);
    qualityView = null;
    chartView.setOnClickListener(null);
    chartView = null;
    rewardsPointsView.setOnClickListener(null);
    rewardsPointsView = null;
  }
}
