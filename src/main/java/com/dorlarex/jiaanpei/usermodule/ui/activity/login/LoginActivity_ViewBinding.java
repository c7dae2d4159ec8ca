/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up each view by id
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that call back into the activity; unbind reverses all of it. Views that only receive clicks are
 * kept in this object's own fields rather than in the activity, so that unbind can detach their
 * listeners later. The constructor must run after the activity's content view is set, and unbind
 * may be called only once, since a second call throws.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released, which is what makes a
   * repeated unbind fail.
   */
  private LoginActivity loginActivity;

  /**
   * Each of these View fields holds a view that got a click listener and exists only so unbind can
   * remove that listener; each stays set from construction until unbind.
   */
  private View confirmBtnView;

  private View ivDelectNameView;

  private View ivDelectPasswardView;

  private View testView;

  private View uatView;

  private View formatView;

  private View cbArgeeView;

  private View registerView;

  private View forgetPasswordView;

  private View xieyi1View;

  private View xieyi2View;

  /**
   * Uses the window's decor view as the search root, so every id looked up below has to exist
   * somewhere in the activity's current content.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity loginActivity) {
    this(loginActivity, loginActivity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity loginActivity, View source) {
    this.loginActivity = loginActivity;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent, so a layout missing any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.de_login_sign, "field 'confirmBtn' and method 'onClick'");
    loginActivity.confirmBtn = Utils.castView(view, R.id.de_login_sign, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // Several views share one handler, loginActivity.onClick, which receives the clicked view and
    // has to tell them apart by its id. DebouncingOnClickListener drops further clicks on bound
    // views that arrive before the main thread re-enables clicking after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class, throwing if the view at
    // that id is not an EditText.
    loginActivity.deLoginName = Utils.findRequiredViewAsType(source, R.id.de_login_name, "field 'deLoginName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect_name, "field 'iv_delect_name' and method 'onClick'");
    loginActivity.iv_delect_name = Utils.castView(view, R.id.iv_delect_name, "field 'iv_delect_name'", ImageView.class);
    ivDelectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    loginActivity.deLoginPassword = Utils.findRequiredViewAsType(source, R.id.de_login_password, "field 'deLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect_passward, "field 'iv_delect_passward' and method 'onClick'");
    loginActivity.iv_delect_passward = Utils.castView(view, R.id.iv_delect_passward, "field 'iv_delect_passward'", ImageView.class);
    ivDelectPasswardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    loginActivity.versionState = Utils.findRequiredViewAsType(source, R.id.version_state, "field 'versionState'", TextView.class);
    loginActivity.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    loginActivity.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", CheckBox.class);
    loginActivity.envi = Utils.findRequiredViewAsType(source, R.id.envi, "field 'envi'", LinearLayout.class);
    loginActivity.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onClick'");
    loginActivity.test = Utils.castView(view, R.id.test, "field 'test'", Button.class);
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uat, "field 'uat' and method 'onClick'");
    loginActivity.uat = Utils.castView(view, R.id.uat, "field 'uat'", Button.class);
    uatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.format, "field 'format' and method 'onClick'");
    loginActivity.format = Utils.castView(view, R.id.format, "field 'format'", Button.class);
    formatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.onClick(v);
      }
    });
    loginActivity.iv_see_passward = Utils.findRequiredViewAsType(source, R.id.iv_see_passward, "field 'iv_see_passward'", ImageView.class);
    // Unlike the buttons above, this handler is called without the clicked view. The view is cast
    // to RadioButton, so the element at this id has to be a RadioButton or a subclass.
    view = Utils.findRequiredView(source, R.id.cb_argee, "field 'cb_argee' and method 'cb_argee'");
    loginActivity.cb_argee = Utils.castView(view, R.id.cb_argee, "field 'cb_argee'", RadioButton.class);
    cbArgeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.cb_argee();
      }
    });
    // The register, forgot-password and two xieyi views are bound for clicks only; the activity
    // gets no field for them, so this class keeps the only stored reference.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'tv_register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.tv_register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'tv_forget_password'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.tv_forget_password();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi1, "method 'xieyi1'");
    xieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.xieyi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "method 'xieyi2'");
    xieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginActivity.xieyi2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before anything else means a second unbind hits
    // the null check and throws instead of repeating the teardown.
    LoginActivity loginActivity = this.loginActivity;
    if (loginActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.loginActivity = null;

    // Nulling the activity's fields lets its views be released even while the activity object
    // itself is still referenced.
    loginActivity.confirmBtn = null;
    loginActivity.deLoginName = null;
    loginActivity.iv_delect_name = null;
    loginActivity.deLoginPassword = null;
    loginActivity.iv_delect_passward = null;
    loginActivity.versionState = null;
    loginActivity.versionCode = null;
    loginActivity.save = null;
    loginActivity.envi = null;
    loginActivity.logo = null;
    loginActivity.test = null;
    loginActivity.uat = null;
    loginActivity.format = null;
    loginActivity.iv_see_passward = null;
    loginActivity.cb_argee = null;

    // Each listener is an anonymous class that captured the activity, so removing it from the view
    // breaks the link from the view tree back to the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    ivDelectNameView.setOnClickListener(null);
    ivDelectNameView = null;
    ivDelectPasswardView.setOnClickListener(null);
    ivDelectPasswardView = null;
    testView.setOnClickListener(null);
    testView = null;
    uatView.setOnClickListener(null);
    uatView = null;
    formatView.setOnClickListener(null);
    formatView = null;
    cbArgeeView.setOnClickListener(null);
    cbArgeeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    xieyi1View.setOnClickListener(null);
    xieyi1View = null;
    xieyi2View.setOnClickListener(null);
    xieyi2View = null;
  }
}
