/*
 * Binds the views of the authorize-pay instruction layout into fields of the given activity and
 * routes their events to its handler methods. Clicks on the select icon, confirm button and finish
 * button call the matching activity methods. Each text edit in the remark box is forwarded after
 * the change. The binding keeps each view with a listener so that unbind can detach that listener
 * and clear the activity's view fields.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class AuthorizePayInstructionActivity_ViewBinding implements Unbinder {
    private AuthorizePayInstructionActivity target;
    private View ivSelectView;
    private View btnConfirmView;
    private View edRemarkView;
    /**
     * Kept so that unbind can remove this exact watcher instance from the remark box.
     */
    private TextWatcher edRemarkTextWatcher;
    private View btnFinishView;

    @UiThread
    public AuthorizePayInstructionActivity_ViewBinding(AuthorizePayInstructionActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizePayInstructionActivity_ViewBinding(final AuthorizePayInstructionActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A required lookup fails with an error naming the field and method if the source has no
        // view with this id.
        View view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'iv_select'");
        target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
        this.ivSelectView = view;
        // The debouncing listener drops taps that follow too closely on another tap, so the
        // handler is not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_select();
            }
        });
        target.rv_maintain = Utils.findRequiredViewAsType(source, R.id.rv_maintain, "field 'rv_maintain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        this.btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_confirm();
            }
        });
        target.numtext = Utils.findRequiredViewAsType(source, R.id.num, "field 'numtext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
        target.edRemark = Utils.castView(view, R.id.ed_remark, "field 'edRemark'", EditText.class);
        this.edRemarkView = view;
        this.edRemarkTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the after-change callback is forwarded; it passes the full edited text each
                // time the remark changes.
                target.editTextDetailChange(editable);
            }
        };
        ((TextView) view).addTextChangedListener(this.edRemarkTextWatcher);
        // The finish button has no activity field, so this binding's reference is the only way for
        // unbind to reach it.
        View finishView = Utils.findRequiredView(source, R.id.btn_finish, "method 'btn_finish'");
        this.btnFinishView = finishView;
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizePayInstructionActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as spent before the views are released.
            this.target = null;
            target.toolbar = null;
            target.iv_select = null;
            target.rv_maintain = null;
            target.btn_confirm = null;
            target.numtext = null;
            target.edRemark = null;
            this.ivSelectView.setOnClickListener(null);
            this.ivSelectView = null;
            this.btnConfirmView.setOnClickListener(null);
            this.btnConfirmView = null;
            ((TextView)this.edRemarkView).removeTextChangedListener(this.edRemarkTextWatcher);
            this.edRemarkTextWatcher = null;
            this.edRemarkView = null;
            this.btnFinishView.setOnClickListener(null);
            this.btnFinishView = null;
        }
    }
}
