/*
 * Keeps login and session state in key-value preferences through SpUtils. A flag read with
 * getAppoint defaults to 0. The damage-person and part-type flags read true until they are
 * written. saveAccount stores the result of a registration, and saveLoginInfo stores a full login.
 * Both write the same userName, passWord, token and region keys, so whichever runs last wins.
 * saveLoginInfo also registers push-notification aliases, and does so only for two specific
 * application package names.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;
import com.dorlarex.jiaanpei.usermodule.bean.user.RegisteredAccountResponse;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import app.chat3.SpUtils;
import app.common.CommonApplication;

public class LoginPrefs {
    /**
     * Returns 0 when "isAppoint" has never been stored.
     */
    public static int getAppoint(Context context) {
        return SpUtils.getInt(context, "isAppoint", 0);
    }

    private static void setAppoint(Context context, int appoint) {
        SpUtils.putInt(context, "isAppoint", appoint);
    }

    /**
     * Defaults to true, so the damage-person step counts as needed until false is saved.
     */
    public static boolean isNeedDamagePerson(Context context) {
        return SpUtils.getBoolean(context, "isNeedDamagePerson", true);
    }

    public static void setNeedDamagePerson(Context context, boolean value) {
        SpUtils.putBoolean(context, "isNeedDamagePerson", value);
    }

    /**
     * Defaults to true until false is stored under "isNeedPartType".
     */
    public static boolean isNeedPartType(Context context) {
        return SpUtils.getBoolean(context, "isNeedPartType", true);
    }

    private static void setNeedPartType(Context context, boolean value) {
        SpUtils.putBoolean(context, "isNeedPartType", value);
    }

    public static void clearAll(Context context) {
    }

    /**
     * The token is stored twice: unchanged under "accessToken" and rewritten under
     * "Authorization". A null access token in the response throws at the rewrite below.
     */
    public static void saveAccount(Context context, String userName, String passWord,
                                   RegisteredAccountResponse response) {
        SpUtils.putString(context, "userName", userName);
        SpUtils.putString(context, "passWord", passWord);
        SpUtils.putString(context, "accessToken", response.getAccessToken());
        // Replaces every occurrence of "Arch6WithCloud" with "Bearer ". For example,
        // "Arch6WithCloudabc" becomes "Bearer abc". A token without that text is stored unchanged.
        String authorization = response.getAccessToken().replace("Arch6WithCloud", "Bearer ");
        SpUtils.putString(context, "Authorization", authorization);

        SpUtils.putString(context, "isRegisteredComplete", response.getIsRegisteredComplete());
        SpUtils.putString(context, "userId", response.getUserId());
        SpUtils.putString(context, "provinceCode", response.getProvinceCode());
        SpUtils.putString(context, "provinceName", response.getProvinceName());
        SpUtils.putString(context, "cityCode", response.getCityCode());
        SpUtils.putString(context, "cityName", response.getCityName());
        SpUtils.putString(context, "customerService", response.getCustomerService());
    }

    /**
     * Besides the shared keys, this also saves the company, phone, repair factory, password rule
     * and repair level. accessToken comes in as a separate argument, not from loginResponse. A
     * null accessToken throws at the rewrite below.
     */
    public static void saveLoginInfo(Context context, String userName, String passWord,
                                     String accessToken, LoginResponse loginResponse,
                                     PushAgent mPushAgent) {
        SpUtils.putString(context, "bbyOpen", loginResponse.getBbyOpen());
        SpUtils.putString(context, "userName", userName);
        SpUtils.putString(context, "userId", loginResponse.getUserId());
        SpUtils.putString(context, "userCode", loginResponse.getUserCode());
        SpUtils.putString(context, "passWord", passWord);
        SpUtils.putString(context, "accessToken", accessToken);
        String authorization = accessToken.replace("Arch6WithCloud", "Bearer ");
        SpUtils.putString(context, "Authorization", authorization);
        SpUtils.putString(context, "companyName", loginResponse.getCompanyName());
        SpUtils.putString(context, "provinceCode", loginResponse.getProvinceCode());
        SpUtils.putString(context, "provinceName", loginResponse.getProvinceName());
        SpUtils.putString(context, "cityCode", loginResponse.getCityCode());
        SpUtils.putString(context, "cityName", loginResponse.getCityName());
        SpUtils.putString(context, "phone", loginResponse.getPhone());
        SpUtils.putString(context, "repairFactoryCode", loginResponse.getRepairFactoryCode());
        SpUtils.putString(context, "checkPasswordRule", loginResponse.getCheckPasswordRule());
        // Stored as an int, unlike the other fields, so it must be read back with the int getter.
        SpUtils.putInt(context, "repairLevel", loginResponse.getRepairLevel());
        // When the package name is empty or matches neither branch, no alias is registered.
        if (!TextUtils.isEmpty(CommonApplication.Companion.getInstance().getPackageName())) {
            if (CommonApplication.Companion.getInstance().getPackageName().equals("com.syririx.jiaanpei")) {
                //友盟别名
                mPushAgent.addAlias(SpUtils.getString(context, "userId", ""), "userId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, final String message) {
                        Log.i("isSuccessadd", isSuccess+message);
                    }
                });
                // The stored repair factory code is registered under the alias type "userCode".
                mPushAgent.addAlias(SpUtils.getString(context, "repairFactoryCode", ""), "userCode", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, final String message) {
                        Log.i("isSuccessadd", isSuccess+message);
                    }
                });
            } else if (CommonApplication.Companion.getInstance().getPackageName().equals("com.syririx.jiaanpeibangying")) {//友盟别名
                // The second package gets "bangying" appended to the user id. Its aliases
                // therefore stay apart from the first package's, and no factory-code alias is
                // added.
                mPushAgent.addAlias(SpUtils.getString(context, "userId", "") + "bangying", "userId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, final String message) {
                        Log.i("isSuccessadd", isSuccess+message);
                    }
                });
            }
        }
    }

}
