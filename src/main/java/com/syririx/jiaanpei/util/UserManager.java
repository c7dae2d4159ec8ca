/*
 * Persists the signed-in user's profile and per-account settings under fixed keys through SpUtils,
 * and reads some of them back. saveUser writes the fields of a login response after sign-in.
 * clearUser resets most of the same keys on sign-out and also signs the profile out of the Umeng
 * analytics agent. The four damage settings (need damage person, need part type, appoint, need
 * invoice flag) use the same key strings in their save and read methods, so a key renamed in one
 * must be renamed in the other.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syririx.common.bean.DamageConfig;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.LoginResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.chat3.SpUtils;

public class UserManager {

    /**
     * 清除个人信息
     *
     * @param context
     */
    public static void clearUser(Context context) {
        // The analytics profile is ended before the local values are overwritten.
        MobclickAgent.onProfileSignOff();
        // Strings are overwritten with an empty string rather than removed. userName, passWord,
        // phone and bbyOpen are written by saveUser but not reset here, so they keep their last
        // values.
        SpUtils.putString(context, "userId", "");
        SpUtils.putBoolean(context,"isCommonName",false);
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
        // The damage settings go back to the same values their getters use as defaults (true,
        // true, 0, 0), so a cleared account reads the same as one that never stored them.
        saveNeedDamagePeople(context, true);
        saveNeedPartType(context, true);
        saveAppoint(context, 0);
        saveNeedInvoiceFlag(context, 0);
        SpUtils.putString(context, "coreCodeVoList", "");
        SpUtils.putString(context, "comCode", "");
        SpUtils.putString(context, "comName", "");
        SpUtils.putString(context, "cityComCode", "");
        SpUtils.putString(context, "cityComName", "");
        SpUtils.putString(context, "EPCOPEN", ""); //关闭EPC
        SpUtils.putBoolean(context, "IsOpenWeixin", false); //是否开启微信
        SpUtils.putString(context, "userType", ""); //用户身份标识
        SpUtils.putInt(context,"userCredit",0);  //可用信用额度
        SpUtils.putInt(context,"currentDayCredit",0); //当日信用额度
        SpUtils.putInt(context,"currentDaySignIn",0); //当日可签单金额
    }

    /**
     * Returns the value written by saveAppoint, or 0 when nothing has been saved or after
     * clearUser.
     */
    public static int isAppoint(Context context) {
        return SpUtils.getInt(context, "isAppoint", 0);
    }

    /**
     * 是否需要定损人
     */
    public static boolean isNeedDamagePeople(Context context) {
        return SpUtils.getBoolean(context, "isNeedDamagePerson", true);
    }

    /**
     * 是否需要开票信息
     */
    public static boolean isNeedInvoiceFlag(Context context) {
        // Only a stored value of exactly 1 counts as true; 0, 2 or an unsaved key all give false.
        return SpUtils.getInt(context, "need_invoice_flag", 0) == 1;
    }

    /**
     * 是否需要部件类别
     */
    public static boolean isNeedPartType(Context context) {
        return SpUtils.getBoolean(context, "isNeedPartType", true);
    }

    /**
     * 保存是否调单
     */
    private static void saveAppoint(Context context, int isAppoint) {
        SpUtils.putInt(context, "isAppoint", isAppoint);
    }

    /**
     * 保存是否需要定损人
     */
    public static void saveNeedDamagePeople(Context context, boolean needDamagePeople) {
        SpUtils.putBoolean(context, "isNeedDamagePerson", needDamagePeople);
    }

    /**
     * 保存是否需要开票信息
     */
    private static void saveNeedInvoiceFlag(Context context, int needInvoiceFlag) {
        SpUtils.putInt(context, "need_invoice_flag", needInvoiceFlag);
    }

    /**
     * 保存是否需要部件类别
     */
    private static void saveNeedPartType(Context context, boolean needPartType) {
        SpUtils.putBoolean(context, "isNeedPartType", needPartType);
    }

    /**
     * 保存用户信息
     */
    public static void saveUser(Context context, String account, String pwd, String accessToken, LoginResponse loginResponse) {
        // loginResponse must be non-null. Each key is written in order, so an exception part way
        // through leaves the earlier keys already updated.
        SpUtils.putBoolean(context,"isCommonName",loginResponse.getIsCommonName());
        SpUtils.putString(context, "bbyOpen", loginResponse.getBbyOpen());
        SpUtils.putString(context, "userName", account);
        SpUtils.putString(context, "userId", loginResponse.getUserId());
        SpUtils.putString(context, "userCode", loginResponse.getUserCode());
        SpUtils.putString(context, "passWord", pwd);
        SpUtils.putString(context, "accessToken", accessToken);
        // accessToken must be non-null, or replace throws. Every occurrence of the marker
        // substring becomes "Bearer ", for example "Arch6WithCloudabc" becomes "Bearer abc", so
        // Authorization holds a header-ready value.
        SpUtils.putString(context, "Authorization", accessToken.replace("Arch6WithCloud", "Bearer "));
        SpUtils.putString(context, "companyName", loginResponse.getCompanyName());
        SpUtils.putString(context, "payUser", loginResponse.getPayUser());
        SpUtils.putString(context, "isRegisteredComplete", loginResponse.getIsRegisteredComplete());
        SpUtils.putString(context, "customerService", loginResponse.getCustomerService());
        SpUtils.putString(context, "provinceCode", loginResponse.getProvinceCode());
        SpUtils.putString(context, "provinceName", loginResponse.getProvinceName());
        SpUtils.putString(context, "cityCode", loginResponse.getCityCode());
        SpUtils.putString(context, "cityName", loginResponse.getCityName());
        SpUtils.putString(context, "phone", loginResponse.getPhone());
        SpUtils.putString(context, "repairFactoryCode", loginResponse.getRepairFactoryCode());
        SpUtils.putString(context, "EPCOPEN", loginResponse.getCanUseEPC()); //开启或者关闭EPC

        SpUtils.putString(context, "comCode", loginResponse.getComCode());
        SpUtils.putString(context, "comName", loginResponse.getComName());
        SpUtils.putString(context, "cityComCode", loginResponse.getCityComCode());
        SpUtils.putString(context, "cityComName", loginResponse.getCityComName());
        SpUtils.putInt(context,"userCredit",loginResponse.getUserCredit());
        SpUtils.putInt(context,"currentDayCredit",loginResponse.getCurrentdayCredit());
        SpUtils.putInt(context,"currentDaySignIn",loginResponse.getCurrentdaySignIn());
        // When damage is null, the four damage settings keep whatever was stored before; after
        // clearUser those are the defaults.
        DamageConfig damage = loginResponse.damage;
        if (damage != null) {
            saveNeedDamagePeople(context, damage.isNeedDamagePerson());
            saveNeedPartType(context, loginResponse.damage.isNeedPartType());
            saveAppoint(context, loginResponse.damage.getIsAppoint());
            saveNeedInvoiceFlag(context, loginResponse.damage.getNeedInvoiceFlag());
        }
        // "0" stores false, "1" stores true, and an empty or null value stores false. Any other
        // non-empty value leaves the previously stored flag unchanged.
        String isOpenWeixin = loginResponse.getIsOpenWeixin();
        if (!TextUtils.isEmpty(isOpenWeixin)) {
            if (isOpenWeixin.equals("0")) {
                SpUtils.putBoolean(context, "IsOpenWeixin", false);
            } else if (isOpenWeixin.equals("1")) {
                SpUtils.putBoolean(context, "IsOpenWeixin", true);
            }
        } else {
            SpUtils.putBoolean(context, "IsOpenWeixin", false);
        }

        SpUtils.putString(context, "userType", loginResponse.getUserType());
        loginResponse.getActivityTypeList();
        // A non-empty list is stored as a Gson JSON array string. A null or empty list stores "",
        // the same value clearUser writes.
        List<JcCoreCodeVo> coreCodeVoList = loginResponse.getCoreCodeVoList();
        if (coreCodeVoList != null && coreCodeVoList.size() > 0) { //有核心代码
            String jsonString = new Gson().toJson(coreCodeVoList);
            SpUtils.putString(context, "coreCodeVoList", jsonString);
        } else {
            SpUtils.putString(context, "coreCodeVoList", "");
        }
    }
}
