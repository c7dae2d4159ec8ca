/*
 * Fills the router's route table for the "appmodule" group: each call to loadInto puts one
 * RouteMeta per path, keyed by the path string a caller navigates with. Eleven entries open
 * activities and one, "/appmodule/netService", is a PROVIDER route that yields a service object
 * instead of a screen. Every entry passes a null parameter-type map, priority -1 and
 * Integer.MIN_VALUE as extra, so no entry here declares injected parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syririx.jiaanpei.model.carinfo.DSelectCayStyleActivity;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.h5.H5Activity;
import com.syririx.jiaanpei.ui.activity.BannerWebViewActivity;
import com.syririx.jiaanpei.ui.activity.CuoheWebViewActivity;
import com.syririx.jiaanpei.ui.activity.EnquirySelectPartActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.PayActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;
import com.syririx.jiaanpei.ui.activity.SelectDamagePeopleActivity;

import java.util.Map;

import appservice.AppNetServiceProvider;

public class ARouter$$Group$$appmodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed case of the declared path while the stored path is lowercased:
    // "/appmodule/BannerWebViewActivity" is the key and "/appmodule/bannerwebviewactivity" the
    // path. String map lookup is case-sensitive, so a caller asking for the lowercase form finds
    // nothing here.
    atlas.put("/appmodule/BannerWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BannerWebViewActivity.class, "/appmodule/bannerwebviewactivity", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/CuoheWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CuoheWebViewActivity.class, "/appmodule/cuohewebviewactivity", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/appmodule/h5activity", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/appmodule/homeactivity", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/appmodule/payactivity", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/SearchVinActivity", RouteMeta.build(RouteType.ACTIVITY, SearchVinActivity.class, "/appmodule/searchvinactivity", "appmodule", null, -1, Integer.MIN_VALUE));
    // Key and stored path are identical here because the declared path is already lowercase, and
    // the key does not follow the class name.
    atlas.put("/appmodule/dselectcarstyle", RouteMeta.build(RouteType.ACTIVITY, DSelectCayStyleActivity.class, "/appmodule/dselectcarstyle", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/enquiryselectpart", RouteMeta.build(RouteType.ACTIVITY, EnquirySelectPartActivity.class, "/appmodule/enquiryselectpart", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/epcselectpart", RouteMeta.build(RouteType.ACTIVITY, EPCSelectPartActivity.class, "/appmodule/epcselectpart", "appmodule", null, -1, Integer.MIN_VALUE));
    // The provider key "/appmodule/netService" is the same mixed-case string that the app provider
    // index stores as the path for AppNetServiceProvider, which ties the two tables together.
    atlas.put("/appmodule/netService", RouteMeta.build(RouteType.PROVIDER, AppNetServiceProvider.class, "/appmodule/netservice", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/perfectcase", RouteMeta.build(RouteType.ACTIVITY, PerfectCaseActivity.class, "/appmodule/perfectcase", "appmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/appmodule/selectdamagepeople", RouteMeta.build(RouteType.ACTIVITY, SelectDamagePeopleActivity.class, "/appmodule/selectdamagepeople", "appmodule", null, -1, Integer.MIN_VALUE));
  }
}
