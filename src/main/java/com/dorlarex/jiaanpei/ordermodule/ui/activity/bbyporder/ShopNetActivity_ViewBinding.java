/*
 * Finds the activity's views in a root view and assigns them to its bound fields. Clicks on the
 * edit, select-all, pay and delete views are routed to the activity's onClick through debouncing
 * listeners. Those four views are also kept in this object so that unbind can remove their
 * listeners after it sets the activity's fields to null.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;

public class ShopNetActivity_ViewBinding implements Unbinder {
    private ShopNetActivity target;
    private View editView;
    private View checkAllView ;
    private View payView;
    private View deleteView;

    @UiThread
    public ShopNetActivity_ViewBinding(ShopNetActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopNetActivity_ViewBinding(final ShopNetActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the view is missing or has
        // the wrong type, so layout and field types must match.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        editView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, then passes the view on to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'mCheckBoxAll' and method 'onClick'");
        target.mCheckBoxAll = Utils.castView(view, R.id.checkbox_all, "field 'mCheckBoxAll'", CheckBox.class);
        checkAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_go_to_pay, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_go_to_pay, "field 'mBtnSubmit'", Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.tv_allcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_allcount'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_to_delete, "field 'tv_go_to_delete' and method 'onClick'");
        target.tv_go_to_delete = Utils.castView(view, R.id.tv_go_to_delete, "field 'tv_go_to_delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target is already null. After the first call the activity's
        // view fields are null, which is why its callbacks check xRefreshView before using it.
        ShopNetActivity invest = target;
        if (invest == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        invest.toolbar = null;
        invest.recyclerView = null;
        invest.mTvEdit = null;
        invest.mCheckBoxAll = null;
        invest.mTvTotal = null;
        invest.mBtnSubmit = null;
        invest.tv_allcount = null;
        invest.tv_hint = null;
        invest.tv_go_to_delete = null;
        invest.xRefreshView = null;
        // The listeners are removed so these views no longer call back into the activity.
        editView.setOnClickListener(null);
        editView = null;
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        payView.setOnClickListener(null);
        payView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
