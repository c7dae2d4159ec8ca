/*
 * Connects the registration screen's views to RegistActivity's fields and click methods. The
 * constructor looks up each view by id, stores it in the activity and attaches a listener that
 * calls the matching method, and unbind() reverses both steps. Each binding serves one activity
 * and can be unbound only once. The lookups need the layout to be set already, so the binding must
 * be created after setContentView.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlarex.jiaanpei.usermodule.R;

/**
 * Binds RegistActivity's view fields and click handlers to its layout (the form ButterKnife generates),
 * and undoes that in unbind().
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity; it becomes null after unbind, which is how a
   * second call is detected.
   */
  private RegistActivity target;

  /**
   * Each stored view lets unbind() remove its listener, including views such as xieyi1 and xieyi2
   * that have no field in the activity.
   */
  private View viewPifa;

  private View viewLingshou;

  private View viewGeren;

  private View viewCbArgee;

  private View viewBtnValidate;

  private View viewBtnConfirm;

  private View viewSee;

  private View viewXieyi1;

  private View viewXieyi2;

  private View viewIvDelectCode;

  private View viewIvDelectNumber;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife throws if the id is absent or the view is not an EditText,
    // and the quoted text names the field in that error.
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_validate_code = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'et_validate_code'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain View, so the same object is cast into the activity field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.cb_argee, "field 'cb_argee' and method 'cb_argee'");
    target.cb_argee = Utils.castView(view, R.id.cb_argee, "field 'cb_argee'", RadioButton.class);
    viewCbArgee = view;
    // The listener captures target, so the activity stays reachable from this view until unbind()
    // clears it. The debouncing base class ignores further clicks on any debounced view until the
    // main thread runs a re-enable step that the first click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb_argee();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'btn_validate' and method 'btn_validate'");
    target.btn_validate = Utils.castView(view, R.id.btn_validate, "field 'btn_validate'", Button.class);
    viewBtnValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_validate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // The number's delete icon is routed to tv_service together with the clicked view, so
    // tv_service must tell its callers apart by view id; iv_delect_code, xieyi1 and xieyi2 share
    // the method in the same way.
    view = Utils.findRequiredView(source, R.id.iv_delect_number, "field 'iv_delect_number' and method 'tv_service'");
    target.iv_delect_number = Utils.castView(view, R.id.iv_delect_number, "field 'iv_delect_number'", ImageView.class);
    viewIvDelectNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delect_code, "field 'iv_delect_code' and method 'tv_service'");
    target.iv_delect_code = Utils.castView(view, R.id.iv_delect_code, "field 'iv_delect_code'", ImageView.class);
    viewIvDelectCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service(p0);
      }
    });
    // pifa, lingshou and geren all call modle with the clicked view, so modle chooses among the
    // three by which view arrives.
    view = Utils.findRequiredView(source, R.id.pifa, "field 'pifa' and method 'modle'");
    target.pifa = Utils.castView(view, R.id.pifa, "field 'pifa'", TextView.class);
    viewPifa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingshou, "field 'lingshou' and method 'modle'");
    target.lingshou = Utils.castView(view, R.id.lingshou, "field 'lingshou'", TextView.class);
    viewLingshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren, "field 'geren' and method 'modle'");
    target.geren = Utils.castView(view, R.id.geren, "field 'geren'", TextView.class);
    viewGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modle(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.see, "field 'see' and method 'see'");
    target.see = Utils.castView(view, R.id.see, "field 'see'", TextView.class);
    viewSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.see();
      }
    });
    // Bound for its click only: no activity field receives this view, but it is kept in viewXieyi1
    // so unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.xieyi1, "method 'tv_service'");
    viewXieyi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "method 'tv_service'");
    viewXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_service(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind() fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the check above still holds if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.et_phone_number = null;
    target.et_validate_code = null;
    target.et_login_password = null;
    target.toolbar = null;
    target.cb_argee = null;
    target.btn_validate = null;
    target.btn_confirm = null;
    target.iv_delect_number = null;
    target.iv_delect_code = null;
    target.pifa = null;
    target.lingshou = null;
    target.geren = null;
    target.content = null;
    target.see = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds.
    viewPifa.setOnClickListener(null);
    viewPifa = null;
    viewLingshou.setOnClickListener(null);
    viewLingshou = null;
    viewGeren.setOnClickListener(null);
    viewGeren = null;
    viewCbArgee.setOnClickListener(null);
    viewCbArgee = null;
    viewBtnValidate.setOnClickListener(null);
    viewBtnValidate = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewSee.setOnClickListener(null);
    viewSee = null;
    viewXieyi1.setOnClickListener(null);
    viewXieyi1 = null;
    viewXieyi2.setOnClickListener(null);
    viewXieyi2 = null;
    viewIvDelectCode.setOnClickListener(null);
    viewIvDelectCode = null;
    viewIvDelectNumber.setOnClickListener(null);
    viewIvDelectNumber = null;
  }
}
