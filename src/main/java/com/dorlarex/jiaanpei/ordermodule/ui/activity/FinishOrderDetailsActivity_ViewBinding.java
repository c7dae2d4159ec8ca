/*
 * Binds the views of a finished-order details screen to fields of FinishOrderDetailsActivity,
 * wires nine of them to the activity's click methods, and undoes all of it in unbind. Construction
 * looks up each view by resource id under a root view and casts it to the field's type, failing at
 * once if the view is missing or of another type. For each clickable view, the found view is also
 * kept in a private field so unbind can detach its listener later. The object holds the activity
 * until unbind clears it, and unbind may run only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.widget.MyListView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every field and click listener set
 * here with one unbind call.
 */
public class FinishOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the bindings as
     * already released, which is how a second unbind is detected.
     */
    private FinishOrderDetailsActivity target;

    @UiThread
    public FinishOrderDetailsActivity_ViewBinding(FinishOrderDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window layout rather than one sub-tree.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread after the activity's layout is set. Every lookup is required, so a
     * missing id throws an IllegalStateException carrying the quoted field description; the layout
     * and these ids must be kept in step.
     */
    @UiThread
    public FinishOrderDetailsActivity_ViewBinding(final FinishOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts, so a view whose class does not match the
        // declared type fails here rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Reused holder for each clickable view, which needs both the typed field and a listener
        // attached to the same view.
        View view;
        // The description names both the field and the click method, so an error message shows
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.tv_servername, "field 'tv_servername' and method 'tv_servername'");
        target.tv_servername = Utils.castView(view, R.id.tv_servername, "field 'tv_servername'", TextView.class);
        // Kept only so unbind can remove the listener, because the matching activity field is
        // nulled before the listeners are removed.
        viewTvServername = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being handled in the same frame, so a fast double tap calls
        // tv_servername once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so this view keeps a reference to the
                // activity until unbind removes the listener.
                target.tv_servername();
            }
        });
        target.ll_servername = Utils.findRequiredViewAsType(source, R.id.ll_servername, "field 'll_servername'", LinearLayout.class);
        target.image_car = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'image_car'", ImageView.class);
        target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
        target.tv_damageorder = Utils.findRequiredViewAsType(source, R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
        target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
        target.tv_packagenumber = Utils.findRequiredViewAsType(source, R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
        target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
        target.ll_receipt_address = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
        target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
        target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
        // The field is mList_item but its id is list_item; the description string quotes the field
        // name, not the id.
        target.mList_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mList_item'", MyListView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
        // Same pattern as tv_servername: find, cast to Button, remember the view for unbind, and
        // attach a debounced click handler.
        view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
        target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);

        viewBtnPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_payment();
            }
        });
        target.tv_online_number = Utils.findRequiredViewAsType(source, R.id.tv_online_number, "field 'tv_online_number'", TextView.class);
        target.tv_setup_time = Utils.findRequiredViewAsType(source, R.id.tv_setup_time, "field 'tv_setup_time'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.rl_finishpay = Utils.findRequiredViewAsType(source, R.id.rl_finishpay, "field 'rl_finishpay'", RelativeLayout.class);
        target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
        target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
        target.rl_yizhifu = Utils.findRequiredViewAsType(source, R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        // These ids must be RelativeLayout (or a subclass) in the layout, whatever their ll prefix
        // suggests, or the cast throws.
        target.llzhifu = Utils.findRequiredViewAsType(source, R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
        target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", RelativeLayout.class);
        target.llhuodao = Utils.findRequiredViewAsType(source, R.id.llhuodao, "field 'llhuodao'", RelativeLayout.class);
        target.ll_offlinepay = Utils.findRequiredViewAsType(source, R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
        target.ll_cuohe = Utils.findRequiredViewAsType(source, R.id.ll_cuohe, "field 'll_cuohe'", RelativeLayout.class);
        // rl_authorizepay and rl_dc are cast to LinearLayout despite their rl prefix, so the
        // layout must declare them as LinearLayout or a subclass.
        target.rl_authorizepay = Utils.findRequiredViewAsType(source, R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.ll_baitiao = Utils.findRequiredViewAsType(source, R.id.ll_baitiao, "field 'll_baitiao'", LinearLayout.class);
        target.tv_baitiao_text = Utils.findRequiredViewAsType(source, R.id.tv_baitiao_text, "field 'tv_baitiao_text'", TextView.class);
        target.rl_dc = Utils.findRequiredViewAsType(source, R.id.rl_dc, "field 'rl_dc'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'tv_kefu'");
        target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);

        viewTvKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_kefu();
            }
        });
        target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'll_time'");
        target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);

        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_time();
            }
        });
        target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
        target.tv_kdname = Utils.findRequiredViewAsType(source, R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
        target.tv_logistics_No = Utils.findRequiredViewAsType(source, R.id.tv_logistics_No, "field 'tv_logistics_No'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_driverPhone, "field 'tv_driverPhone' and method 'tv_driverPhone'");
        target.tv_driverPhone = Utils.castView(view, R.id.tv_driverPhone, "field 'tv_driverPhone'", TextView.class);

        viewTvDriverPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_driverPhone();
            }
        });
        target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_afterSale, "field 'tv_afterSale' and method 'tv_afterSale'");
        target.tv_afterSale = Utils.castView(view, R.id.tv_afterSale, "field 'tv_afterSale'", TextView.class);

        viewTvAfterSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_afterSale();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tv_evaluate' and method 'tv_evaluate'");
        target.tv_evaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);

        viewTvEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_evaluate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice_state, "field 'tv_invoice_state' and method 'tv_invoice_state'");
        target.tv_invoice_state = Utils.castView(view, R.id.tv_invoice_state, "field 'tv_invoice_state'", TextView.class);

        viewTvInvoiceState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_invoice_state();
            }
        });
        target.tv_invoice_state_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state_hint, "field 'tv_invoice_state_hint'", TextView.class);
        // The field is btn_yanqi but the handler called is bbtn_yanqi, so renaming either side
        // means changing this call too.
        view = Utils.findRequiredView(source, R.id.btn_yanqi, "field 'btn_yanqi' and method 'bbtn_yanqi'");
        target.btn_yanqi = Utils.castView(view, R.id.btn_yanqi, "field 'btn_yanqi'", Button.class);

        viewBtnYanqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bbtn_yanqi();
            }
        });
        target.rl_authorizepay_new = Utils.findRequiredViewAsType(source, R.id.rl_authorizepay_new, "field 'rl_authorizepay_new'", LinearLayout.class);
        // The field rlYZT is bound from id rl_yzt; only the quoted field name appears in error
        // messages.
        target.rlYZT = Utils.findRequiredViewAsType(source, R.id.rl_yzt, "field 'rlYZT'", RelativeLayout.class);
    }

    /**
     * Order matters: target is cleared first so a repeated call throws, then each activity field
     * is nulled, then the nine click listeners are removed so the views stop holding the activity
     * through the captured target.
     */
    @Override
    @CallSuper
    public void unbind() {
        FinishOrderDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind is treated as a programming error and fails loudly instead of doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point any access to these activity fields sees null, so code that runs after
        // unbind must not touch them.
        target.toolbar = null;
        target.tv_servername = null;
        target.ll_servername = null;
        target.image_car = null;
        target.tv_varname = null;
        target.tv_damageorder = null;
        target.tv_ordernumber = null;
        target.tv_packagenumber = null;
        target.ll_package = null;
        target.tv_brandcar = null;
        target.ll_receipt_address = null;
        target.tv_receipt_address = null;
        target.tv_supplier = null;
        target.mList_item = null;
        target.tv_all = null;
        target.tv_allmoney = null;
        target.btn_payment = null;
        target.tv_online_number = null;
        target.tv_setup_time = null;
        target.tv_pay_time = null;
        target.rl_finishpay = null;
        target.tv_shouhuo = null;
        target.rl_button = null;
        target.rl_yizhifu = null;
        target.total_price = null;
        target.tv_total = null;
        target.llzhifu = null;
        target.ll_weixin = null;
        target.llhuodao = null;
        target.ll_offlinepay = null;
        target.ll_cuohe = null;
        target.rl_authorizepay = null;
        target.sv = null;
        target.ll_baitiao = null;
        target.tv_baitiao_text = null;
        target.rl_dc = null;
        target.tv_time = null;
        target.tv_kefu = null;
        target.iv_time = null;
        target.ll_time = null;
        target.tv_package = null;
        target.tv_kdname = null;
        target.tv_logistics_No = null;
        target.tv_driverPhone = null;
        target.ll_logistics = null;
        target.tv_afterSale = null;
        target.tv_evaluate = null;
        target.tv_invoice_state = null;
        target.tv_invoice_state_hint = null;
        target.btn_yanqi = null;
        target.rl_authorizepay_new = null;
        target.rlYZT = null;

        // Listeners are removed through the saved view references because the matching activity
        // fields were just set to null.
        viewTvServername.setOnClickListener(null);
        viewTvServername = null;
        viewBtnPayment.setOnClickListener(null);
        viewBtnPayment = null;
        viewTvKefu.setOnClickListener(null);
        viewTvKefu = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewTvDriverPhone.setOnClickListener(null);
        viewTvDriverPhone = null;
        viewTvAfterSale.setOnClickListener(null);
        viewTvAfterSale = null;
        viewTvEvaluate.setOnClickListener(null);
        viewTvEvaluate = null;
        viewTvInvoiceState.setOnClickListener(null);
        viewTvInvoiceState = null;
        viewBtnYanqi.setOnClickListener(null);
        viewBtnYanqi = null;
    }

    /**
     * One saved reference for each view that got a click listener, nine in total, set in the
     * constructor and cleared in unbind.
     */
    private View viewTvServername;
    private View viewBtnPayment;
    private View viewTvKefu;
    private View viewLlTime;
    private View viewTvDriverPhone;
    private View viewTvAfterSale;
    private View viewTvEvaluate;
    private View viewTvInvoiceState;
    private View viewBtnYanqi;
}
