/*
 * Persists and clears the signed-in user's profile and feature flags in key-value preferences
 * through SpUtils, and reads a few flags back. saveLoginInfo copies fields of a LoginResponse
 * after login, and clearUserInfo overwrites most of the same keys with empty strings, false or 0.
 * The getters return defaults when a key was never written. The flag keys isAppoint,
 * need_invoice_flag, isNeedDamagePerson and isNeedPartType are shared by the private setters, the
 * public getters and both the save and clear paths, so a key renamed in one place must be renamed
 * in all.
 */
package activitystack;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.LoginResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat3.DeviceUtils2;
import app.chat3.SpUtils;

/**
 * <p/>
 * 功能描述：用户信息
 */

public class UserPrefs {
    /**
     * 清除用户信息
     */
    public static void clearUserInfo(Context context) {
        // Entries such as userName, passWord, phone and bbyOpen, written by saveLoginInfo, are not
        // reset here.
        SpUtils.putString(context, "userId", "");
        SpUtils.putBoolean(context, "isCommonName", false);
        SpUtils.putString(context, "accessToken", "");
        SpUtils.putString(context, "Authorization", "");
        SpUtils.putString(context, "companyName", "");
        SpUtils.putString(context, "payUser", "");
        SpUtils.putString(context, "isRegisteredComplete", "");
        SpUtils.putString(context, "customerService", "");
        SpUtils.putString(context, "userCode", "");
        SpUtils.putString(context, "provinceCode", "");
        SpUtils.putString(context, "provinceName", "");
        SpUtils.putString(context, "cityCode", "");
        SpUtils.putString(context, "cityName", "");
        SpUtils.putString(context, "repairFactoryCode", "");
        // The four flags go back to the same values their getters use as defaults, so a cleared
        // profile reads like one that was never saved.
        UserPrefs.setNeedDamagePerson(context, true);
        setNeedPartType(context, true);
        setAppointFlag(context, 0);
        setNeedInvoiceFlag(context, 0);
        SpUtils.putString(context, "coreCodeVoList", "");
        SpUtils.putString(context, "comCode", "");
        SpUtils.putString(context, "comName", "");
        SpUtils.putString(context, "cityComCode", "");
        SpUtils.putString(context, "cityComName", "");
        SpUtils.putString(context, "EPCOPEN", "");
        SpUtils.putBoolean(context, "IsOpenWeixin", false);
        SpUtils.putString(context, "userType", "");
        //信誉度
        SpUtils.putInt(context, "userCredit", 0);
        ////当天派单量
        SpUtils.putInt(context, "currentDayCredit", 0);
        ///签到得分
        SpUtils.putInt(context, "currentDaySignIn", 0);
    }

    /**
     * 获取是否需要定损确认预约
     * <p>
     * isAppoint "是否需要预约,0-不需要，1-需要，默认0"
     *
     * @param context
     * @return 0-不需要，1-需要，默认0
     */
    public static int getAppointFlag(Context context) {
        return SpUtils.getInt(context, "isAppoint", 0);
    }

    /***
     * 判断是否需要上传损人信息
     */
    public static boolean isNeedDamagePerson(Context context) {
        return SpUtils.getBoolean(context, "isNeedDamagePerson", true);
    }

    /***
     * 判断是否需要 询价时 配件 配件类型
     */
    public static boolean isNeedPartType(Context context) {
        return SpUtils.getBoolean(context, "isNeedPartType", true);
    }

    /**
     * 设置是否需要确认预约
     *
     * @param context
     * @param IsAppoint
     */
    private static void setAppointFlag(Context context, int IsAppoint) {
        // Private, so within this class the appoint flag changes only through saveLoginInfo and
        // clearUserInfo.
        SpUtils.putInt(context, "isAppoint", IsAppoint);
    }

    /***
     * 设置是否需要上传损人信息
     **/
    public static void setNeedDamagePerson(Context context, boolean isNeedDamagePerson) {
        SpUtils.putBoolean(context, "isNeedDamagePerson", isNeedDamagePerson);
    }

    /**
     * 设置是否需要开票
     *
     * @param context context
     * @param flag    flag
     */
    private static void setNeedInvoiceFlag(Context context, int flag) {
        SpUtils.putInt(context, "need_invoice_flag", flag);
    }

    /***
     * 设置是否需要上传配件类型
     **/
    private static void setNeedPartType(Context context, boolean isNeedPartType) {
        SpUtils.putBoolean(context, "isNeedPartType", isNeedPartType);
    }

