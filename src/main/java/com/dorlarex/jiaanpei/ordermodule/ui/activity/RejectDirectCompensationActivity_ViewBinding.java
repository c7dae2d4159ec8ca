/*
 * Wires the reject-direct-compensation screen's views into its activity's fields and routes their
 * events to the activity's methods. The constructor looks up each required view and casts it. It
 * then attaches debounced click listeners for the confirm and finish buttons and a text watcher on
 * the remark box. Views that carry a listener are also kept in private fields so unbind can detach
 * them later. Binding must run on the UI thread after the layout is in place. unbind may be called
 * only once; it clears the activity's fields and listeners so the views stop calling back into it.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RejectDirectCompensationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check on it is what makes a second unbind call fail.
   */
  private RejectDirectCompensationActivity target;

  private View viewBtnConfirm;

  /**
   * Held here rather than created inline because removeTextChangedListener in unbind needs this
   * exact instance to remove it.
   */
  private TextWatcher viewEdRemarkTextWatcher;

  private View viewEdRemark;

  private View viewBtnFinish;

  @UiThread
  public RejectDirectCompensationActivity_ViewBinding(RejectDirectCompensationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectDirectCompensationActivity_ViewBinding(final RejectDirectCompensationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add_recycler_view = Utils.findRequiredViewAsType(source, R.id.add_recycler_view, "field 'add_recycler_view'", RecyclerView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_confirm();
      }
    });
    target.numtext = Utils.findRequiredViewAsType(source, R.id.num, "field 'numtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
    viewEdRemark = view;
    // Only afterTextChanged forwards anything; the activity receives the live Editable after each
    // edit, not the per-change ranges.
    viewEdRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.editTextDetailChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewEdRemarkTextWatcher);
    // btn_finish has no activity field; the view is kept only so unbind can drop its listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'btn_finish'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectDirectCompensationActivity target = this.target;
    // The target is cleared before anything is detached, so a second unbind throws here instead of
    // dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add_recycler_view = null;
    target.my_recycler_view = null;
    target.btn_confirm = null;
    target.numtext = null;
    target.edRemark = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    ((TextView) viewEdRemark).removeTextChangedListener(viewEdRemarkTextWatcher);
    viewEdRemarkTextWatcher = null;
    viewEdRemark = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
