/*
 * Puts one provider entry, keyed by "com.syririx.common.route.ChangeNetArd", pointing to
 * EnquiryNetServiceProvider at "/enquirymodule/netService"; other modules' indexes use the same
 * key, so on one shared map the last one loaded wins.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import enquiry.EnquiryNetServiceProvider;

public class ARouter$$Providers$$enquirymodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.syririx.common.route.ChangeNetArd", RouteMeta.build(RouteType.PROVIDER, EnquiryNetServiceProvider.class, "/enquirymodule/netService", "enquirymodule", null, -1, Integer.MIN_VALUE));
  }
}
