/*
 * Connects RejectBankActivity's annotated fields and handlers to views in the layout. The
 * constructor looks up each required view by id and assigns it to the activity, attaches debounced
 * click listeners that call btn_confirm and btn_finish, and adds a text watcher that forwards
 * afterTextChanged to editTextDetailChange. unbind reverses all of this, clearing the fields and
 * detaching the listeners, and it can run only once per binding.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class RejectBankActivity_ViewBinding implements Unbinder {
  private RejectBankActivity target;

  /**
   * The three view fields below are kept so that unbind can detach the listeners it attached.
   */
  private View btnConfirmView;

  private View edRemarkView;

  private TextWatcher edRemarkTextWatcher;

  private View btnFinishView;

  @UiThread
  public RejectBankActivity_ViewBinding(final RejectBankActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectBankActivity_ViewBinding(final RejectBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add_recycler_view = Utils.findRequiredViewAsType(source, R.id.add_recycler_view, "field 'add_recycler_view'", RecyclerView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits double submissions from
    // quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_band_name = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tv_band_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.numtext = Utils.findRequiredViewAsType(source, R.id.num, "field 'numtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
    edRemarkView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty.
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
    // btn_finish has no field on the activity, so only the view is kept here, for unbinding.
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
    RejectBankActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add_recycler_view = null;
    target.my_recycler_view = null;
    target.btn_confirm = null;
    target.tv_companyname = null;
    target.tv_account = null;
    target.tv_band_name = null;
    target.tv_money = null;
    target.numtext = null;
    target.edRemark = null;

    // Listeners are detached before the view references are dropped, because these fields are the
    // only handles to remove them.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ((TextView) edRemarkView).removeTextChangedListener(edRemarkTextWatcher);
    edRemarkTextWatcher = null;
    edRemarkView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
