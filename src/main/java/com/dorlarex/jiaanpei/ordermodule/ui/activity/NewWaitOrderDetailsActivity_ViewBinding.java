/*
 * Wires the order-details screen of NewWaitOrderDetailsActivity. The constructor looks up each
 * required view by id, checks its type and stores it in the activity's field. It also attaches
 * click listeners to five of those views, each calling the matching activity method. unbind
 * reverses this once, nulling every field and detaching those five listeners. The private View
 * fields only remember which views carry listeners. A missing id or a wrong view type makes the
 * constructor throw, so the layout and the field types must change together.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;
import com.dorlarex.jiaanpei.ordermodule.view.SuperExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewWaitOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and this doubles as the already-unbound flag checked at the start of
     * unbind.
     */
    private NewWaitOrderDetailsActivity target;

    /**
     * Each of these holds a view that received a click listener, so that unbind can remove it;
     * they are set only in the two-argument constructor.
     */
    private View receiptAddressView;

    private View paymentButtonView;

    private View cuheDateView;

    private View openInvoiceView;

    private View offlineNoCheckView;

    @UiThread
    public NewWaitOrderDetailsActivity_ViewBinding(NewWaitOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewWaitOrderDetailsActivity_ViewBinding(final NewWaitOrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for the five clickable views, each fetched once and then serving both the field
        // cast and the listener.
        View view;
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
        target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
        target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
        target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
        // The description names both the field and the method, so a lookup failure message points
        // at both uses.
        view = Utils.findRequiredView(source, R.id.tv_receipt_address, "field 'tv_receipt_address' and method 'tv_receipt_address'");
        target.tv_receipt_address = Utils.castView(view, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
        receiptAddressView = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears it; DebouncingOnClickListener filters rapid repeat taps before calling the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_receipt_address();
            }
        });
        // The field name differs from the id here: wait_listView is bound to R.id.list, so
        // renaming that id in the layout breaks this lookup.
        target.wait_listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'wait_listView'", SuperExpandableListView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
        // Same pattern as the address row: one lookup, a Button cast for the field, and a listener
        // calling btn_payment.
        view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
        target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
        paymentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_payment();
            }
        });
        target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
        target.llzhifu = Utils.findRequiredViewAsType(source, R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
        target.rb_band = Utils.findRequiredViewAsType(source, R.id.rb_band, "field 'rb_band'", RadioButton.class);
        target.rb_band_cuohe = Utils.findRequiredViewAsType(source, R.id.rb_band_cuohe, "field 'rb_band_cuohe'", RadioButton.class);
        target.ll_offlinepay = Utils.findRequiredViewAsType(source, R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
        target.ll_cuohepay = Utils.findRequiredViewAsType(source, R.id.ll_cuohepay, "field 'll_cuohepay'", RelativeLayout.class);
        target.llhuodao = Utils.findRequiredViewAsType(source, R.id.llhuodao, "field 'llhuodao'", RelativeLayout.class);
        target.rb_huodao = Utils.findRequiredViewAsType(source, R.id.rb_huodao, "field 'rb_huodao'", RadioButton.class);
        target.rb_offline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
        // rg_pay must be a MyRadioGroup in the layout, not a plain RadioGroup, or the type check
        // in this lookup throws.
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", MyRadioGroup.class);
        target.tv_textzhifu = Utils.findRequiredViewAsType(source, R.id.tv_textzhifu, "field 'tv_textzhifu'", TextView.class);
        target.tv_xingcuohe = Utils.findRequiredViewAsType(source, R.id.tv_xingcuohe, "field 'tv_xingcuohe'", TextView.class);
        target.tv_textcuohe = Utils.findRequiredViewAsType(source, R.id.tv_textcuohe, "field 'tv_textcuohe'", TextView.class);
        target.tv_cuohetext = Utils.findRequiredViewAsType(source, R.id.tv_cuohetext, "field 'tv_cuohetext'", TextView.class);
        // The date row is a LinearLayout that serves both as the field and as the click target
        // calling ll_cuohe_date.
        view = Utils.findRequiredView(source, R.id.ll_cuohe_date, "field 'll_cuohe_date' and method 'll_cuohe_date'");
        target.ll_cuohe_date = Utils.castView(view, R.id.ll_cuohe_date, "field 'll_cuohe_date'", LinearLayout.class);
        cuheDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_cuohe_date();
            }
        });
        target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
        target.tv_band_text = Utils.findRequiredViewAsType(source, R.id.tv_band_text, "field 'tv_band_text'", TextView.class);
        target.iv_band_nocheeck = Utils.findRequiredViewAsType(source, R.id.iv_band_nocheeck, "field 'iv_band_nocheeck'", ImageView.class);
        target.rb_is = Utils.findRequiredViewAsType(source, R.id.rb_is, "field 'rb_is'", RadioButton.class);
        target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
        // Unlike rg_pay, this group is checked against the platform RadioGroup type.
        target.rg_isOpenInvoice = Utils.findRequiredViewAsType(source, R.id.rg_isOpenInvoice, "field 'rg_isOpenInvoice'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rl_openinvaice, "field 'rl_openinvaice' and method 'rl_openinvaice'");
        target.rl_openinvaice = Utils.castView(view, R.id.rl_openinvaice, "field 'rl_openinvaice'", RelativeLayout.class);
        openInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_openinvaice();
            }
        });
        target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
        // The method wired here is offline_nocheeck, not a name taken from the id, and the
        // clickable view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_offline_nocheeck, "field 'iv_offline_nocheeck' and method 'offline_nocheeck'");
        target.iv_offline_nocheeck = Utils.castView(view, R.id.iv_offline_nocheeck, "field 'iv_offline_nocheeck'", ImageView.class);
        offlineNoCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.offline_nocheeck();
            }
        });
        // Only the offline image is clickable; this cuohe image and the huodao image below are
        // bound as plain fields without listeners.
        target.iv_cuohe_nocheeck = Utils.findRequiredViewAsType(source, R.id.iv_cuohe_nocheeck, "field 'iv_cuohe_nocheeck'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", RelativeLayout.class);
        target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
        target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", RelativeLayout.class);
        target.invoice_choice = Utils.findRequiredViewAsType(source, R.id.invoice_choice, "field 'invoice_choice'", RelativeLayout.class);
        target.tv_invoice_choice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_choice, "field 'tv_invoice_choice'", TextView.class);
        target.iv_huodao_nocheeck = Utils.findRequiredViewAsType(source, R.id.iv_huodao_nocheeck, "field 'iv_huodao_nocheeck'", ImageView.class);
        target.tv_huodaoxing = Utils.findRequiredViewAsType(source, R.id.tv_huodaoxing, "field 'tv_huodaoxing'", TextView.class);
        target.tv_texthuodao = Utils.findRequiredViewAsType(source, R.id.tv_texthuodao, "field 'tv_texthuodao'", TextView.class);
        target.rl_baitiao = Utils.findRequiredViewAsType(source, R.id.rl_baitiao, "field 'rl_baitiao'", RelativeLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mRecycleView_qi = Utils.findRequiredViewAsType(source, R.id.mRecycleView_qi, "field 'mRecycleView_qi'", RecyclerView.class);
        target.rb_baitiao = Utils.findRequiredViewAsType(source, R.id.rb_baitiao, "field 'rb_baitiao'", RadioButton.class);
        target.tv_availableLine = Utils.findRequiredViewAsType(source, R.id.tv_availableLine, "field 'tv_availableLine'", TextView.class);
        target.ll_baitiao = Utils.findRequiredViewAsType(source, R.id.ll_baitiao, "field 'll_baitiao'", LinearLayout.class);
        // Last binding; unbind must null this and every field above, so each new field needs a
        // matching line there.
        target.ll_baitiao_item = Utils.findRequiredViewAsType(source, R.id.ll_baitiao_item, "field 'll_baitiao_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing it, so the rest of unbind still reaches the
        // activity while the binding already counts as cleared.
        NewWaitOrderDetailsActivity target = this.target;
        // A second call throws here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released with the window; the activity must
        // not use these fields after unbind.
        target.titleview = null;
        target.beck = null;
        target.tv_varname = null;
        target.tv_brandcar = null;
        target.tv_receipt_address = null;
        target.wait_listView = null;
        target.tv_all = null;
        target.tv_allmoney = null;
        target.btn_payment = null;
        target.rl_button = null;
        target.llzhifu = null;
        target.rb_band = null;
        target.rb_band_cuohe = null;
        target.ll_offlinepay = null;
        target.ll_cuohepay = null;
        target.llhuodao = null;
        target.rb_huodao = null;
        target.rb_offline = null;
        target.rg_pay = null;
        target.tv_textzhifu = null;
        target.tv_xingcuohe = null;
        target.tv_textcuohe = null;
        target.tv_cuohetext = null;
        target.ll_cuohe_date = null;
        target.tv_select_date = null;
        target.tv_band_text = null;
        target.iv_band_nocheeck = null;
        target.rb_is = null;
        target.rb_no = null;
        target.rg_isOpenInvoice = null;
        target.rl_openinvaice = null;
        target.tv_invoice_type = null;
        target.iv_offline_nocheeck = null;
        target.iv_cuohe_nocheeck = null;
        target.sv = null;
        target.ll_weixin = null;
        target.rb_weixin = null;
        target.invoice = null;
        target.invoice_choice = null;
        target.tv_invoice_choice = null;
        target.iv_huodao_nocheeck = null;
        target.tv_huodaoxing = null;
        target.tv_texthuodao = null;
        target.rl_baitiao = null;
        target.mRecycleView = null;
        target.mRecycleView_qi = null;
        target.rb_baitiao = null;
        target.tv_availableLine = null;
        target.ll_baitiao = null;
        target.ll_baitiao_item = null;

        // Only the five views that got listeners in the constructor are handled here; removing the
        // listener breaks the view-to-activity link through the captured target, then the
        // reference itself is dropped.
        receiptAddressView.setOnClickListener(null);
        receiptAddressView = null;

        paymentButtonView.setOnClickListener(null);
        paymentButtonView = null;

        cuheDateView.setOnClickListener(null);
        cuheDateView = null;

        openInvoiceView.setOnClickListener(null);
        openInvoiceView = null;

        // A click binding added to the constructor needs its own field and a matching pair of
        // lines here, or its listener stays attached after unbind.
        offlineNoCheckView.setOnClickListener(null);
        offlineNoCheckView = null;
    }
}
