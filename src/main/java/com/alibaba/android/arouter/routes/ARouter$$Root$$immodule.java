/*
 * Links the group name "immodule" to ARouter$$Group$$immodule; a path whose group is "immodule" is
 * resolved through that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$immodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("immodule", ARouter$$Group$$immodule.class);
  }
}
