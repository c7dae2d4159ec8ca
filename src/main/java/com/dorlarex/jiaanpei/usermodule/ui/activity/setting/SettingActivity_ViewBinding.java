/*
 * Connects SettingActivity to its layout. The constructor finds each required view under the given
 * root, stores the toolbar, version row and phone row in the activity's fields, and attaches
 * debouncing click listeners that forward to the activity's handlers. A reference to each clicked
 * view is kept here so unbind can detach its listener later. unbind must come after construction
 * and only once; it clears the activity fields and listeners, and a second call throws.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View logoutView;
    private View checkversionView;
    private View changePasswordView;
    private View logoffView;
    private View handbookView;
    private View kefuView;
    private View phoneNumberView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the description string when the
        // id is missing, and castView throws when the view is not of the given type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.checkversion, "field 'checkversion' and method 'checkversion'");
        target.checkversion = Utils.castView(view, R.id.checkversion, "field 'checkversion'", RelativeLayout.class);
        checkversionView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a quick double tap runs checkversion once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkversion();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_phoneNumber, "field 'tv_change_phoneNumber' and method 'phoneNumber'");
        target.tv_change_phoneNumber = Utils.castView(view, R.id.tv_change_phoneNumber, "field 'tv_change_phoneNumber'", TextView.class);
        phoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneNumber();
            }
        });
        // The handbook, service, password, logoff and logout views are looked up only to attach
        // listeners; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.tv_handbook, "method 'tv_handbook'");
        handbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_handbook();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'tv_kefu'");
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_kefu();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'tv_change_password'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_change_password();
            }
        });
        view = Utils.findRequiredView(source, R.id.logoff, "method 'logoff'");
        logoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoff();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logOut'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes any second unbind hit the null check and throw.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three fields set in the constructor are cleared.
        target.toolbar = null;
        target.checkversion = null;
        target.tv_change_phoneNumber = null;

        // Each listener is an anonymous class holding target, so removing it stops the views from
        // keeping the activity reachable.
        checkversionView.setOnClickListener(null);
        checkversionView = null;
        phoneNumberView.setOnClickListener(null);
        phoneNumberView = null;
        handbookView.setOnClickListener(null);
        handbookView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        logoffView.setOnClickListener(null);
        logoffView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
