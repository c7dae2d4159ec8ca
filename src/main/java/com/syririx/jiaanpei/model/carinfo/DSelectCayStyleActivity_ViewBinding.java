/*
 * Connects DSelectCayStyleActivity's view fields to views found under a root view and wires the
 * three tab views to onViewClicked. The constructor fills all twelve fields and keeps the three
 * clickable views. unbind reverses this once: it nulls the fields and detaches the listeners.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class DSelectCayStyleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private DSelectCayStyleActivity target;
    /**
     * The clickable views are kept so unbind can detach their listeners without looking them up
     * again.
     */
    private View brandSwitchView;
    private View seriesSwitchView;
    private View yearSwitchView;

    @UiThread
    public DSelectCayStyleActivity_ViewBinding(DSelectCayStyleActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DSelectCayStyleActivity_ViewBinding(final DSelectCayStyleActivity target, View source) {
        this.target = target;

        View view;
        // toolbar uses an id from com.baidu.ocr.ui.R while every other view uses
        // com.syririx.jiaanpei.R. Each required lookup throws if the view is missing or has another
        // type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.checkBoxPai = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.checkBox_pai, "field 'checkBoxPai'", CheckedTextView.class);
        target.chtvLin1 = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.chtv_lin1, "field 'chtvLin1'", CheckedTextView.class);
        target.checkBoxXi = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.checkBox_xi, "field 'checkBoxXi'", CheckedTextView.class);
        target.chtvLin2 = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.chtv_lin2, "field 'chtvLin2'", CheckedTextView.class);
        target.checkBoxKuan = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.checkBox_kuan, "field 'checkBoxKuan'", CheckedTextView.class);
        // The raw view is kept for the listener while castView fills the typed field; the
        // description string names the field and method in any lookup error.
        view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_brand_switch, "field 'brandSwitchTV' and method 'onViewClicked'");
        target.brandSwitchTV = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_brand_switch, "field 'brandSwitchTV'", CheckedTextView.class);
        brandSwitchView = view;
        // Butter Knife's debouncing listener drops a click that comes in while an earlier one is
        // still being handled, so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which tells the tabs apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tv_brand_switch_line = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_brand_switch_line, "field 'tv_brand_switch_line'", TextView.class);
        view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_series_switch, "field 'seriesSwitchTV' and method 'onViewClicked'");
        target.seriesSwitchTV = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_series_switch, "field 'seriesSwitchTV'", CheckedTextView.class);
        seriesSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_series_switch_line = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_series_switch_line, "field 'tv_series_switch_line'", TextView.class);
        view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_year_style_switch, "field 'tv_year_style_switch' and method 'onViewClicked'");
        target.tv_year_style_switch = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_year_style_switch, "field 'tv_year_style_switch'", CheckedTextView.class);
        yearSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_year_style_switch_line = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_year_style_switch_line, "field 'tv_year_style_switch_line'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DSelectCayStyleActivity target = this.target;
        // A second unbind throws instead of failing later on the null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, any later call that touches them, such as an EventBus event
        // reaching applyBrandState, throws a NullPointerException.
        target.toolbar = null;
        target.checkBoxPai = null;
        target.chtvLin1 = null;
        target.checkBoxXi = null;
        target.chtvLin2 = null;
        target.checkBoxKuan = null;
        target.brandSwitchTV = null;
        target.tv_brand_switch_line = null;
        target.seriesSwitchTV = null;
        target.tv_series_switch_line = null;
        target.tv_year_style_switch = null;
        target.tv_year_style_switch_line = null;

        // Removing the listeners means the views no longer hold references to the activity.
        brandSwitchView.setOnClickListener(null);
        brandSwitchView = null;
        seriesSwitchView.setOnClickListener(null);
        seriesSwitchView = null;
        yearSwitchView.setOnClickListener(null);
        yearSwitchView = null;
    }
}
