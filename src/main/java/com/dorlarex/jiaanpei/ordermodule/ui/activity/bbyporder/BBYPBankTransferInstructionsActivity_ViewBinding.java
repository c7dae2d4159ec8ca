/*
 * Connects the layout of BBYPBankTransferInstructionsActivity to its fields and sends button
 * clicks and remark edits to its handler methods; unbind undoes all of it. The one-argument
 * constructor searches the whole window, and the two-argument one looks up each view by id,
 * failing when a required view is missing or has the wrong type. The views that get listeners are
 * kept so unbind can detach them, and unbind throws if bindings are cleared twice.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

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

public class BBYPBankTransferInstructionsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private BBYPBankTransferInstructionsActivity target;
    /**
     * The same watcher instance must be kept so that unbind can remove it.
     */
    private TextWatcher edRemarkViewTextWatcher;

    /**
     * Views are held only so that their listeners can be detached in unbind.
     */
    private View ed_remarkView;

    private View btnConfirmView;

    private View llSelectView;

    private View btnFinishView;

    @UiThread
    public BBYPBankTransferInstructionsActivity_ViewBinding(BBYPBankTransferInstructionsActivity target) {

        // Using the decor view as the root lets the lookups find any view in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BBYPBankTransferInstructionsActivity_ViewBinding(final BBYPBankTransferInstructionsActivity target, View source) {

        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here rather than leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_money=Utils.findRequiredViewAsType(source,R.id.tv_money,"field 'tv_money'",TextView.class);
        target.tv_companyname=Utils.findRequiredViewAsType(source,R.id.tv_companyname,"field 'tv_companyname'",TextView.class);
        target.tv_account=Utils.findRequiredViewAsType(source,R.id.tv_account,"field 'tv_account'",TextView.class);
        target.tv_band_name=Utils.findRequiredViewAsType(source,R.id.tv_band_name,"field 'tv_band_name'",TextView.class);
        target.iv_select=Utils.findRequiredViewAsType(source,R.id.iv_select,"field 'iv_select'",ImageView.class);
        // btn_confirm needs both the field and a click handler, so it is found once and then cast.
        view=Utils.findRequiredView(source,R.id.btn_confirm,"field 'btn_confirm' and method 'btn_confirm'");
        target.btn_confirm=Utils.castView(view,R.id.btn_confirm,"field 'btn_confirm'",Button.class);
        btnConfirmView=view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call
        // submitPayment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_confirm();
            }
        });
        target.my_recycler_view=Utils.findRequiredViewAsType(source,R.id.my_recycler_view,"field 'my_recycler_view'",RecyclerView.class);
        target.numtext=Utils.findRequiredViewAsType(source,R.id.num,"field 'numtext'",TextView.class);
        view=Utils.findRequiredView(source,R.id.ed_remark,"field 'edRemark' and method 'editTextDetailChange'");
        target.edRemark=Utils.castView(view,R.id.ed_remark,"field 'edRemark'",EditText.class);
        this.ed_remarkView=view;
        // Only afterTextChanged forwards the text, matching the AFTER_TEXT_CHANGED callback
        // requested on editTextDetailChange.
        this.edRemarkViewTextWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                target.editTextDetailChange(editable);
            }
        };
        ((TextView)view).addTextChangedListener(this.edRemarkViewTextWatcher);
        // ll_select has no field of its own; it is bound only for its click handler, which reads
        // iv_select on the activity.
        view=Utils.findRequiredView(source,R.id.ll_select,"method 'iv_select'");
        this.llSelectView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_select();
            }
        });
        view=Utils.findRequiredView(source,R.id.btn_finish,"method 'btn_finish'");
        this.btnFinishView=view;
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

        BBYPBankTransferInstructionsActivity target=this.target;
        // Guards against a second unbind, because target has already been nulled.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

        // Cleared before the fields so that a failure further down still marks the bindings as
        // cleared.
        this.target=null;

        target.toolbar=null;
        target.tv_money=null;
        target.tv_companyname=null;
        target.tv_account=null;
        target.tv_band_name=null;
        target.iv_select=null;
        target.btn_confirm=null;
        target.my_recycler_view=null;
        target.numtext=null;
        target.edRemark=null;

        // Detaching the listeners stops the released views from calling back into the activity.
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView=null;

        ((TextView)this.ed_remarkView).removeTextChangedListener(this.edRemarkViewTextWatcher);
        this.edRemarkViewTextWatcher=null;
        this.ed_remarkView=null;

        this.llSelectView.setOnClickListener(null);
        this.llSelectView=null;

        this.btnFinishView.setOnClickListener(null);
        this.btnFinishView=null;
    }

}
