/*
 * Wires BindNewPhoneActivity's views. The constructor finds each id under the root view, assigns
 * the activity's fields, and hooks four debounced click listeners to the activity's handler
 * methods; unbind clears those fields and listeners. The next-step and reset views are kept here
 * only for their listeners, since the activity has no fields for them. unbind may run once, and a
 * second call throws.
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

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BindNewPhoneActivity target;

  private View tvGetOldPhoneVeriCodeView;

  private View tvGetNewPhoneVeriCodeView;

  private View tvNextStepView;

  private View tvResetBindPhoneView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    // Searches from the decor view, so every id must be present in the content the activity has
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws IllegalStateException with this description if the id is missing from the layout.
    // Otherwise the view is cast to TextView and given a click listener that calls the method of
    // the same name.
    view = Utils.findRequiredView(source, R.id.tv_getOldPhoneVeriCode, "field 'tv_getOldPhoneVeriCode' and method 'tv_getOldPhoneVeriCode'");
    target.tv_getOldPhoneVeriCode = Utils.castView(view, R.id.tv_getOldPhoneVeriCode, "field 'tv_getOldPhoneVeriCode'", TextView.class);
    tvGetOldPhoneVeriCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_getOldPhoneVeriCode();
      }
    });
    target.ll_frist_part = Utils.findRequiredViewAsType(source, R.id.ll_frist_part, "field 'll_frist_part'", LinearLayout.class);
    target.ll_second_part = Utils.findRequiredViewAsType(source, R.id.ll_second_part, "field 'll_second_part'", LinearLayout.class);
    target.tv_second_part = Utils.findRequiredViewAsType(source, R.id.tv_second_part, "field 'tv_second_part'", TextView.class);
    // view_line is bound as a plain View with no type check, since the activity only changes its
    // background.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.et_oldphone_verifcode = Utils.findRequiredViewAsType(source, R.id.et_oldphone_verifcode, "field 'et_oldphone_verifcode'", EditText.class);
    target.tv_old_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_old_phone_number, "field 'tv_old_phone_number'", TextView.class);
    target.et_new_phone_number = Utils.findRequiredViewAsType(source, R.id.et_new_phone_number, "field 'et_new_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getNewPhoneVeriCode, "field 'tv_getNewPhoneVeriCode' and method 'tv_getNewPhoneVeriCode'");
    target.tv_getNewPhoneVeriCode = Utils.castView(view, R.id.tv_getNewPhoneVeriCode, "field 'tv_getNewPhoneVeriCode'", TextView.class);
    tvGetNewPhoneVeriCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_getNewPhoneVeriCode();
      }
    });
    target.et_newphone_verifcode = Utils.findRequiredViewAsType(source, R.id.et_newphone_verifcode, "field 'et_newphone_verifcode'", EditText.class);
    // Bound for the click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'tv_next_step'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_next_step();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_bind_phone, "method 'tv_reset_bind_phone'");
    tvResetBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_reset_bind_phone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing anything makes the check above fail on any later call.
    BindNewPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the activity's fields are cleared; the views themselves stay in the layout.
    target.toolbar = null;
    target.tv_getOldPhoneVeriCode = null;
    target.ll_frist_part = null;
    target.ll_second_part = null;
    target.tv_second_part = null;
    target.view_line = null;
    target.et_oldphone_verifcode = null;
    target.tv_old_phone_number = null;
    target.et_new_phone_number = null;
    target.tv_getNewPhoneVeriCode = null;
    target.et_newphone_verifcode = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer point back to it.
    tvGetOldPhoneVeriCodeView.setOnClickListener(null);
    tvGetOldPhoneVeriCodeView = null;
    tvGetNewPhoneVeriCodeView.setOnClickListener(null);
    tvGetNewPhoneVeriCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    tvResetBindPhoneView.setOnClickListener(null);
    tvResetBindPhoneView = null;
  }
}
