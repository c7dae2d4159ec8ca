/*
 * Binds the views of the bank transfer instructions activity's layout to the activity's fields. It
 * also routes clicks and remark text changes to the activity's handler methods. The constructor
 * does all lookups and listener wiring at once. `unbind()` reverses the constructor: it nulls each
 * bound field and detaches each listener it attached. The instance is single-use: once `unbind()`
 * has run, `target` is null and a second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.dorlarex.jiaanpei.ordermodule.R;

public class BankTransferInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until `unbind()`; null here is the marker that bindings were already
   * cleared.
   */
  private BankTransferInstructionsActivity target;

  /**
   * The view references below are kept only so `unbind()` can detach the listeners attached to
   * them.
   */
  private View btnConfirmView;

  private TextWatcher edRemarkTextWatcher;

  private View edRemarkView;

  private View llSelectView;

  private View btnFinishView;

  @UiThread
  public BankTransferInstructionsActivity_ViewBinding(BankTransferInstructionsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankTransferInstructionsActivity_ViewBinding(final BankTransferInstructionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from `source` or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_band_name = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tv_band_name'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    // `btn_confirm` is both stored on the target and given a click handler, hence the two-step
    // find-then-cast instead of a single typed lookup.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // finishes, so a quick double tap calls `btn_confirm()` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.numtext = Utils.findRequiredViewAsType(source, R.id.num, "field 'numtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
    edRemarkView = view;
    // Only `afterTextChanged` forwards to the activity, passing the edited text; the other two
    // callbacks do nothing.
    edRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edRemarkTextWatcher);
    target.ll_companyname = Utils.findRequiredViewAsType(source, R.id.ll_companyname, "field 'll_companyname'", LinearLayout.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.ll_band_name = Utils.findRequiredViewAsType(source, R.id.ll_band_name, "field 'll_band_name'", LinearLayout.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    // The `ll_select` container is not stored on the target; only its click is bound, and it calls
    // the target's `iv_select()` method.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'iv_select'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_select();
      }
    });
    // `btn_finish` likewise gets a click handler only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'btn_finish'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTransferInstructionsActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears `target` before the fields are nulled, so this instance can never again report
    // bindings as live.
    this.target = null;

    target.toolbar = null;
    target.tv_money = null;
    target.tv_companyname = null;
    target.tv_account = null;
    target.tv_band_name = null;
    target.iv_select = null;
    target.btn_confirm = null;
    target.my_recycler_view = null;
    target.numtext = null;
    target.edRemark = null;
    target.ll_companyname = null;
    target.ll_account = null;
    target.ll_band_name = null;
    target.rl_select = null;

    // Detaching each listener stops clicks or text edits on views that outlive this binding from
    // calling into the cleared activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ((TextView) edRemarkView).removeTextChangedListener(edRemarkTextWatcher);
    edRemarkTextWatcher = null;
    edRemarkView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
