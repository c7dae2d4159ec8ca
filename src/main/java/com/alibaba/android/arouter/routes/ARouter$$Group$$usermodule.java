/*
 * Registers the "usermodule" group: loadInto adds nine activity routes, one FRAGMENT route and one
 * PROVIDER route to the supplied map. Each key is the path callers navigate with, and the stored
 * path is its lowercase form. The MainActivity imported here is the usermodule class, not the
 * enquirymodule one, and the two are kept apart by their group prefixes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.jiaanpei.usermodule.ui.activity.AgreeProtocolRuleActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.MainActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.address.InvoAdressrManagerActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoiceManageActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoicesDetailActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.BindPhoneActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.ResetSecretActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage.CompayCenterRepareActivity;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.PersonalFragment;

import java.util.Map;

import app.navigation.UserNetService;

public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/usermodule/AgreeProtocolRuleActivity", RouteMeta.build(RouteType.ACTIVITY, AgreeProtocolRuleActivity.class, "/usermodule/agreeprotocolruleactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/usermodule/bindphoneactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/CompayCenterRepareActivity", RouteMeta.build(RouteType.ACTIVITY, CompayCenterRepareActivity.class, "/usermodule/compaycenterrepareactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/InvoAdressrManagerActivity", RouteMeta.build(RouteType.ACTIVITY, InvoAdressrManagerActivity.class, "/usermodule/invoadressrmanageractivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/InvoiceManageActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceManageActivity.class, "/usermodule/invoicemanageactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/InvoicesDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InvoicesDetailActivity.class, "/usermodule/invoicesdetailactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    // "/usermodule/MainActivity" and "/enquirymodule/MainActivity" differ only in group prefix,
    // and each resolves to its own module's MainActivity class.
    atlas.put("/usermodule/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/usermodule/mainactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/usermodule/ResetSecretActivity", RouteMeta.build(RouteType.ACTIVITY, ResetSecretActivity.class, "/usermodule/resetsecretactivity", "usermodule", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route in the group; key "/usermodule/fragementPersonal" is stored
    // with path "/usermodule/fragementpersonal", so the mixed-case key is the one to navigate
    // with.
    atlas.put("/usermodule/fragementPersonal", RouteMeta.build(RouteType.FRAGMENT, PersonalFragment.class, "/usermodule/fragementpersonal", "usermodule", null, -1, Integer.MIN_VALUE));
    // The key "/usermodule/loginaction" is already lowercase and does not follow the LoginActivity
    // class name, so callers must use this exact string.
    atlas.put("/usermodule/loginaction", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/usermodule/loginaction", "usermodule", null, -1, Integer.MIN_VALUE));
    // UserNetService is registered here as "/usermodule/netService" and also in this module's
    // provider index under the same path.
    atlas.put("/usermodule/netService", RouteMeta.build(RouteType.PROVIDER, UserNetService.class, "/usermodule/netservice", "usermodule", null, -1, Integer.MIN_VALUE));
  }
}
