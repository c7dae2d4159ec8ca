/*
 * Binds the protocol activity's view fields and click handlers by resource id, and clears them
 * again on unbind. Each required view is looked up under the given root and cast to its field
 * type, and a missing view fails with the quoted field description. The two buttons keep
 * references here so unbind can detach their listeners. unbind may run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AgreeProtocolRuleActivity_ViewBinding implements Unbinder {
    private AgreeProtocolRuleActivity target;

    /**
     * Held only so unbind can remove the click listener set on this view.
     */
    private View noagreeView;
    private View agreeView;

    @UiThread
    public AgreeProtocolRuleActivity_ViewBinding(AgreeProtocolRuleActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreeProtocolRuleActivity_ViewBinding(final AgreeProtocolRuleActivity target, View source) {
        this.target = target;

        View view;
        // The same view is both assigned to the field and given the click handler, so the lookup
        // describes both.
        view = Utils.findRequiredView(source, R.id.noagree, "field 'noagree' and method 'noagree'");
        target.noagree = Utils.castView(view, R.id.noagree, "field 'noagree'", TextView.class);
        noagreeView = view;
        // DebouncingOnClickListener filters out a repeat tap in quick succession before calling
        // noagree() on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noagree();
            }
        });
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'agree'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
        agreeView = view;
        // Same pattern for agree: a debounced tap calls agree() on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree();
            }
        });
        // These views need no click handling, so they are found and cast in one step.
        target.yonghu = Utils.findRequiredViewAsType(source, R.id.yonghu, "field 'yonghu'", TextView.class);
        target.he = Utils.findRequiredViewAsType(source, R.id.he, "field 'he'", TextView.class);
        target.yinsi = Utils.findRequiredViewAsType(source, R.id.yinsi, "field 'yinsi'", TextView.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'wv'", WebView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreeProtocolRuleActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noagree = null;
        target.agree = null;
        target.yonghu = null;
        target.he = null;
        target.yinsi = null;

        target.toolbar = null;
        target.wv = null;
        target.progress_bar = null;

        // Detaching the listeners drops the references they captured to the activity.
        noagreeView.setOnClickListener(null);
        noagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
