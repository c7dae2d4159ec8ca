/*
 * Registers the "enquirymodule" group: loadInto adds six activity routes and one PROVIDER route to
 * the given map, each keyed by its mixed-case path and tagged with the group name.
 * ARouter$$Root$$enquirymodule names this class for that group, so these entries reach the router
 * through that root. No entry carries a parameter map, and all use priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.MainActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.OwnershipReportFinishDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;

import java.util.Map;

import enquiry.EnquiryNetServiceProvider;

public class ARouter$$Group$$enquirymodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/enquirymodule/ConfirmInquiry" stores path "/enquirymodule/confirminquiry"; callers
    // must use the key's exact case because the map compares strings exactly.
    atlas.put("/enquirymodule/ConfirmInquiry", RouteMeta.build(RouteType.ACTIVITY, ConfirmInquiryActivity.class, "/enquirymodule/confirminquiry", "enquirymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/enquirymodule/EnquiryReviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EnquiryReviewDetailActivity.class, "/enquirymodule/enquiryreviewdetailactivity", "enquirymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/enquirymodule/HuBeiReportFinishDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, HuBeiReportFinishDetailsActivity.class, "/enquirymodule/hubeireportfinishdetailsactivity", "enquirymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/enquirymodule/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/enquirymodule/mainactivity", "enquirymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/enquirymodule/OwnershipReportFinishDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OwnershipReportFinishDetailActivity.class, "/enquirymodule/ownershipreportfinishdetailactivity", "enquirymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/enquirymodule/ReportFinishDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ReportFinishDetailsActivity.class, "/enquirymodule/reportfinishdetailsactivity", "enquirymodule", null, -1, Integer.MIN_VALUE));
    // This route's key, "/enquirymodule/netService", matches the path recorded for
    // EnquiryNetServiceProvider in this module's provider index.
    atlas.put("/enquirymodule/netService", RouteMeta.build(RouteType.PROVIDER, EnquiryNetServiceProvider.class, "/enquirymodule/netservice", "enquirymodule", null, -1, Integer.MIN_VALUE));
  }
}
