/*
 * Registers the "immodule" group, reached through ARouter$$Root$$immodule: two activity routes,
 * for ChatActivity and ImListActivity, with no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.jiaanpei.immodule.ui.activity.ChatActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImListActivity;

import java.util.Map;

public class ARouter$$Group$$immodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys here are already lowercase, so each key equals its stored path.
    atlas.put("/immodule/imchatroom", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/immodule/imchatroom", "immodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/immodule/imlist", RouteMeta.build(RouteType.ACTIVITY, ImListActivity.class, "/immodule/imlist", "immodule", null, -1, Integer.MIN_VALUE));
  }
}
