/*
 * Connects BindPhoneActivity's Butter Knife annotations to real views. The constructor looks up
 * each id under the given root, fills the activity fields and routes clicks on both buttons to
 * getVeriCode, and unbind reverses this. Utils fails with the quoted field description when an id
 * is missing or has the wrong class.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View viewGetVeriCode;

  private View viewNextStep;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_getPhoneVeriCode, "field 'tv_getPhoneVeriCode' and method 'getVeriCode'");
    target.tv_getPhoneVeriCode = Utils.castView(view, R.id.tv_getPhoneVeriCode, "field 'tv_getPhoneVeriCode'", TextView.class);
    viewGetVeriCode = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling getVeriCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVeriCode(v);
      }
    });
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_phone_verifcode = Utils.findRequiredViewAsType(source, R.id.et_phone_verifcode, "field 'et_phone_verifcode'", EditText.class);
    // tv_next_step has no field in the activity, only a click route, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'getVeriCode'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVeriCode(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_getPhoneVeriCode = null;
    target.et_phone_number = null;
    target.et_phone_verifcode = null;

    // Removing the listeners drops the views' references to the activity.
    viewGetVeriCode.setOnClickListener(null);
    viewGetVeriCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
