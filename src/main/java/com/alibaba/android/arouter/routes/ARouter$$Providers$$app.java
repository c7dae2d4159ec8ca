/*
 * Indexes providers by interface name: both keys map to the one AppNetServiceProvider route at
 * "/appmodule/netService".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import appservice.AppNetServiceProvider;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Other modules' provider indexes put this same key with their own classes; on one shared map,
    // the last put replaces the earlier ones.
    providers.put("com.syririx.common.route.ChangeNetArd", RouteMeta.build(RouteType.PROVIDER, AppNetServiceProvider.class, "/appmodule/netService", "appmodule", null, -1, Integer.MIN_VALUE));
    providers.put("com.syririx.common.route.HomeShowInquiryPopFragment", RouteMeta.build(RouteType.PROVIDER, AppNetServiceProvider.class, "/appmodule/netService", "appmodule", null, -1, Integer.MIN_VALUE));
  }
}
