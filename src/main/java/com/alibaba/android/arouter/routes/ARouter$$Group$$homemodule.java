/*
 * Registers the "homemodule" group with two entries, a FRAGMENT route for HomePageFragment and a
 * PROVIDER route for NetServiceProvider; ARouter$$Root$$homemodule points the router at this class
 * for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.jiaanpei.homemodule.ui.fragment.HomePageFragment;

import java.util.Map;

import app.route.NetServiceProvider;

public class ARouter$$Group$$homemodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path are both "/homemodule/fragment".
    atlas.put("/homemodule/fragment", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/homemodule/fragment", "homemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homemodule/netService", RouteMeta.build(RouteType.PROVIDER, NetServiceProvider.class, "/homemodule/netservice", "homemodule", null, -1, Integer.MIN_VALUE));
  }
}
