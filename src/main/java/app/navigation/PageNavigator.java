/*
 * Static helpers that open the user module's screens: screens in this module start from an
 * explicit Intent for their Activity class with the extras they need, and others open through
 * ARouter paths. Some helpers start a screen for a result, so the calling activity gets the
 * outcome in onActivityResult under the request code. The protocol and banner helpers check
 * connectivity first and, when offline, show a network-error toast instead of opening anything.
 * Logout removes the push aliases and stored user data, then routes to login and exits the app.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoicesItemBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.dorlarex.jiaanpei.usermodule.ui.activity.AgreeProtocolRuleActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.RegistActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.EditInvoiceActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoiceManageActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoicesDetailActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.BindNewPhoneActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.BindPhoneActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.CustomerServiceCenterActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.LogoffActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.QRCodeActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.setting.ResetSecretActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage.LegalPersonMessageActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.wallet.AccountPeriodListActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.wallet.MyWalletActivity;
import com.syririx.common.bean.ProtocolBean;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.Serializable;
import java.util.List;

import app.chat3.NetworkUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import activitystack.UserPrefs;
import activitystack.ActivityStack;

public class PageNavigator {

    /**
     * The list is cast to Serializable for putExtra, so it has to be a Serializable List such as
     * ArrayList; any other List throws ClassCastException at the cast. next and tag go to the
     * opened screen unchanged.
     */
    public static void openAgreeProtocolRule(Context context, List<ProtocolBean.Protocol> list, int next, int tag) {
        if (NetworkUtils.isConnected(context)) {
            Intent intent = new Intent(context, AgreeProtocolRuleActivity.class);
            intent.putExtra("protocols", (Serializable) list);
            intent.putExtra("next", next);
            intent.putExtra("tag", tag);
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, "网络异常！");
        }
    }

    /**
     * isShowConfirm is the only extra; this variant does not wait for a result.
     */
    public static void openInvoiceManage(Activity activity, boolean isShowConfirm) {
        Intent intent = new Intent(activity, InvoiceManageActivity.class);
        intent.putExtra("isShowConfirm", isShowConfirm);
        activity.startActivity(intent);
    }

    public static void openInvoicesDetail(Activity activity,String invoiceNo) {
        Intent intent = new Intent(activity, InvoicesDetailActivity.class);
        intent.putExtra("invoiceNo", invoiceNo);
        activity.startActivity(intent);
    }

    /**
     * Same screen and extra as openInvoiceManage, but the outcome comes back to
     * activity.onActivityResult with the given code.
     */
    public static void openInvoiceManageForResult(Activity activity, boolean isShowConfirm, int code) {
        Intent intent = new Intent(activity, InvoiceManageActivity.class);
        intent.putExtra("isShowConfirm", isShowConfirm);
        activity.startActivityForResult(intent, code);
    }

    /**
     * invoiceMoney is stored under the key type and bean under InvoicesItemBean, so the edit
     * screen has to read those keys. Because putExtra compiles with bean, InvoicesItemBean has to
     * be a type an Intent can carry.
     */
    public static void openEditInvoice(Activity activity, String invoiceMoney,InvoicesItemBean bean,int code) {
        Intent intent = new Intent(activity, EditInvoiceActivity.class);
        intent.putExtra("InvoicesItemBean", bean);
        intent.putExtra("type", invoiceMoney);
        activity.startActivityForResult(intent, code);
    }

    public static void openLegalPersonMessage(Activity activity, EnterpriseInforBean bean, String userType) {
        Intent intent = new Intent(activity, LegalPersonMessageActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("userType", userType);
        // The request code is always 111, so the caller has to check for 111 in onActivityResult.
        activity.startActivityForResult(intent, 111);
    }

    public static void openRegist(Activity activity) {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }

    public static void openResetSecret(Activity activity) {
        activity.startActivity(new Intent(activity, ResetSecretActivity.class));
    }

    public static void openBindPhone(Activity activity) {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }

    public static void openBindNewPhone(Activity activity) {
        activity.startActivity(new Intent(activity, BindNewPhoneActivity.class));
    }

    /**
     * A null activity makes the whole method do nothing. Aliases are cleared first, while the
     * stored userId and userCode can still be read, and only then does it go to login and exit.
     */
    public static void logoutAndRestart(Activity mContext) {
        if (mContext != null) {
            //清除所有账号相关缓存数据
            clearUserAliases(mContext);

            //跳到登录页
            ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation();

            //退出APP
            ActivityStack.getInstance().exitApp(mContext);
        }
    }

    /**
     * Reads userId and userCode from SpUtils, defaulting to an empty string, and asks the push
     * agent to delete each as an alias of that type. The results arrive in callbacks that only log
     * them, so a failed deletion does not stop the rest.
     */
    public static void clearUserAliases(Activity mContext) {
        if (mContext == null) return;

        PushAgent mPushAgent = PushAgent.getInstance(mContext);
        mPushAgent.onAppStart();
        //友盟删除别名userId
        mPushAgent.deleteAlias(SpUtils.getString(mContext, "userId", ""), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i("isSuccessdelete", isSuccess + message);
            }
        });

        //友盟删除别名userCode
        mPushAgent.deleteAlias(SpUtils.getString(mContext, "userCode", ""), "userCode", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i("isSuccessdelete", isSuccess + message);
            }
        });

        // Runs as soon as both deleteAlias calls have been issued, without waiting for their
        // callbacks.
        UserPrefs.clearUserInfo(mContext);
    }

    public static void openCustomerServiceCenter(Activity activity) {
        activity.startActivity(new Intent(activity, CustomerServiceCenterActivity.class));
    }

    public static void openMyWallet(Activity activity) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class));
    }

    public static void openAccountPeriodList(Activity activity) {
        activity.startActivity(new Intent(activity, AccountPeriodListActivity.class));
    }

    public static void openLogoff(Activity activity) {
        activity.startActivity(new Intent(activity, LogoffActivity.class));
    }

    public static void openQRCode(Activity activity) {
        activity.startActivity(new Intent(activity, QRCodeActivity.class));
    }

    public static void openHome(Activity activity) {
        ARouter.getInstance().build("/appmodule/HomeActivity").navigation();
    }

    /**
     * url and index go to the web view screen as the extras url and index.
     */
    public static void openWebView(Activity activity, String url, int index) {
        ARouter.getInstance().build("/appmodule/CuoheWebViewActivity").withString("url",url).withInt("index",index).navigation();
    }

    /**
     * When title is null or empty, only url is sent and the screen gets no title extra at all.
     * Offline, nothing is opened and only the toast is shown.
     */
    public static void openBannerWebView(Context context, String url, String title) {
        if (NetworkUtils.isConnected(context)){
            if (!TextUtils.isEmpty(title)){
                ARouter.getInstance().build("/appmodule/BannerWebViewActivity").withString("url",url).withString("title", title).navigation();
            } else
                ARouter.getInstance().build("/appmodule/BannerWebViewActivity").withString("url",url).navigation();
        } else {
            ToastUtils.show(context, "网络异常！");
        }
    }

}
