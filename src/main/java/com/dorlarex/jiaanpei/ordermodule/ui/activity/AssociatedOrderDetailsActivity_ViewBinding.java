/*
 * Assigns AssociatedOrderDetailsActivity's view fields from views found under a root view. It also
 * attaches click handlers to the views with ids tv_servername, tv_kefu and ll_time, each calling
 * the target's method of the same name. The three clickable views are also kept on this object, so
 * unbind can detach their listeners after clearing the target's fields. Construction must come
 * first, and unbind may run only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssociatedOrderDetailsActivity_ViewBinding implements Unbinder {
    private AssociatedOrderDetailsActivity target;
    /**
     * These three fields exist only so unbind can remove the click listeners, which capture
     * target.
     */
    private View servernameView;
    private View kefuView;
    private View timeView;

    /**
     * Delegates to the two-argument constructor, using the window's decor view as the root to
     * search.
     */
    @UiThread
    public AssociatedOrderDetailsActivity_ViewBinding(AssociatedOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociatedOrderDetailsActivity_ViewBinding(final AssociatedOrderDetailsActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This view serves as both a field and a click source, so it is looked up untyped once,
        // cast for the field, and given a listener. The message text names both uses for the error
        // thrown when the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_servername, "field 'tv_servername' and method 'tv_servername'");
        target.tv_servername = Utils.castView(view, R.id.tv_servername, "field 'tv_servername'", TextView.class);
        servernameView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so tv_servername() is not run twice
        // by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_servername();
            }
        });
        target.ll_servername = Utils.findRequiredViewAsType(source, R.id.ll_servername, "field 'll_servername'", LinearLayout.class);
        target.image_car = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'image_car'", ImageView.class);
        target.tv_varname = Utils.findRequiredViewAsType(source, R.id.tv_varname, "field 'tv_varname'", TextView.class);
        target.tv_damageorder = Utils.findRequiredViewAsType(source, R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
        target.tv_ordernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
        target.tv_packagenumber = Utils.findRequiredViewAsType(source, R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
        target.tv_brandcar = Utils.findRequiredViewAsType(source, R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
        target.tv_receipt_address = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
        target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
        // Bound as MyListView, so the layout's view with id list_item must be of that type or the
        // lookup throws.
        target.mList_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mList_item'", MyListView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
        target.tv_online_number = Utils.findRequiredViewAsType(source, R.id.tv_online_number, "field 'tv_online_number'", TextView.class);
        target.tv_setup_time = Utils.findRequiredViewAsType(source, R.id.tv_setup_time, "field 'tv_setup_time'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.rl_finishpay = Utils.findRequiredViewAsType(source, R.id.rl_finishpay, "field 'rl_finishpay'", RelativeLayout.class);
        target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
        target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
        target.ll_bujuzhifu = Utils.findRequiredViewAsType(source, R.id.ll_bujuzhifu, "field 'll_bujuzhifu'", LinearLayout.class);
        target.rl_yizhifu = Utils.findRequiredViewAsType(source, R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.rlzhifu = Utils.findRequiredViewAsType(source, R.id.rlzhifu, "field 'rlzhifu'", RelativeLayout.class);
        target.rl_weixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
        target.rl_offlinepay = Utils.findRequiredViewAsType(source, R.id.rl_offlinepay, "field 'rl_offlinepay'", RelativeLayout.class);
        target.rl_baitiao = Utils.findRequiredViewAsType(source, R.id.rl_baitiao, "field 'rl_baitiao'", RelativeLayout.class);
        target.tv_baitiao_hint = Utils.findRequiredViewAsType(source, R.id.tv_baitiao_hint, "field 'tv_baitiao_hint'", TextView.class);
        // Despite the rl prefix, this and rl_authorizepay_new are bound as LinearLayout, so the
        // layout views must be LinearLayouts or binding throws.
        target.rl_authorizepay = Utils.findRequiredViewAsType(source, R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
        target.rl_authorizepay_new = Utils.findRequiredViewAsType(source, R.id.rl_authorizepay_new, "field 'rl_authorizepay_new'", LinearLayout.class);
        target.rl_dc = Utils.findRequiredViewAsType(source, R.id.rl_dc, "field 'rl_dc'", LinearLayout.class);
        target.tv_nopayway = Utils.findRequiredViewAsType(source, R.id.tv_nopayway, "field 'tv_nopayway'", TextView.class);
        target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_kdname = Utils.findRequiredViewAsType(source, R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
        target.tv_logistics_No = Utils.findRequiredViewAsType(source, R.id.tv_logistics_No, "field 'tv_logistics_No'", TextView.class);
        target.tv_driverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tv_driverPhone'", TextView.class);
        target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The local variable view is reused for each clickable view, so each must be saved to its
        // own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'tv_kefu'");
        target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_kefu();
            }
        });
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
        // ll_time is wired only for clicks and has no field on the target, so timeView is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'll_time'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_time();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociatedOrderDetailsActivity target = this.target;
        // A second call throws, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind call hits the check above.
        this.target = null;
        target.toolbar = null;
        target.tv_servername = null;
        target.ll_servername = null;
        target.image_car = null;
        target.tv_varname = null;
        target.tv_damageorder = null;
        target.tv_ordernumber = null;
        target.tv_packagenumber = null;
        target.tv_brandcar = null;
        target.tv_receipt_address = null;
        target.tv_supplier = null;
        target.mList_item = null;
        target.tv_all = null;
        target.tv_allmoney = null;
        target.tv_online_number = null;
        target.tv_setup_time = null;
        target.tv_pay_time = null;
        target.rl_finishpay = null;
        target.tv_shouhuo = null;
        target.tv_zhifu = null;
        target.ll_bujuzhifu = null;
        target.rl_yizhifu = null;
        target.total_price = null;
        target.tv_total = null;
        target.rlzhifu = null;
        target.rl_weixin = null;
        target.rl_offlinepay = null;
        target.rl_baitiao = null;
        target.tv_baitiao_hint = null;
        target.rl_authorizepay = null;
        target.rl_authorizepay_new = null;
        target.rl_dc = null;
        target.tv_nopayway = null;
        target.rl_button = null;
        target.scrollView = null;
        target.tv_kdname = null;
        target.tv_logistics_No = null;
        target.tv_driverPhone = null;
        target.ll_logistics = null;
        target.tv_time = null;
        target.tv_kefu = null;
        target.ll_package = null;

        // The listeners are detached through this object's own references, which stay valid after
        // the target's fields are nulled. Without this step, the views would keep calling methods
        // on a target whose fields are now null.
        servernameView.setOnClickListener(null);
        servernameView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        timeView.setOnClickListener(null);
        timeView = null;
    }
}
