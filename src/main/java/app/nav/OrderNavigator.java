/*
 * Starts order, payment, refund, invoice and web screens, either through ARouter paths or through
 * explicit Intents that carry Serializable beans and string extras, and also handles logout. Each
 * opener is a static method that packs its arguments under fixed extra keys, so the receiving
 * activity must read exactly those keys. Screens started for a result report back to the caller's
 * onActivityResult under the given request code, or under 1000 for the wait-order details screen.
 * Logout runs clearPushAliases first: the alias values are read from preferences before
 * UserPrefs.clearUserInfo runs. It then routes to login and exits the activity stack.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AuthorizePayInstructionActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.BankTransferInstructionsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.RejectBankActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.RejectDirectCompensationActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.TransferPaymentActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WebViewActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BbypItemDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds.RefundsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds.RefundsStatusActivity;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.bean.ordermodule.StoreInfoBean;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import activitystack.ActivityStack;
import activitystack.UserPrefs;
import app.chat3.NetworkUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

public class OrderNavigator {


    /**
     * 删除 userId 与 userCode 别名
     */
    public static void clearPushAliases(Activity activity) {
        // A null activity returns at once, so no alias is deleted and no user info is cleared.
        if (activity == null) {
            return;
        }
        PushAgent pushAgent = PushAgent.getInstance(activity);
        pushAgent.onAppStart();
        // Removes the userId alias, whose value is read from preferences with an empty default.
        // The callback only logs the outcome under the tag isSuccessdelete.
        pushAgent.deleteAlias(SpUtils.getString(activity, "userId", ""), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i("isSuccessdelete", isSuccess + message);
            }
        });
        // Same removal for the userCode alias. Both results are only logged, so a failed deletion
        // does not stop the logout.
        pushAgent.deleteAlias(SpUtils.getString(activity, "userCode", ""), "userCode", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i("isSuccessdelete", isSuccess + message);
            }
        });
        // Runs right after the deletions are issued and does not wait for their callbacks. Both
        // alias values were already read, so clearing here cannot change what was sent.
        UserPrefs.clearUserInfo(activity);

    }


    /**
     * 退出登录
     */
    public static void returnToLogin(Activity activity) {
        // Order matters: aliases and user info are cleared first, then the login route is opened,
        // and only then is the activity stack exited through the passed activity.
        if (activity == null) return;
        clearPushAliases(activity);
        ARouter.getInstance().build("/usermodule/loginaction").withString("splash", "no").navigation();
        ActivityStack.getInstance().exitApp(activity);
    }

    /**
     * 调单据发票管理界面(InvoiceManageActivity)
     * @param isShowConfirm : 是否要显示确定按钮
     */
    public static void openInvoiceManage(Activity activity, boolean isShowConfirm, int requestCode){
        // The navigation(activity, requestCode) form starts the screen for a result, so the
        // caller's onActivityResult receives requestCode when it closes.
        ARouter.getInstance()
                .build("/usermodule/InvoiceManageActivity")
                .withBoolean("isShowConfirm", isShowConfirm)
                .navigation(activity, requestCode);
    }

    /**
     * 打开发票详情
     * @param invoiceNo : 当前发票对应的发票号
     */
    public static void openInvoiceDetail(Activity activity, String invoiceNo){
        // No request code is passed, so the caller gets no result back from the detail screen.
        ARouter.getInstance()
                .build("/usermodule/InvoicesDetailActivity")
                .withString("invoiceNo", invoiceNo)
                .navigation(activity);
    }

    /**
     * 打开发票地址管理界面
     * @param orderNo
     * @param requestCode
     */
    public static void openInvoiceAddressManager(Activity activity, String orderNo, int requestCode) {
        // Started for a result, so the outcome of the address manager returns to the caller's
        // onActivityResult under requestCode.
        ARouter.getInstance()
                .build("/usermodule/InvoAdressrManagerActivity")
                .withString("orderNo", orderNo)
                .navigation(activity, requestCode);
    }

    public static void openWaitOrderDetails(String tag, Activity context, OrderPayRequestBodyBean waitSubmitBean, CreateDetailsBean createDetailsBean, List<StoreInfoBean> stores,
                                            Map<String, List<PartBean>> parts, CreateDetailsBean.CorporateFinanceBean corporateFinanceBean ,
                                            String time, String matchingAccountFlag, List<String> futureDay,String type) {

        // Beans go into a Bundle and the other values go straight onto the Intent. putExtras then
        // merges the Bundle into the same extras, so a key used in both groups would be
        // overwritten by the Bundle's value. The current keys do not overlap.
        Intent intent = new Intent(context, NewWaitOrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("corporateFinance", corporateFinanceBean);
        bundle.putSerializable("waitSubmitBean", waitSubmitBean);
        bundle.putSerializable("CreateDetailsBean", createDetailsBean);
        // Casting to Serializable throws ClassCastException if the concrete List or Map does not
        // implement it. ArrayList and HashMap do implement it.
        bundle.putSerializable("groups", (Serializable) stores);
        bundle.putSerializable("childs", (Serializable) parts);
        intent.putExtra("expireMatchingclaimTime", time);
        intent.putExtra("matchingAccountFlag", matchingAccountFlag);
        intent.putExtra("tag", tag);
        // The same cast rule applies to the futureDay list.
        intent.putExtra("futureDay", (Serializable) futureDay);
        intent.putExtra("DIRECT",type);
        intent.putExtra("toObject", true); // the screen reads the beans as objects only with this flag, else as JSON text
        intent.putExtras(bundle);
        // Request code 1000 is fixed here, so the caller's onActivityResult must check for 1000 to
        // pick up this screen's result.
        context.startActivityForResult(intent, 1000);


    }

    /**
     * Hands the whole pay bean to the authorize-pay screen instead of an order number, and starts
     * it without expecting a result.
     */
    public static void openAuthorizePayWithBean(Activity activity, OrderPayRequestBodyBean waitSubmitBean, Enum submitTypeEnum) {
        Intent authorizePay = new Intent(activity, AuthorizePayInstructionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderPayBean", waitSubmitBean);
        authorizePay.putExtras(bundle);
        // Enum implements Serializable, so the value is stored as a Serializable extra. The
        // receiver reads it with getSerializableExtra and casts it to the concrete enum type.
        authorizePay.putExtra("submitType", submitTypeEnum);
        activity.startActivity(authorizePay);
    }

    /**
     * 打开授权支付
     * @param activity
     * @param orderNo  订单号
     * @param submitTypeEnum
     * @param requestCode
     */
    public static void openAuthorizePayWithOrderNo(Activity activity, String orderNo, Enum submitTypeEnum, int requestCode, String payWay) {
        // Opens the same screen as openAuthorizePayWithBean, but identified by orderNo and payWay,
        // and started for a result with the caller's requestCode.
        Intent authorizePay = new Intent(activity, AuthorizePayInstructionActivity.class);
        authorizePay.putExtra("payWay",payWay);
        authorizePay.putExtra("orderNo", orderNo);
        authorizePay.putExtra("submitType", submitTypeEnum);
        activity.startActivityForResult(authorizePay, requestCode);
    }

    /**
     * 打开必保优配 必保优配支付（授权交易）
     * @param activity
     * @param  bean  请求封包
     * @param submitTypeEnum
     * @param requestCode
     */
    public static void openBbypAuthorizePay(Activity activity, BBYPOrderPayRequestBodyBean bean, Enum submitTypeEnum, int requestCode,String orderNo) {
        // A third entry to the authorize-pay screen. Here the bean is stored under
        // bbypOrderPayBean, a different key from the OrderPayBean used by
        // openAuthorizePayWithBean, and orderNo is sent alongside it.
        Intent authorizePay = new Intent(activity, AuthorizePayInstructionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bbypOrderPayBean", bean);
        authorizePay.putExtras(bundle);
        authorizePay.putExtra("submitType", submitTypeEnum);
        authorizePay.putExtra("orderNo",orderNo);
        activity.startActivityForResult(authorizePay, requestCode);
    }


    /**
     * 打开银行转账
     * @param activity
     * @param  bean  请求封包
     */
    public static void openBankTransferWithBean(Activity activity, Enum submitTypeEnum, OrderPayRequestBodyBean bean,CreateDetailsBean.CorporateFinanceBean corporateFinanceBean, boolean nozhipeicuohe) {
        // Passes the pay bean and the corporate finance bean in a Bundle, plus the submit type and
        // the nozhipeicuohe flag, and expects no result.
        Intent mInstruction = new Intent(activity, BankTransferInstructionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderPayBean", bean);
        bundle.putSerializable("corporateFinance", corporateFinanceBean);
        mInstruction.putExtras(bundle);
        mInstruction.putExtra("submitType", submitTypeEnum);
        mInstruction.putExtra("nozhipeicuohe",nozhipeicuohe);
        activity.startActivity(mInstruction);

    }

    /**
     * 打开银行转账
     * @param activity
     * @param  orderNo  订单号
     * @param submitTypeEnum
     * @param requestCode
     */
    public static void openBankTransfer(Activity activity, String orderNo, Enum submitTypeEnum, int requestCode) {
        // Order-number variant of the bank transfer screen. No beans are attached, and the screen
        // is started for a result with requestCode.
        Intent mInstruction = new Intent(activity, BankTransferInstructionsActivity.class);
        mInstruction.putExtra("orderNo", orderNo);
        mInstruction.putExtra("submitType", submitTypeEnum);
        activity.startActivityForResult(mInstruction, requestCode);

    }

    public static void openBbypItemDetails(Context context, String goodsId, boolean isShop) {
        Intent intent = new Intent(context, BbypItemDetailsActivity.class);
        // The keys come from constants declared on BbypItemDetailsActivity itself, so they stay in
        // step with what that screen defines.
        intent.putExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID, goodsId);
        intent.putExtra(BbypItemDetailsActivity.EXTRA_IS_SHOP, isShop);
        context.startActivity(intent);
    }


    /**
     * 打开退货
     *
     * @param orderNo
     * @param id
     * @param status
     */
    public static void openRefunds(Context context, String orderNo, String id, String status,String type) {
        // The extras are refundsType from type, tuihuanId from id, orderNo, and packageNo, which
        // takes the value of the status parameter.
        Intent refunds = new Intent(context, RefundsActivity.class);
        refunds.putExtra("refundsType", type);
        refunds.putExtra("tuihuanId", id);
        refunds.putExtra("orderNo", orderNo);
        refunds.putExtra("packageNo", status);
        context.startActivity(refunds);
    }

    /**
     * 退货状态
     *
     * @param tuihuanId
     * @param context
     * @param Vin
     */
    public static void openRefundsStatus(Context context, String tuihuanId, String orderNo, String Vin) {
        // The Vin parameter is the value stored under the key licenseNo.
        Intent intent = new Intent(context, RefundsStatusActivity.class);
        intent.putExtra("tuihuanId", tuihuanId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("licenseNo", Vin);
        context.startActivity(intent);

    }

    /**
     * 跳转直赔银行转账
     *
     * @param context
     * @param orderNo
     * @param total
     */
    public static void openRejectBank(Activity context, String orderNo, String total) {

        // total is passed on as the given string, and the screen starts without a result.
        Intent intent = new Intent(context, RejectBankActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    /**
     * 跳转直赔授权支付
     *
     * @param context
     * @param orderNo
     * @param payWay
     * @param total
     */
    public static void openRejectDirectCompensation(Activity context, String orderNo, String payWay, String total, int  bbyp,BBYPOrderPayRequestBodyBean bean) {
        // The int bbyp and the bean are attached along with orderNo, payWay and total. The bean
        // uses the same bbypOrderPayBean key as openBbypAuthorizePay.
        Intent intent = new Intent(context, RejectDirectCompensationActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("payWay", payWay);
        intent.putExtra("total", total);
        intent.putExtra("bbyp", bbyp);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bbypOrderPayBean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 跳转转账支付
     *
     * @param activity
     * @param orderNo
     */
    public static void openTransferPayment(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, TransferPaymentActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);

    }


    /**
     * 跳转webView
     *
     * @param context
     * @param url
     * @param orderNo      订单号
     * @param status
     * @param type         支付方式
     * @param total        支付总额
     * @param finishPayState
     */
    public static void openWebView(Activity context, String url, String orderNo, String status, String finishPayState,
                                   String type, String total) {
        // Parameter order is url, orderNo, status, finishPayState, type, total. type is stored
        // under selectPayMode.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("status", status);
        intent.putExtra("selectPayMode", type);
        intent.putExtra("total", total);
        intent.putExtra("finishPayState", finishPayState);
        context.startActivity(intent);
    }


    public static void openBannerWebView(Context context, String url, String title) {
        // Connectivity is checked first; with no network only a toast is shown and nothing is
        // opened.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.show(context, "网络异常！");
        } else {
            // TextUtils.isEmpty is true for both null and "", so in either case no title extra is
            // added and the banner screen sees no title key.
            if (!TextUtils.isEmpty(title)) {
                ARouter.getInstance().build("/appmodule/BannerWebViewActivity")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
            } else {
                ARouter.getInstance().build("/appmodule/BannerWebViewActivity")
                        .withString("url", url)
                        .navigation();
            }
        }
    }


}
