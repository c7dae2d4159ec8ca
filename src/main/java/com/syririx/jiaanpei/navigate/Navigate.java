/*
 * Static navigation helpers that build an explicit Intent with extras for a screen in this app, or
 * an ARouter route by path for another module, and start it. Helpers that take a request code use
 * startActivityForResult, so the outcome comes back to the caller's onActivityResult.
 * setResultPartListActivity works the other way, returning data and finishing. The login helpers
 * first clear stored user data, some also deleting push aliases, then open the login route and
 * call ActivityStack.exitApp. Extra keys form the contract with each target, and several differ
 * from the parameter names that feed them.
 */
package com.syririx.jiaanpei.navigate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import activitystack.ActivityStack;

import app.chat3.ToastUtils;
import app.common2.Constants;

import com.ralvitec.bargainrepair.ui.activity.GuideActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.common.bean.ProtocolBean;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.carinfo.DSelectCayStyleActivity;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;
import com.syririx.jiaanpei.model.carinfo.classify.ClassifyShopCarOneActivity;
import com.syririx.jiaanpei.model.dds.activity.CollideActivity;
import com.syririx.jiaanpei.model.dds.activity.PartGroupActivity;
import com.syririx.jiaanpei.model.dds.activity.PartOneGroupActivity;
import com.syririx.jiaanpei.model.dds.activity.SelectOtherPartActivity;
import com.syririx.jiaanpei.model.epc.EPCOneActivity;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.ui.activity.BannerWebViewActivity;
import com.syririx.jiaanpei.ui.activity.ClaimsProgessActivity;
import com.syririx.jiaanpei.ui.activity.EditRemarksActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.NewCarMessagePhotoActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;
import com.syririx.jiaanpei.ui.activity.WebViewActivity;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.UserManager;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Navigate {

    /**
     * Does nothing for a null activity. Otherwise it removes push aliases and user data through
     * clearUmengPush and opens the login route without a "splash" extra. The route is requested
     * before ActivityStack.exitApp runs on the activity.
     */
    public static void splashStartLoginActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        clearUmengPush(activity);
        ARouter.getInstance().build("/usermodule/loginaction").navigation();
        ActivityStack.getInstance().exitApp(activity);
    }

    /**
     * Same sequence as splashStartLoginActivity; the only difference is the extra splash="no" on
     * the login route.
     */
    public static void startLoginActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        clearUmengPush(activity);
        ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation();
        ActivityStack.getInstance().exitApp(activity);
    }

    /**
     * Context variant, called for example from the not-logged-in callback. It clears user data
     * with UserManager.clearUser but does not delete the push aliases, unlike the Activity
     * variants that go through clearUmengPush.
     */
    public static void startLoginActivity(Context context, String msg) {
        if (context == null) {
            return;
        }
        UserManager.clearUser(context);
        ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation();
        ActivityStack.getInstance().exitApp(context);
    }

    /**
     * Clears user data like the Context variant, without alias removal. When uri is non-null, its
     * string form is sent as the "uri" extra next to splash="no"; otherwise the route gets
     * splash="no" only.
     */
    public static void startLoginActivityUri(Activity activity, Uri uri) {
        if (activity == null) {
            return;
        }
        UserManager.clearUser(activity);
        if (uri != null) {
            ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").withString("uri", uri.toString()).navigation();
        } else {
            ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation();

        }
        ActivityStack.getInstance().exitApp(activity);
    }


    /**
     * Reports app start to the push agent, then asks it to delete two aliases, of types "userId"
     * and "userCode". Their values come from SpUtil, with "" as the default when unset. The
     * callbacks only log the outcome. UserManager.clearUser runs straight after the two requests
     * without waiting for them, so the alias values are read from preferences before clearUser is
     * reached.
     */
    public static void clearUmengPush(Activity activity) {
        if (activity == null) {
            return;
        }
        PushAgent mPushAgent = PushAgent.getInstance(activity);
        mPushAgent.onAppStart();
        //删除别名
        mPushAgent.deleteAlias(SpUtil.getString(activity, "userId", ""), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.i("isSuccessdelete", b + s);
            }
        });

        mPushAgent.deleteAlias(SpUtil.getString(activity, "userCode", ""), "userCode", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.i("isSuccessdelete", b + s);
            }
        });

        UserManager.clearUser(activity);
    }

    /**
     * Unlike the login helpers there is no null check, so activity must be non-null; the home
     * screen receives splash="yes".
     */
    public static void splashStartHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("splash", "yes");
        activity.startActivity(intent);
    }

    /**
     * The list is cast to Serializable, so its runtime type must implement it (ArrayList does), or
     * the cast throws ClassCastException. Keys differ from the parameters: vehicleCode goes under
     * "brandCode" and vehicleId under "seriesNo". "iscustom" is always false here.
     */
    public static void startClassifyShopCarActivity(Activity activity, List<PartBean> mCheckList, String enquiryType, String vehicleCode, String vehicleId, int requestCode) {
        Intent intent = new Intent(activity, ClassifyShopCarOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) mCheckList);
        intent.putExtras(bundle);
        intent.putExtra("enquiryType", enquiryType);
        intent.putExtra("brandCode", vehicleCode);
        intent.putExtra("seriesNo", vehicleId);
        intent.putExtra("iscustom", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 碰撞件列表
     * @param activity
     * @param initCheckPartList
     * @param supCode
     * @param vehicleCode
     * @param vin
     * @param carKind
     * @param licenseNo
     */
    public static void startPZSelectPartActivity(Activity activity, int requstcode, List<PartBean> initCheckPartList, String supCode, String vehicleCode, String vehicleName, String vin, String carKind, String powerType, String licenseNo, String isExact) {
        // Each null string becomes "", so these keys always hold a string. An empty or null
        // isExact becomes "0" (null gives "0", "1" stays "1"). licenseNo is stored as "registNo",
        // and the part list is added only when non-null.
        Intent intent = new Intent(activity, CollideActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("supCode", supCode == null ? "" : supCode);
        bundle.putString("vehicleCode", vehicleCode == null ? "" : vehicleCode);
        bundle.putString("vehicleName", vehicleName == null ? "" : vehicleName);
        bundle.putString("vin", vin == null ? "" : vin);
        bundle.putString("carKind", carKind == null ? "" : carKind);
        bundle.putString("powerType", powerType == null ? "" : powerType);
        bundle.putString("registNo", licenseNo == null ? "" : licenseNo);
        bundle.putString("isExact",TextUtils.isEmpty(isExact) ? "0":isExact);
        if (initCheckPartList != null)
            bundle.putSerializable("initCheckPartList", (Serializable) initCheckPartList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requstcode);
    }

    /**
     * 碰撞件替代件列表
     * @param activity
     * @param requstcode
     * @param mCheckList
     * @param supCode
     * @param vehicleCode
     * @param vin
     * @param carKind
     * @param powerType
     * @param licenseNo
     * @param isExact
     * @param partBean
     */
    public static void startDDSSelectOthersPartActivity(Activity activity, int requstcode, List<PartBean> mCheckList, String supCode, String vehicleCode,
                                                        String vin, String carKind, String powerType, String licenseNo, String isExact, PartBean partBean) {
        // Unlike the other part-list helpers, strings go in as given, null included, and isExact
        // is not defaulted to "0". partBean must be non-null because four of its fields are read:
        // group code, part code, original id and OE number. The optional list is merged in last
        // through putExtras under "initCheckPartList".
        Intent intent = new Intent(activity, SelectOtherPartActivity.class);
        intent.putExtra("supCode",supCode);
        intent.putExtra("vehicleCode", vehicleCode);
        intent.putExtra("vin", vin);
        intent.putExtra("carKind", carKind);
        intent.putExtra("powerType", powerType);
        intent.putExtra("registNo",licenseNo);
        intent.putExtra("supPartGroupCode",partBean.getSupPartGroupCode());
        intent.putExtra("supPartCode",partBean.getSupPartCode());
        intent.putExtra("supOriginalId",partBean.getSupOriginalId());
        intent.putExtra("partsOe",partBean.getPartsOe());
        intent.putExtra("isExact",isExact);
        Bundle bundle = new Bundle();
        if (mCheckList != null) {
            bundle.putSerializable("initCheckPartList", (Serializable) mCheckList);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requstcode);
    }

    /**
     * @param activity
     * @param requstcode
     * @param partBeanList
     * @param supCode
     * @param vehicleCode
     * @param vin
     * @param carKind
     * @param powerType
     * @param licenseNo
     * @param isExact
     */
    public static void startDDSOneSelectPartActivity(Activity activity, int requstcode, List<PartBean> partBeanList, String supCode, String vehicleCode, String vehicleName,
                                                     String vin, String carKind, String powerType, String licenseNo, String isExact) {
        // Builds the same bundle as startPZSelectPartActivity, with the same "" and "0" defaults,
        // but opens PartOneGroupActivity.
        Intent intent = new Intent(activity, PartOneGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("supCode", supCode == null ? "" : supCode);
        bundle.putString("vehicleCode", vehicleCode == null ? "" : vehicleCode);
        bundle.putString("vehicleName", vehicleName == null ? "" : vehicleName);
        bundle.putString("vin", vin == null ? "" : vin);
        bundle.putString("carKind", carKind == null ? "" : carKind);
        bundle.putString("powerType", powerType == null ? "" : powerType);
        bundle.putString("registNo", licenseNo == null ? "" : licenseNo);
        bundle.putString("isExact",TextUtils.isEmpty(isExact) ? "0":isExact);
        if (partBeanList != null)
            bundle.putSerializable("initCheckPartList", (Serializable) partBeanList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requstcode);
    }

    /**
     * @param activity
     * @param requstcode
     * @param partBeanList
     * @param supCode
     * @param vehicleCode
     * @param vin
     * @param carKind
     * @param powerType
     * @param licenseNo
     * @param isExact
     */
    public static void startDDSSelectPartActivity(Activity activity, int requstcode, List<PartBean> partBeanList, String supCode, String vehicleCode, String vehicleName,
                                                  String vin, String carKind, String powerType, String licenseNo, String isExact) {
        // Extras are identical to startDDSOneSelectPartActivity; only the target differs,
        // PartGroupActivity.
        Intent intent = new Intent(activity, PartGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("supCode", supCode == null ? "" : supCode);
        bundle.putString("vehicleCode", vehicleCode == null ? "" : vehicleCode);
        bundle.putString("vehicleName", vehicleName == null ? "" : vehicleName);
        bundle.putString("vin", vin == null ? "" : vin);
        bundle.putString("carKind", carKind == null ? "" : carKind);
        bundle.putString("powerType", powerType == null ? "" : powerType);
        bundle.putString("registNo", licenseNo == null ? "" : licenseNo);
        bundle.putString("isExact",TextUtils.isEmpty(isExact) ? "0":isExact);
        if (partBeanList != null)
            bundle.putSerializable("initCheckPartList", (Serializable) partBeanList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requstcode);

    }

    /**
     * Routed through ARouter to the order module. orderId travels as "orderNo" and registNo as
     * "licenseNo"; setCurrentItem passes null for the latter.
     */
    public static void startRefundsStatusActivity(Context context, String tuihuanId, String orderId, String registNo) {
        ARouter.getInstance().build("/ordermodule/RefundsStatusActivity")
                .withString("tuihuanId", tuihuanId)
                .withString("orderNo", orderId)
                .withString("licenseNo", registNo)
                .navigation();
    }

    /**
     * origin is sent as an int extra, and the result returns to the caller under requestCode.
     */
    public static void startSearchVinActivity(Activity activity, int requestCode, int origin, String vin, String channel) {
        Intent intent = new Intent(activity, SearchVinActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("vin", vin);
        intent.putExtra("channel", channel);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Parameter names and keys differ: orderstatus goes under "status" and isPay under
     * "finishPayState".
     */
    public static void startWebViewActivity(Activity activity, String url, String orderNo, String orderstatus
            , String isPay, String selectPayMode, String total) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("status", orderstatus);
        intent.putExtra("selectPayMode", selectPayMode);
        intent.putExtra("total", total);
        intent.putExtra("finishPayState", isPay);
        activity.startActivity(intent);
    }

    /**
     * The photo directory is the app-specific external files dir plus AiEstimate/img_mandao. The
     * stored userId is sent both as "userId" and as "videoLossId". The fixed request code 10001
     * lets onActivityResult tell this capture apart from startVinScan, which uses 10000.
     */
    public static void startCarNo(Activity activity, String npagetype) {
        String externalFilePath = activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";//获取外部存储目录
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("licenseNo", "");
        intent.putExtra("picturepash", externalFilePath);
        intent.putExtra("userId", SpUtil.getString(activity, "userId", ""));
        intent.putExtra("photoResolution", "0");
        intent.putExtra("videoLossId", SpUtil.getString(activity, "userId", ""));
        intent.putExtra("activityName", npagetype);
        intent.putExtra("deviceId", DeviceUtils.INSTANCE.getUniquePsuedoID());
        intent.putExtra("appName", "01");
        intent.putExtra("versionId", PackUtils.getAppVersionName(activity, activity.getPackageName()));
        int sessionFlag = Constants.sessionFlag;
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * Same extras as startCarNo plus nextActivityType="VIN", with request code 10000 instead of
     * 10001.
     */
    public static void startVinScan(Activity activity, String npagetype) {
        String externalFilePath = activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";//获取外部存储目录
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("licenseNo", "");
        intent.putExtra("picturepash", externalFilePath);
        intent.putExtra("userId", SpUtil.getString(activity, "userId", ""));
        intent.putExtra("photoResolution", "0");
        intent.putExtra("videoLossId", SpUtil.getString(activity, "userId", ""));
        intent.putExtra("activityName", npagetype);
        intent.putExtra("nextActivityType", "VIN");
        intent.putExtra("deviceId", DeviceUtils.INSTANCE.getUniquePsuedoID());
        intent.putExtra("appName", "01");
        intent.putExtra("versionId", PackUtils.getAppVersionName(activity, activity.getPackageName()));
        int sessionFlag = Constants.sessionFlag;
        activity.startActivityForResult(intent, 10000);
    }


    /**
     * Starts no screen: it sets RESULT_OK with the chosen vehicle data and finishes activity, so
     * the values reach the screen that started it for a result. Keys are renamed: seriesNo becomes
     * "vehicleId", carTypeId "modelType", modelNo "groupId" and modelName "groupName".
     */
    public static void setResultPartListActivity(Activity activity, String brandCode, String seriesNo, String modelNo, String modelName, String carTypeId) {
        Intent intent = new Intent();
        intent.putExtra("vehicleId", seriesNo);
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("modelType", carTypeId);
        intent.putExtra("groupId", modelNo);
        intent.putExtra("groupName", modelName);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 跳转车型定位D选择车款页面
     */
    public static void startDSelectCayStyleActivityForResulr(Activity activity, int requestCode, boolean isReplace) {
        // isForResult is always sent as true, and isReplace is passed through unchanged.
        Intent intent = new Intent(activity, DSelectCayStyleActivity.class);
        intent.putExtra("isForResult", true);
        intent.putExtra("isReplace", isReplace);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 无年款的自定义车型无法进行EPC查询
     *
     * @param vinOrLicenseActivity
     * @param initPartCarClassify
     * @param initCheckPartList
     */
    public static void startEPCOneActivityForResult(Activity vinOrLicenseActivity, CarBean initPartCarClassify, List<PartBean> initCheckPartList, int requestCode, String moudle) {
        // initPartCarClassify must be non-null. A null or empty year style counts as a custom
        // model: only a toast is shown and no screen opens. Otherwise the car and the check list
        // go in the bundle, with origin "forResult" and moudle under "modelType".
        if (!TextUtils.isEmpty((initPartCarClassify.getYearStyle()))) {
            Intent intent = new Intent(vinOrLicenseActivity, EPCOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", initPartCarClassify);
            bundle.putSerializable("mCheckList", (Serializable) initCheckPartList);
            intent.putExtras(bundle);
            intent.putExtra("origin", "forResult");
            intent.putExtra("modelType", moudle);
            vinOrLicenseActivity.startActivityForResult(intent, requestCode);
        } else {
            ToastUtils.show(vinOrLicenseActivity, "自定义车型无法进行EPC查询");
        }
    }

    /**
     * @param activity
     * @param initPartCarClassify
     * @param modelType         模块类型
     * @param isShowShop
     */
    public static void startEPCOneActivity(Activity activity, CarBean initPartCarClassify, String modelType, boolean isShowShop) {
        // isShowShop is sent under the key "readOnly". No check list is passed, and the screen is
        // started without a result.
        Intent intent = new Intent(activity, EPCOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", initPartCarClassify);
        intent.putExtra("modelType", modelType);
        intent.putExtra("readOnly", isShowShop);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * tag travels as "position" and title as "remark". The image list is cast to Serializable, so
     * it must be a serializable List implementation.
     */
    public static void startEditRemarksActivity(Activity activity, int tag, String title, List<String> imagelist) {
        Intent intent = new Intent(activity, EditRemarksActivity.class);
        intent.putExtra("position", tag);
        intent.putExtra("remark", title);
        intent.putExtra("photoList", (Serializable) imagelist);
        activity.startActivity(intent);

    }

    /**
     * @param context
     * @param claim_huifu
     * @param lists
     * @param carType
     */
    public static void startNewMessagePhotoActivity(Context context, String claim_huifu, Map<String, List<String>> lists, String carType, boolean isOrder) {
        // claim_huifu is sent as "isClaim". The map is cast to Serializable and sent as "map", so
        // its implementation and its lists must be serializable.
        Intent intent = new Intent(context, NewCarMessagePhotoActivity.class);
        intent.putExtra("isClaim", claim_huifu);
        intent.putExtra("carType", carType);
        intent.putExtra("map", (Serializable) lists);
        intent.putExtra("isOrder", isOrder);
        context.startActivity(intent);
    }

    public static void startSelectPartActivity(Activity activity, CarBean initPartCarClassify, boolean isChange, String moudle) {
        // initPartCarClassify must be non-null: its enquiry type is read and sent as "EnquiryType"
        // as well as the full bean.
        Intent intent = new Intent(activity, EPCSelectPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", initPartCarClassify);
        intent.putExtras(bundle);
        intent.putExtra("EnquiryType", initPartCarClassify.getEnquiryType());
        intent.putExtra("isChange", isChange);
        intent.putExtra("modelType", moudle);
        activity.startActivity(intent);
    }

    /**
     * Without a network only a toast is shown. The keys cross over: buttType is sent as "next" and
     * next as "tag".
     */
    public static void startAgreeProtocolRule(Context context, List<ProtocolBean.Protocol> protocols, int buttType, int next) {
        if (!AppInfo.checkInternet(context)) {    //判断是否有网络
            ToastUtils.show(context, "网络异常！");
        } else {
            ARouter.getInstance().build("/usermodule/AgreeProtocolRuleActivity")
                    .withSerializable("protocols", (Serializable) protocols)
                    .withInt("next", buttType)
                    .withInt("tag", next)
                    .navigation();
        }
    }

    public static void toSavePerfectCaseActivity(Activity context, String channelName, String tempId,int requstcode, String registerDate, String useCharacter, String issueDate, ArrayList<String> strings) {
        // Opens the case screen for a result with a channel name and template id; registrations go
        // as a String ArrayList under "registrations".
        Intent intent = new Intent(context, PerfectCaseActivity.class);
        intent.putExtra("channelName", channelName);
        intent.putExtra("tempId", tempId);
        intent.putExtra("registerDate", registerDate);
        intent.putExtra("useCharacter", useCharacter);
        intent.putExtra("issueDate", issueDate);
        intent.putStringArrayListExtra("registrations", strings);
        context.startActivityForResult(intent,requstcode);
    }


    public static void toPerfectCaseActivity(com.syririx.common.base.BaseActivity carInfoActivity, String channelSource, String vin, int from,
                                             String registerDate, String useCharacter, String issueDate, ArrayList<String> strings) {
        // Takes the common-module BaseActivity rather than this module's and starts without a
        // result; from is sent as the int "vinorcarno".
        Intent intent = new Intent(carInfoActivity, PerfectCaseActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("channelSource", channelSource);
        intent.putExtra("vinorcarno", from);
        intent.putExtra("registerDate", registerDate);
        intent.putExtra("useCharacter", useCharacter);
        intent.putExtra("issueDate", issueDate);
        intent.putStringArrayListExtra("registrations", strings);
        carInfoActivity.startActivity(intent);
    }


    /**
     * Picks the order detail screen from orderStatus, which must be non-null because equals is
     * called on it; statuses other than "6" to "9" open nothing. "6" opens finished details with
     * orderType as packageNo, "7" the refund status with a null licence number, and "8" quote
     * details with orderType "2". For "9", orderType "2" opens quote details with orderType "1".
     * Otherwise tuihuanId decides: status "9", orderType "1", tuihuanId "6" opens
     * RejectOrderDetailsActivity, and any other tuihuanId opens WaitOrderDetailsActivity.
     */
    public static void setCurrentItem(BaseActivity activity, String orderStatus, String orderNo, String tuihuanId, String orderType) {
        if (activity == null) {
            return;
        }
        if (orderStatus.equals("6")) {
            ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                    .withString("orderNo", orderNo)
                    .withString("packageNo", orderType)
                    .navigation();
        } else if (orderStatus.equals("7")) {
            Navigate.startRefundsStatusActivity(activity, tuihuanId, orderNo, null);
        } else if (orderStatus.equals("8")) {
            ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")    //报价明细界面
                    .withString("orderNo", orderNo)
                    .withString("orderType", "2")
                    .withString("packageNo", orderType)
                    .navigation();
        } else if (orderStatus.equals("9")) {
            if ("2".equals(orderType)) {
                ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")    //报价明细界面
                        .withString("orderNo", orderNo)
                        .withString("orderType", "1")
                        .navigation();
            } else {

                // In this branch tuihuanId is compared with "6" rather than forwarded.
                if ("6".equals(tuihuanId)) {
                    ARouter.getInstance().build("/ordermodule/RejectOrderDetailsActivity")    //商家拒绝订单
                            .withString("orderNo", orderNo)

                            .navigation();
                } else {
                    ARouter.getInstance().build("/ordermodule/WaitOrderDetailsActivity")    //商家报价中
                            .withString("orderNo", orderNo)
                            .navigation();
                }

            }

        }
    }

    /**
     * Navigates only for a non-null context; claimReportId goes as "damageId" and claimNo as
     * "title".
     */
    public static void toReviewDetails(Context context, String claimReportId, String type, String claimNo) {
        if (null != context) {
            ARouter.getInstance().build("/enquirymodule/EnquiryReviewDetailActivity")
                    .withString("damageId", claimReportId)
                    .withString("type", type)
                    .withString("title", claimNo)
                    .navigation();
        }
    }


    /**
     * type "1" and "2" pick dedicated report screens. Any other value, null included, falls
     * through to ReportFinishDetailsActivity, because the literal is the receiver of equals.
     */
    public static void toReportFinishDetails(Context context, String claimReportId, String type) {
        if ("1".equals(type)) {
            ARouter.getInstance().build("/enquirymodule/HuBeiReportFinishDetailsActivity")
                    .withString("damageId", claimReportId)
                    .navigation();
        } else if ("2".equals(type)) {
            ARouter.getInstance().build("/enquirymodule/OwnershipReportFinishDetailActivity")
                    .withString("damageId", claimReportId)
                    .navigation();
        } else {
            ARouter.getInstance().build("/enquirymodule/ReportFinishDetailsActivity")
                    .withString("damageId", claimReportId).navigation();
        }
    }



    /**
     * Nothing happens for a null activity or for a null or empty infoAssistId.
     */
    public static void confirmInquiry(Activity activity, String infoAssistId) {
        if (activity != null) {
            if (!TextUtils.isEmpty(infoAssistId)) {
                ARouter.getInstance().build("/enquirymodule/ConfirmInquiry")
                        .withString("infoAssistId", infoAssistId)
                        .navigation();
            }
        }
    }

    /**
     * Offline, only a toast is shown. title is added only when non-empty, so otherwise the web
     * screen gets no "title" extra.
     */
    public static void startUrlWebView(Context context, String url, String title) {
        if (!AppInfo.checkInternet(context)) {    //判断是否有网络
            ToastUtils.show(context, "网络异常！");
        } else {
            Intent intent = new Intent(context, BannerWebViewActivity.class);
            intent.putExtra("url", url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Same network guard as startUrlWebView; url is forwarded as given.
     */
    public static void startClaimsProgessActivity(Context context, String url) {
        if (!AppInfo.checkInternet(context)) {    //判断是否有网络
            ToastUtils.show(context, "网络异常！");
        } else {
            Intent intent = new Intent(context, ClaimsProgessActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
