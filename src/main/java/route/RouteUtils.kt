/*
 * Handles cross-module navigation through ARouter paths. It sends the user to login after clearing
 * stored user info, pushes one server URL to each module's network service, and opens the chat
 * room with a postcard of extras. RouteUtils holds no state, and every call builds its postcards
 * fresh.
 */
package route

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.syririx.common.bean.GetDetailResponse

import app.chat3.ToastUtils

import activitystack.ActivityStack
import activitystack.UserPrefs

object RouteUtils {
    //跳转到登录页面
    fun MinemoduleLogin(context: Context) {
        UserPrefs.clearUserInfo(context)
        ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation()
        // This runs after navigation is requested, so the login route has already been asked for
        // when exitApp is called.
        ActivityStack.getInstance().exitApp(context)
    }

    //通知各模块的网络服务更新地址
    fun setNedAddress(str:String?){
        (ARouter.getInstance().build("/ordermodule/netService").navigation() as ServiceProvider).setServerUrl(str)
        (ARouter.getInstance().build("/usermodule/netService").navigation() as ServiceProvider).setServerUrl(str)
        (ARouter.getInstance().build("/enquirymodule/netService").navigation() as ServiceProvider).setServerUrl(str)
        (ARouter.getInstance().build("/homemodule/netService").navigation() as ServiceProvider).setServerUrl(str)
        (ARouter.getInstance().build("/appmodule/netService").navigation() as ServiceProvider).setServerUrl(str)
    }

    /**
     * Opens the chat room route with chatType 2 and groupId passed as userId. If there is no
     * groupId, it shows a toast and returns instead.
     */
    fun toHuBeiMessageActivity(activity: Activity,
                                       groupId: String?,
                                       title: String?,
                                       transactionCode: String?,
                                       carNo: String?,
                                       transactionType: Int,
                                       autoSendMsg: Boolean,
                                       anonymous: Int,
                                       typeName: String?,
                                       partsPrices: GetDetailResponse.PartsPrices,
                                       partBean: GetDetailResponse.Part) {
        // TextUtils.isEmpty is true for both null and "", so a missing groupId stops here before
        // any postcard is built.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.show(activity, "")
            return
        }
        val postcard = ARouter.getInstance().build("/immodule/imchatroom")
        postcard.withInt("chatType", 2)
        postcard.withString("userId", groupId)
        postcard.withString("title", title)
        // Optional string extras are added only when non-empty. For example, a null carNo adds no
        // carNo key at all, rather than an empty one.
        if (!TextUtils.isEmpty(transactionCode)) {
            postcard.withString("transactionCode", transactionCode)
        }
        // The Boolean and Int extras are always set because these parameters cannot be null.
        postcard.withBoolean("autoSendMsg", autoSendMsg)
        postcard.withInt("transactionType", transactionType)
        postcard.withInt("anonymous", anonymous)
        if (!TextUtils.isEmpty(carNo)) {
            postcard.withString("carNo", carNo)
        }
        if (!TextUtils.isEmpty(typeName)) {
            postcard.withString("typeName", typeName)
        }
        // partsPrices and partBean are non-null parameters, so only their fields need the
        // emptiness check.
        if (!TextUtils.isEmpty(partsPrices.vendor)) {
            postcard.withString("vendor", partsPrices.vendor)
        }
        if (!TextUtils.isEmpty(partBean.partsName)) {
            postcard.withString("partName", partBean.partsName)
        }
        if (!TextUtils.isEmpty(partBean.partsOe)) {
            postcard.withString("oe", partBean.partsOe)
        }
        // The prics field is sent under the key price.
        if (!TextUtils.isEmpty(partsPrices.prics)) {
            postcard.withString("price", partsPrices.prics)
        }
        postcard.navigation()
    }
}
