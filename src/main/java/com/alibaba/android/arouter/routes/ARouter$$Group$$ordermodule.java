/*
 * Registers the "ordermodule" group: loadInto puts eleven activity routes and one PROVIDER route
 * into the map it is handed, each keyed by the path a caller navigates with and tagged
 * "ordermodule". Activities from the ui.activity, bbyporder and refunds packages all share this
 * one group, so a class's package does not decide its group. No entry declares a parameter map;
 * priority is -1 and extra Integer.MIN_VALUE throughout.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AssociatedOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.CompensateOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.OrderConfirm;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.RejectOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.PartListActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds.RefundsStatusActivity;

import java.util.Map;

import app.nav.OrderNetServiceProvider;

public class ARouter$$Group$$ordermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the declared case while the stored path is lowercased, e.g.
    // "/ordermodule/AssociatedOrderActivity" versus "/ordermodule/associatedorderactivity";
    // navigation must use the key form because map lookup is case-sensitive.
    atlas.put("/ordermodule/AssociatedOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AssociatedOrderActivity.class, "/ordermodule/associatedorderactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    // BBYPOrderDetailsActivity and PartListActivity come from the bbyporder package yet are
    // registered under this same group name.
    atlas.put("/ordermodule/BBYPOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BBYPOrderDetailsActivity.class, "/ordermodule/bbyporderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/CompensateOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CompensateOrderDetailsActivity.class, "/ordermodule/compensateorderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/FinishOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FinishOrderDetailsActivity.class, "/ordermodule/finishorderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/ordermodule/myorderactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    // NewWaitOrderDetailsActivity and WaitOrderDetailsActivity are separate classes under separate
    // keys, so routing to one never opens the other.
    atlas.put("/ordermodule/NewWaitOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewWaitOrderDetailsActivity.class, "/ordermodule/newwaitorderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    // The key "/ordermodule/OrderConfirm" follows the class name OrderConfirm, which has no
    // Activity suffix, yet it is still registered as an ACTIVITY route.
    atlas.put("/ordermodule/OrderConfirm", RouteMeta.build(RouteType.ACTIVITY, OrderConfirm.class, "/ordermodule/orderconfirm", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/PartListActivity", RouteMeta.build(RouteType.ACTIVITY, PartListActivity.class, "/ordermodule/partlistactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/RefundsStatusActivity", RouteMeta.build(RouteType.ACTIVITY, RefundsStatusActivity.class, "/ordermodule/refundsstatusactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/RejectOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RejectOrderDetailsActivity.class, "/ordermodule/rejectorderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/ordermodule/WaitOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WaitOrderDetailsActivity.class, "/ordermodule/waitorderdetailsactivity", "ordermodule", null, -1, Integer.MIN_VALUE));
    // The PROVIDER key "/ordermodule/netService" matches the path that this module's provider
    // index stores for OrderNetServiceProvider.
    atlas.put("/ordermodule/netService", RouteMeta.build(RouteType.PROVIDER, OrderNetServiceProvider.class, "/ordermodule/netservice", "ordermodule", null, -1, Integer.MIN_VALUE));
  }
}
