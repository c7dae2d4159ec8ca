/*
 * Tells the router that routes in group "homemodule" live in ARouter$$Group$$homemodule, passing
 * the class so its entries can be loaded on demand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$homemodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homemodule", ARouter$$Group$$homemodule.class);
  }
}
