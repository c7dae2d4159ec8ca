/*
 * Maps "com.syririx.common.route.ChangeNetArd" to UserNetService at "/usermodule/netService",
 * matching its group key; other modules' indexes share this key, so on one map the last put
 * overrides.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.navigation.UserNetService;

public class ARouter$$Providers$$usermodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syririx.common.route.ChangeNetArd", RouteMeta.build(RouteType.PROVIDER, UserNetService.class, "/usermodule/netService", "usermodule", null, -1, Integer.MIN_VALUE));
  }
}
