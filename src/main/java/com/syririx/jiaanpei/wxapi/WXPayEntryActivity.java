/*
 * Receives WeChat payment results and routes the user onward. initEventAndData builds the SDK
 * handle and passes it the launching intent, and onNewIntent passes any later one; handleIntent
 * then calls back onResp. onResp records the outcome in payResult, posts a RefreshEvent for the
 * static orderNo, opens the next screen for the static orderKind, removes earlier order screens
 * from ActivityStack and finishes. orderNo and orderKind must be set before payment starts,
 * because this activity only reads them. The confirm button shows a toast after a success and
 * otherwise closes the screen.
 */
package com.syririx.jiaanpei.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import activitystack.ActivityStack;

import butterknife.BindView;

import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.OrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.PartListActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.ShopNetActivity;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import app.chat3.ToastUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    private static final String TAG = "WXPayEntryActivity";

    @BindView(R.id.tv_pay_text)
    public TextView tv_pay_text;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar toolbar;
    private IWXAPI wxApi;

    private static final String PAY_SUCCESS = "支付成功";
    private static final String PAY_CANCEL = "取消支付";
    private static final String PAY_EXCEPTION = "支付异常";
    private static final String PAY_UNKNOWN_ERROR = "未知错误";

    /**
     * Set only in onResp; the confirm button compares it against PAY_SUCCESS.
     */
    private String payResult = "";

    /**
     * Static, so they outlive any single instance and must be assigned by the screen that starts
     * the payment. orderKind is compared with bbypType and jiaanpeType to choose the navigation.
     */
    public static String orderNo = "";
    public static String orderKind = "";
    public static String bbypType = "bbyp_type";
    public static String jiaanpeType = "jiaanpe_type";


    /**
     * Static accessor that reads the given instance's field; the click handler passes this
     * activity.
     */
    public static String getPayResult(WXPayEntryActivity activity) {
        return activity.payResult;
    }

    private void initConfirmButton() {
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a success the screen stays open only when orderKind matched neither kind,
                // since both matching branches finish it. In that case the button just repeats the
                // success toast, and any other result closes the screen.
                if (PAY_SUCCESS.equals(getPayResult(WXPayEntryActivity.this))) {
                    ToastUtils.show(WXPayEntryActivity.this, PAY_SUCCESS);
                } else {
                    WXPayEntryActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is logged, including those of other types that the check below ignores.
        Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);

        // 微信支付回调类型
        if (baseResp.getType() == 5) {

            // payResult is assigned first in every branch, before any navigation, so the button
            // handler always sees the final outcome.
            switch (baseResp.errCode) {
                case 0://微信支付返回码 0成功 -1异常 -2取消
                    payResult = PAY_SUCCESS;
                    btn_confirm.setVisibility(View.VISIBLE);
                    // For the bbyp kind the refresh is posted before the details screen opens with
                    // orderType "2". finish() only queues the close, so the ActivityStack removals
                    // after it still run.
                    if (bbypType.equals(orderKind)) {
                        //刷新
                        EventBus.getDefault().post(new RefreshEvent(orderNo, "2", "6"));

                        Intent intent = new Intent(getContext(), BBYPOrderDetailsActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("orderType", "2");
                        startActivity(intent);
                        finish();

                        ActivityStack.getInstance().removeActivities(OrderActivity.class);
                        ActivityStack.getInstance().removeActivities(PartListActivity.class);
                        ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                        ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);


                    } else if (jiaanpeType.equals(orderKind)) {
                        //刷新
                        EventBus.getDefault().post(new RefreshEvent(orderNo, "2", "6"));
                        //移除
                        ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
                        // The waiting-order screens are removed before the finished-order details
                        // screen is opened.
                        ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);

                        Intent finishOrIntent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                        finishOrIntent.putExtra("orderNo", orderNo);
                        startActivity(finishOrIntent);
                        finish();
                    }

                    break;
                // On a payment error the text is shown and the screen closes without posting a
                // refresh or navigating.
                case -1:
                    payResult = PAY_EXCEPTION;
                    ToastUtils.show(getContext(), payResult);
                    finish();
                    break;
                // A cancel returns the user to the order list. The old MyOrderActivity is removed
                // before a new one is started with channel 0, and the refresh uses "1" where
                // success uses "2".
                case -2:
                    payResult = PAY_CANCEL;
                    if (bbypType.equals(orderKind)) {
                        //移除
                        ActivityStack.getInstance().removeActivities(MyOrderActivity.class);

                        //跳转到我的订单界面
                        Intent intent = new Intent(this, MyOrderActivity.class);
                        intent.putExtra("channel", 0);
                        startActivity(intent);

                        //刷新
                        EventBus.getDefault().post(new RefreshEvent(orderNo, "1", "6"));
                        finish();

                        ActivityStack.getInstance().removeActivities(OrderActivity.class);
                        ActivityStack.getInstance().removeActivities(PartListActivity.class);
                        ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                        ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);

                    } else if (jiaanpeType.equals(orderKind)) {
                        //刷新
                        EventBus.getDefault().post(new RefreshEvent(orderNo, "1", "6"));
                        //移除
                        ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
                        // For the jiaanpe kind the refresh is posted first, then both waiting
                        // screens and the old order list are removed before the list reopens.
                        ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
                        ActivityStack.getInstance().removeActivities(MyOrderActivity.class);

                        //跳转到我的订单界面
                        Intent intent = new Intent(this, MyOrderActivity.class);
                        intent.putExtra("channel", 0);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Any other code falls here, showing the unknown-error text and closing.
                default:
                    payResult = PAY_UNKNOWN_ERROR;
                    ToastUtils.show(getContext(), payResult);
                    finish();
                    break;
            }
        }
    }


    /**
     * Requests from WeChat are ignored; only responses carry payment results.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "支付详情");
        // wxApi is created here, so onNewIntent depends on this having run first.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        initConfirmButton();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newer intent, whose result is then handled the same
        // way as the first.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public String getCenterTitle() {
        // Matches the title given to the toolbar in initEventAndData.
        return "支付详情";
    }

    @Override
    public int getLayout() {
        // This layout must contain all four ids bound to the view fields.
        return R.layout.activity_wxpay_entry;
    }
}
