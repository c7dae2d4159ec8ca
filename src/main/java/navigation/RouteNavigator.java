/*
 * Static helpers that open screens in other modules, either by explicit Intent to an imported
 * Activity class or by ARouter path with string, boolean, int and Serializable extras. Methods
 * taking a requestCode start the target for a result, so the caller receives the reply under that
 * code. Some methods reshape data first: a cart becomes a JSON string, and enquiry detail beans
 * become a CarBean and a list of PartBean. The class keeps no state of its own; openGuide also
 * reads stored preferences and device information.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvitec.bargainrepair.ui.activity.GuideActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EditRemarksActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.OwnershipReportFinishDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.SearchActivity;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.chat3.AppInfoUtil;
import app.chat3.DeviceUtils2;
import app.chat3.GsonUtils2;
import app.chat3.SpUtils;
import app.common2.Constants;
import app.enquiry.status.PriceTypeMapper;

public class RouteNavigator {

    /**
     * TextUtils.isEmpty covers both null and "", so a missing id or activity means nothing is
     * started.
     */
    public static void openConfirmInquiry(Activity activity, String infoAssistId) {
        if (activity == null || TextUtils.isEmpty(infoAssistId)) {
            return;
        }
        Intent intent = new Intent(activity, ConfirmInquiryActivity.class);
        intent.putExtra("infoAssistId", infoAssistId);
        activity.startActivity(intent);
    }

    /**
     * channelSource is always sent as "PICC"; the chosen person returns under requestCode.
     */
    public static void selectDamagePerson(
            Activity activity, String damagePersonName, int requestCode) {
        ARouter.getInstance()
                .build("/appmodule/selectdamagepeople")
                .withString("damagePersonName", damagePersonName)
                .withString("channelSource", "PICC")
                .navigation(activity, requestCode);
    }

    public static void openAssociatedOrder(Activity activity, String damageId) {
        ARouter.getInstance()
                .build("/ordermodule/AssociatedOrderActivity")
                .withString("damageId", damageId)
                .navigation();
    }

    /**
     * Always sends isForResult as true alongside the caller's isReplace flag.
     */
    public static void selectCarStyle(Activity activity, boolean isReplace, int requestCode) {
        ARouter.getInstance()
                .build("/appmodule/dselectcarstyle")
                .withBoolean("isForResult", true)
                .withBoolean("isReplace", isReplace)
                .navigation(activity, requestCode);
    }

    public static void openEditRemarks(
            Activity activity, int position, String remark, List<String> photoList) {
        Intent intent = new Intent(activity, EditRemarksActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("remark", remark);
        // The cast needs a Serializable List such as ArrayList; any other List implementation
        // throws ClassCastException here.
        intent.putExtra("photoList", (Serializable) photoList);
        activity.startActivity(intent);
    }

    public static void openOrderConfirm(CartListResponse cartData) {
        Gson gson = new Gson();
        // Gson turns the whole cart into a JSON string sent under result; a null cart becomes the
        // string "null".
        String json = gson.toJson(cartData);
        ARouter.getInstance().build("/ordermodule/OrderConfirm").withString("result", json).navigation();
    }

    public static void openSearch(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    public static void openGuide(Activity activity, String activityName) {
        Intent intent = new Intent(activity, GuideActivity.class);
        // Builds a folder path under app-specific external storage ending in
        // AiEstimate/img_mandao; getExternalFilesDir returns null when that storage is
        // unavailable, which makes this line throw NullPointerException.
        String path = activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";
        intent.putExtra("licenseNo", "");
        intent.putExtra("picturepash", path);
        intent.putExtra("userId", SpUtils.getString(activity, "userId", ""));
        intent.putExtra("photoResolution", "0");
        // videoLossId is filled from the same stored userId value as the userId extra, defaulting
        // to an empty string.
        intent.putExtra("videoLossId", SpUtils.getString(activity, "userId", ""));
        intent.putExtra("activityName", activityName);
        intent.putExtra("nextActivityType", "VIN");

        String device_id = DeviceUtils2.instance.getDeviceId();
        intent.putExtra("deviceId", device_id);
        intent.putExtra("appName", "01");
        String versionName = AppInfoUtil.getVersionName(activity, activity.getPackageName());
        intent.putExtra("versionId", versionName);

        int result = Constants.sessionFlag;
        // Fixed request code 10000, so the caller must match that code when the result comes back.
        activity.startActivityForResult(intent, 10000);
    }

    public static void selectEpcPart(Activity activity, AssistDetailBean newInformationRequest, int requestCode) {
        // Same route as selectEpcPartForInfo; type 1 marks this variant and adds photoFlag "12"
        // and photoType "02", while type 2 sends infoId instead.
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", newInformationRequest).withInt("type", 1).withString("photoFlag", "12").withString("photoType", "02").navigation(activity, requestCode);
    }

    public static void openEnquirySelectPart(Activity activity, EnquiryDetailsBean.DamageBean damageBean, List<PartBenByDetials> partBenByDetialsList, int requestCode) {
        CarBean carBean = new CarBean();
        carBean.setBrandName(damageBean.getBrandName());
        carBean.setYearStyle(damageBean.getTypeName());
        carBean.setVin(damageBean.getVin());
        carBean.setEnquiryType(damageBean.getCarType());
        carBean.setCarKind(damageBean.getCarKind());
        carBean.setSupCode(damageBean.getSupCode());
        carBean.setSeriesNo(damageBean.getSeriesNo());
        carBean.setVehicleCode(damageBean.getTypeCode());
        // Only a carType of "0" is rewritten, to enquiryType "1"; any other value, including
        // empty, stays as copied above. For example, carType "2" gives enquiryType "2".
        if (!TextUtils.isEmpty(damageBean.getCarType())) {
            if ("0".equals(damageBean.getCarType())) {
                carBean.setEnquiryType("1");
            }
        }
        List<PartBean> partBeans = new ArrayList<>();
        // Each detail item is turned into a PartBean by a Gson round trip, so fields with matching
        // JSON names carry over. Remark, photo ids and reference type are then set explicitly. A
        // null list throws NullPointerException here.
        for (PartBenByDetials partBenBy : partBenByDetialsList) {
            Gson gson = new Gson();
            String json = gson.toJson(partBenBy);
            if (!TextUtils.isEmpty(json)) {
                PartBean models = GsonUtils2.fromJson(json, PartBean.class);
                models.setPartRemark(partBenBy.getRemark());
                if (partBenBy.getPartphotoIds() != null) {
                    // Photo ids are stored as a JSON array string, and only when present;
                    // otherwise the value from the round trip is kept.
                    models.setPartphotoIdsstr(gson.toJson(partBenBy.getPartphotoIds()));
                }
                models.setReferenceType(PriceTypeMapper.mapPriceTypeCode(partBenBy.getReferenceType()));
                partBeans.add(models);
            }
        }
        ARouter.getInstance()
                .build("/appmodule/enquiryselectpart")
                .withSerializable("carBean", carBean)
                .withSerializable("partList", (Serializable) partBeans)
                .withString("registNo", damageBean.getRegistNo())
                .withString("channelSource", damageBean.getChannelSource())
                .navigation(activity, requestCode);
    }

    /**
     * Equality is tested on the literals, so a null province is safe. "1" opens the HuBei screen,
     * "2" the ownership screen, and any other value the default report screen.
     */
    public static void openReportFinishDetails(Context context, String damageId, String province) {
        if ("1".equals(province)) {
            Intent intent = new Intent(context, HuBeiReportFinishDetailsActivity.class);
            intent.putExtra("damageId", damageId);
            context.startActivity(intent);
        } else if ("2".equals(province)) {
            Intent intent = new Intent(context, OwnershipReportFinishDetailActivity.class);
            intent.putExtra("damageId", damageId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ReportFinishDetailsActivity.class);
            intent.putExtra("damageId", damageId);
            context.startActivity(intent);
        }
    }

    public static void openEnquiryReviewDetail(Context context, String damageId, String channelSource, String province) {
        if (context != null) {
            Intent intent = new Intent(context, EnquiryReviewDetailActivity.class);
            // The receiver gets channelSource under the key type and province under the key title.
            intent.putExtra("damageId", damageId);
            intent.putExtra("type", channelSource);
            intent.putExtra("title", province);
            context.startActivity(intent);
        }
    }

    public static void openPerfectCase(Activity activity, String channelName, String tempId, int requestCode) {
        ARouter.getInstance()
                .build("/appmodule/perfectcase")
                .withString("tempId", tempId)
                .withString("channelName", channelName)
                .navigation(activity, requestCode);
    }

    public static void selectEpcPartForInfo(Activity activity, NewInformationRequest newInformationRequest, String infoId, int requestCode) {
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", newInformationRequest).withString("infoId", infoId).withInt("type", 2).navigation(activity, requestCode);
    }
}
