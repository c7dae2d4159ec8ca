/*
 * Connects ResetSecretActivity to its layout with ButterKnife. The two-argument constructor looks
 * up each required view by id under source and stores it in the activity's public fields. It also
 * attaches debouncing click listeners that call getVeriCode, tv_next_step, tv_reset_secret and
 * tv_serverPhone. References to those four views are kept so unbind can detach their listeners.
 * unbind nulls every field and listener and can run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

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

import com.dorlarex.jiaanpei.usermodule.R;

public class ResetSecretActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on this to detect a second call.
   */
  private ResetSecretActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewGetVeriCode;

  private View viewNextStep;

  private View viewResetSecret;

  private View viewServerPhone;

  @UiThread
  public ResetSecretActivity_ViewBinding(ResetSecretActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetSecretActivity_ViewBinding(final ResetSecretActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when an id is missing from the layout, naming the field
    // or method in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_getVeriCode, "field 'tv_getVeriCode' and method 'getVeriCode'");
    // tv_getVeriCode both fills a field and triggers a method, so the one looked-up view is cast,
    // stored and given a listener.
    target.tv_getVeriCode = Utils.castView(view, R.id.tv_getVeriCode, "field 'tv_getVeriCode'", TextView.class);
    viewGetVeriCode = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not fire two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode();
      }
    });
    target.ll_frist_part = Utils.findRequiredViewAsType(source, R.id.ll_frist_part, "field 'll_frist_part'", LinearLayout.class);
    target.ll_second_part = Utils.findRequiredViewAsType(source, R.id.ll_second_part, "field 'll_second_part'", LinearLayout.class);
    target.tv_second_part = Utils.findRequiredViewAsType(source, R.id.tv_second_part, "field 'tv_second_part'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.et_newPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'et_newPassword'", EditText.class);
    target.et_againPassword = Utils.findRequiredViewAsType(source, R.id.et_againPassword, "field 'et_againPassword'", EditText.class);
    // This view has no field in the activity; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'tv_next_step'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_next_step();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_secret, "method 'tv_reset_secret'");
    viewResetSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_reset_secret();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serverPhone, "method 'tv_serverPhone'");
    viewServerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_serverPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetSecretActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which ResendCountDownTimer's null checks on
    // tv_getVeriCode allow for.
    target.toolbar = null;
    target.tv_getVeriCode = null;
    target.ll_frist_part = null;
    target.ll_second_part = null;
    target.tv_second_part = null;
    target.view_line = null;
    target.et_verification_code = null;
    target.et_phone_number = null;
    target.et_userName = null;
    target.tv_userName = null;
    target.et_newPassword = null;
    target.et_againPassword = null;

    viewGetVeriCode.setOnClickListener(null);
    viewGetVeriCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewResetSecret.setOnClickListener(null);
    viewResetSecret = null;
    viewServerPhone.setOnClickListener(null);
    viewServerPhone = null;
  }
}
