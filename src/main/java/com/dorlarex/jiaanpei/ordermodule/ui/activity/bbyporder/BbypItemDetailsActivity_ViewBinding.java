/*
 * Connects BbypItemDetailsActivity to its layout. The constructor looks up each annotated view by
 * id and stores it in the matching field. It routes clicks on the cart icon and the confirm button
 * to the activity's bt_confirm, which tells them apart by view id. unbind undoes this once,
 * clearing the fields and the listeners.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.Button;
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

public class BbypItemDetailsActivity_ViewBinding implements Unbinder {
    private BbypItemDetailsActivity target;
    private View viewToShop;
    private View viewConfirm;

    @UiThread
    public BbypItemDetailsActivity_ViewBinding(BbypItemDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BbypItemDetailsActivity_ViewBinding(final BbypItemDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the layout has no view with that id or
        // the view is of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_capa = Utils.findRequiredViewAsType(source, R.id.iv_capa, "field 'iv_capa'", ImageView.class);
        target.iv_capa1 = Utils.findRequiredViewAsType(source, R.id.iv_capa1, "field 'iv_capa1'", ImageView.class);
        target.tv_partName = Utils.findRequiredViewAsType(source, R.id.tv_partName, "field 'tv_partName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_toshop, "field 'iv_toshop' and method 'bt_confirm'");
        target.iv_toshop = Utils.castView(view, R.id.iv_toshop, "field 'iv_toshop'", ImageView.class);
        // The two clickable views are kept so unbind can detach their listeners after the
        // activity's fields are cleared.
        viewToShop = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks, so a quick double tap
        // reaches bt_confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bt_confirm(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'bt_confirm'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bt_confirm(v);
            }
        });
        target.tv_pinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tv_pinzhi'", TextView.class);
        target.rv_goods_details = Utils.findRequiredViewAsType(source, R.id.rv_goods_details, "field 'rv_goods_details'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbypItemDetailsActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_price = null;
        target.iv_capa = null;
        target.iv_capa1 = null;
        target.tv_partName = null;
        target.iv_toshop = null;
        target.bt_confirm = null;
        target.tv_pinzhi = null;
        target.rv_goods_details = null;

        viewToShop.setOnClickListener(null);
        viewToShop = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
