/*
 * Maps the group name "enquirymodule" to its group class; storing the Class rather than an
 * instance lets the router create the group and load its routes later.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$enquirymodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("enquirymodule", ARouter$$Group$$enquirymodule.class);
  }
}
