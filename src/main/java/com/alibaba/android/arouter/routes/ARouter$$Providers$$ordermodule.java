/*
 * Registers OrderNetServiceProvider under the provider name
 * "com.syririx.common.route.ChangeNetArd" with path "/ordermodule/netService"; several modules put
 * this key, so a single shared map keeps only the value put last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.nav.OrderNetServiceProvider;

public class ARouter$$Providers$$ordermodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syririx.common.route.ChangeNetArd", RouteMeta.build(RouteType.PROVIDER, OrderNetServiceProvider.class, "/ordermodule/netService", "ordermodule", null, -1, Integer.MIN_VALUE));
  }
}
