/*
 * Maps the provider name "com.syririx.common.route.ChangeNetArd" to NetServiceProvider at
 * "/homemodule/netService", the same mixed-case string used as its key in the homemodule group;
 * Map.put replaces any earlier value for that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.route.NetServiceProvider;

public class ARouter$$Providers$$homemodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syririx.common.route.ChangeNetArd", RouteMeta.build(RouteType.PROVIDER, NetServiceProvider.class, "/homemodule/netService", "homemodule", null, -1, Integer.MIN_VALUE));
  }
}
