/*
 * Binds the views of BBYPRejectBankActivity. The constructor finds each required view by id in the
 * source tree, casts it and assigns it to the matching activity field. It also wires the confirm
 * and finish buttons to their activity methods through debouncing click listeners. unbind reverses
 * this by nulling the fields and detaching both listeners, and it throws if the bindings were
 * already cleared.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Keeps the target plus the two clicked views so unbind can detach their listeners; view2 holds
 * the confirm button and view the finish button.
 */
public class BBYPRejectBankActivity_ViewBinding implements Unbinder {
    private BBYPRejectBankActivity target;
    private View view;
    private View view2;

    @UiThread
    public BBYPRejectBankActivity_ViewBinding(BBYPRejectBankActivity activity) {
        // Binds against the activity's whole window decor view.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public BBYPRejectBankActivity_ViewBinding(final BBYPRejectBankActivity target, View source) {
        this.target = target;
        // This local shadows the field; it is copied into view2 after the confirm lookup and into
        // this.view after the finish lookup.
        View view;
        target.toolbar=  Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'",Toolbar.class);
        target.add_recycler_view=  Utils.findRequiredViewAsType(source, R.id.add_recycler_view,"field 'add_recycler_view'", RecyclerView.class);
        target.my_recycler_view=  Utils.findRequiredViewAsType(source, R.id.my_recycler_view,"field 'my_recycler_view'", RecyclerView.class);
        // Required lookups fail with an error naming the field and method when the view is absent
        // from the layout.
        view=  Utils.findRequiredView(source, R.id.btn_confirm,"field 'btn_confirm' and method 'btn_confirm'");
        target.btn_confirm=  Utils.castView(view, R.id.btn_confirm,"field 'btn_confirm'",Button.class);
        view2=view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // quick double tap calls btn_confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_confirm();
            }
        });
        target.tv_companyname=  Utils.findRequiredViewAsType(source, R.id.tv_companyname,"field 'tv_companyname'",TextView.class);
        target.tv_account=  Utils.findRequiredViewAsType(source, R.id.tv_account,"field 'tv_account'",TextView.class);
        target.tv_band_name=  Utils.findRequiredViewAsType(source, R.id.tv_band_name,"field 'tv_band_name'",TextView.class);
        target.tv_money=  Utils.findRequiredViewAsType(source, R.id.tv_money,"field 'tv_money'",TextView.class);
        view=  Utils.findRequiredView(source, R.id.btn_finish,"method 'btn_finish'");
        this.view=view;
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
        BBYPRejectBankActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar=null;
        target.add_recycler_view=null;
        target.my_recycler_view=null;
        target.btn_confirm=null;
        target.tv_companyname=null;
        target.tv_account=null;
        target.tv_band_name=null;
        target.tv_money=null;
        // Both listeners are cleared and the view references dropped, so the binding holds no
        // views after unbind.
        view2.setOnClickListener(null);
        view2=null;

        view.setOnClickListener(null);
        view=null;
    }
}