    public static boolean isNeedInvoice(Context context) {
        // Only an exact 1 counts as needing an invoice; 0, which is the default when unset, or any
        // other number such as 2 gives false.
        return SpUtils.getInt(context, "need_invoice_flag", 0) == 1;
    }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(Context context, String userName, String passWord, String accessToken, LoginResponse data) {
        SpUtils.putBoolean(context, "isCommonName", data.getIsCommonName());
        SpUtils.putString(context, "bbyOpen", data.getBbyOpen());
        SpUtils.putString(context, "userName", userName);
        SpUtils.putString(context, "userId", data.getUserId());
        SpUtils.putString(context, "userCode", data.getUserCode());
        SpUtils.putString(context, "passWord", passWord);
        SpUtils.putString(context, "accessToken", accessToken);
        // The header value is the token with every occurrence of Arch6WithCloud replaced by Bearer
        // and a space, e.g. Arch6WithCloudabc123 becomes Bearer abc123; a token without that
        // substring is stored unchanged.
        SpUtils.putString(context, "Authorization", accessToken.replace("Arch6WithCloud", "Bearer "));
        SpUtils.putString(context, "companyName", data.getCompanyName());
        SpUtils.putString(context, "payUser", data.getPayUser());
        SpUtils.putString(context, "isRegisteredComplete", data.getIsRegisteredComplete());
        SpUtils.putString(context, "customerService", data.getCustomerService());
        SpUtils.putString(context, "provinceCode", data.getProvinceCode());
        SpUtils.putString(context, "provinceName", data.getProvinceName());
        SpUtils.putString(context, "cityCode", data.getCityCode());
        SpUtils.putString(context, "cityName", data.getCityName());
        SpUtils.putString(context, "phone", data.getPhone());
        SpUtils.putString(context, "repairFactoryCode", data.getRepairFactoryCode());
        SpUtils.putString(context, "EPCOPEN", data.getCanUseEPC());
        SpUtils.putString(context, "comCode", data.getComCode());
        SpUtils.putString(context, "comName", data.getComName());
        SpUtils.putString(context, "cityComCode", data.getCityComCode());
        SpUtils.putString(context, "cityComName", data.getCityComName());
        //信誉度
        SpUtils.putInt(context, "userCredit", data.getUserCredit());
        ////当天派单量
        SpUtils.putInt(context, "currentDayCredit", data.getCurrentdayCredit());
        ///签到得分
        SpUtils.putInt(context, "currentDaySignIn", data.getCurrentdaySignIn());
        // When the response carries no damage block, the four flags keep whatever values were
        // stored before, possibly the defaults written by clearUserInfo.
        if (data.damage != null) {
            setNeedDamagePerson(context, data.damage.isNeedDamagePerson());
            setNeedPartType(context, data.damage.isNeedPartType());
            setAppointFlag(context, data.damage.getIsAppoint());
            setNeedInvoiceFlag(context, data.damage.getNeedInvoiceFlag());
        }
        //接口返回为空或“0”则不开启，返回“1”则开启
        if (TextUtils.isEmpty(data.getIsOpenWeixin()) || data.getIsOpenWeixin().equals("0")) {
            SpUtils.putBoolean(context, "IsOpenWeixin", false);
        } else if (data.getIsOpenWeixin().equals("1")) {
            SpUtils.putBoolean(context, "IsOpenWeixin", true);
        }
        //用户类型
        SpUtils.putString(context, "userType", data.getUserType());
        //用户活动
        data.getActivityTypeList();
        List<JcCoreCodeVo> coreCodeVoList = data.getCoreCodeVoList();
        // The code list is kept as a Gson JSON array string; a null or empty list stores an empty
        // string, the same value clearUserInfo writes.
        if (coreCodeVoList != null && coreCodeVoList.size() > 0) {
            SpUtils.putString(context, "coreCodeVoList", new Gson().toJson(coreCodeVoList));
        } else {
            SpUtils.putString(context, "coreCodeVoList", "");
        }
    }

    /**
     * 数据统计设置
     */
    public static void saveAnalyticsProps(Context context) {
        // Builds a property map from stored preferences, using empty strings for a missing user
        // name, province or city, plus a fixed channel label and the device id from DeviceUtils2.
        Map<String, Object> map = new HashMap<>();
        map.put("$user_name", SpUtils.getString(context, "userName", ""));
        map.put("$province", SpUtils.getString(context, "provinceName", ""));
        map.put("$city", SpUtils.getString(context, "cityName", ""));
        map.put("channel", "oppo");
        map.put("$device_id", DeviceUtils2.DeviceInfo.getDeviceId());
    }

}
