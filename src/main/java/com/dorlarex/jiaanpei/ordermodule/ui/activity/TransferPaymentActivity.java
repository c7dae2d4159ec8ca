/*
 * Shows the bank transfer details for one order and tracks its payment status. initEventAndData
 * reads the order number from the intent and calls loadPayment. The subscriber in loadPayment
 * stores the first returned PaymentYZTBean in payment and calls refreshUi to fill the views. While
 * the status is pending, PaymentCountDownTimer counts the remaining seconds down and then calls
 * loadPayment again, so a payment that stays pending restarts the countdown on each reload. The
 * refresh button does the same reload by hand, and done, also reached through Back, closes the
 * page and may open the order list first.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.PaymentYZTBean;

import java.util.ArrayList;
import java.util.List;

import api.order.WebServerLoader;
import app.chat3.ActivityUtils;
import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.net.ProgressSubscriber;
import activitystack.ActivityStack;
import org.greenrobot.eventbus.EventBus;

/**
 * 转账支付页
 */
public class TransferPaymentActivity extends BaseActivity {

    /**
     * Bound fields are public so the binding class can assign and clear them directly.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    @BindView(R2.id.tv_orderNo)
    public TextView tvOrderNo;
    @BindView(R2.id.ll_remaining_time)
    public LinearLayout llRemainingTime;
    @BindView(R2.id.tv_remaining_time)
    public TextView tvRemainingTime;
    @BindView(R2.id.ll_refresh)
    public LinearLayout llRefresh;
    @BindView(R2.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R2.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R2.id.tv_account)
    public TextView tvAccount;
    @BindView(R2.id.tv_status)
    public TextView tvStatus;
    @BindView(R2.id.tv_price)
    public TextView tvPrice;
    @BindView(R2.id.tv_error)
    public TextView tvError;
    @BindView(R2.id.tv_total)
    public TextView tvTotal;

    /**
     * Latest payment record from the server; null until the first successful load, and replaced on
     * each refresh.
     */
    private PaymentYZTBean payment;

    /**
     * Order number from the "orderNo" intent extra; stays null if the activity has no intent.
     */
    private String orderNo;

    /**
     * Only one countdown runs at a time, because refreshUi and onDestroy cancel and clear the old
     * one first.
     */
    private PaymentCountDownTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.activity_transfer_payment;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "收银台");
        // Content stays hidden until refreshUi has data, so an empty or failed first load leaves
        // it hidden.
        llRoot.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");
        }
        // Html.fromHtml renders the bold red part of this markup as the warning not to pay more or
        // less than the amount due.
        String tips = "请您通过银行网银、手机银行或银行柜台向以下显示的卖家银行账号转账。转账金额需与应付金额一致，" +
                "<b><font color=\"#DF1B1B\">请勿多付或少付，否则会退回。</font></b>";
        tvTips.setText(Html.fromHtml(tips));
        loadPayment(false);
    }

    @OnClick(R2.id.btn_refresh)
    public void onClickRefresh() {
        loadPayment(true);
    }

    @OnClick(R2.id.iv_copy_account_name)
    public void onCopyAccountName() {
        copyText(payment.getAccountName());
    }

    @OnClick(R2.id.iv_copy_account)
    public void onCopyAccount() {
        copyText(payment.getBankAccount());
    }

    private void copyText(String text) {
        // Empty text is skipped, so no toast appears when the field has no value.
        if (!ActivityUtils.isEmpty(text)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            ToastUtils.show(this, "复制成功");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a later tick or onFinish from updating views or starting a reload
        // after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R2.id.btn_done)
    public void done() {
        // The redirect to the order list only happens while the order confirmation page is still
        // on the activity stack; otherwise the page just closes.
        if (ActivityStack.getInstance().containsActivity(OrderConfirm.class)) {
            List<String> retainList = new ArrayList<>();
            retainList.add("HomeActivity");
            retainList.add(ActivityUtils.getActivityName(this));
            // Keeps the home screen and this page and closes every other activity before the order
            // list opens.
            ActivityStack.getInstance().finishAllExcept(retainList);
            // Posts a RefreshEvent for this order to the EventBus, so listeners elsewhere learn of
            // it.
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1", null));
            setResult(RESULT_OK);
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("channel", 0);
            startActivity(intent);
        }
        // This line runs in both branches, so the page always closes.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through done, so it behaves exactly like the done button.
        done();
    }

    /**
     * isRefresh picks the endpoint: false calls payOrderYZT and true calls refreshPayOrderYZT.
     * Both take a one-element list holding orderNo and deliver to the same subscriber.
     */
    public void loadPayment(boolean isRefresh) {
        ProgressSubscriber<List<PaymentYZTBean>> subscriber = new ProgressSubscriber<List<PaymentYZTBean>>(this, true) {
            @Override
            public void onNetSuccess(List<PaymentYZTBean> res) {
                // Only the first record is used; a null or empty list leaves payment and the views
                // as they were.
                if (res != null && !res.isEmpty()) {
                    payment = res.get(0);
                    refreshUi();
                }
            }
        };
        List<String> orderNoList = new ArrayList<>();
        orderNoList.add(orderNo);
        if (isRefresh) {
            addSubscription(new WebServerLoader().refreshPayOrderYZT(subscriber, orderNoList));
        } else {
            addSubscription(new WebServerLoader().payOrderYZT(subscriber, orderNoList));
        }
    }

    private void refreshUi() {
        llRoot.setVisibility(View.VISIBLE);
        // Each text view falls back to an empty string when its value is empty, so text from an
        // earlier load is overwritten.
        tvOrderNo.setText(ActivityUtils.isEmpty(payment.getOrderNo()) ? "" : "订单：" + payment.getOrderNo());
        tvAccountName.setText(ActivityUtils.isEmpty(payment.getAccountName()) ? "" : payment.getAccountName());
        tvBrandName.setText(ActivityUtils.isEmpty(payment.getOpeningBank()) ? "" : payment.getOpeningBank());
        tvAccount.setText(ActivityUtils.isEmpty(payment.getBankAccount()) ? "" : payment.getBankAccount());
        // Total and price both show the same formatted order price.
        tvTotal.setText(CryptoUtil.buildSizedText(mContext, NumberUtils.format(payment.getOrderPrice())));
        tvPrice.setText(CryptoUtil.buildSizedText(mContext, NumberUtils.format(payment.getOrderPrice())));
        // Stops the timer from an earlier load so a refresh never runs two countdowns on the same
        // view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Status "1" is pending, which shows the refresh row and starts a countdown from the
        // expiration time; "2" is paid; any other value is shown as failed.
        if ("1".equals(payment.getStatus())) {
            llRefresh.setVisibility(View.VISIBLE);
            tvStatus.setText("待支付");
            tvStatus.setTextColor(getResources().getColor(R.color.red));
            tvRemainingTime.setText(TimeUtil2.formatSeconds(payment.getExpirationTime()));
            llRemainingTime.setVisibility(View.VISIBLE);
            if (countDownTimer == null) {
                // Expiration time is read as seconds: for example, 90 gives 90000 ms, counted down
                // in 1000 ms ticks.
                countDownTimer = new PaymentCountDownTimer(payment.getExpirationTime() * 1000L, 1000L);
            }
            countDownTimer.start();
        } else if ("2".equals(payment.getStatus())) {
            llRefresh.setVisibility(View.GONE);
            tvStatus.setText("已支付");
            tvStatus.setTextColor(getResources().getColor(R.color.textgray));
            llRemainingTime.setVisibility(View.GONE);
        } else {
            tvStatus.setText("支付失败");
            tvStatus.setTextColor(getResources().getColor(R.color.textgray));
            llRemainingTime.setVisibility(View.GONE);
        }
        // The error line is shown only when the server sent a reason.
        tvError.setVisibility(ActivityUtils.isEmpty(payment.getReason()) ? View.GONE : View.VISIBLE);
        tvError.setText(ActivityUtils.isEmpty(payment.getReason()) ? "" : payment.getReason());
    }

    @Override
    public String getCenterTitle() {
        return "收银台";
    }

    /**
     * The class is non-static, so ticks write straight into the activity's tvRemainingTime and the
     * finish can call loadPayment.
     */
    public class PaymentCountDownTimer extends CountDownTimer {
        public PaymentCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long unti1Finished) {
            // Integer division drops the partial second, so 89500 ms left shows as 89 seconds.
            tvRemainingTime.setText(TimeUtil2.formatSeconds(unti1Finished / 1000L));
        }

        @Override
        public void onFinish() {
            // On expiry the page asks the server for the current status; refreshUi then restarts
            // or hides the countdown based on the answer.
            loadPayment(true);
        }
    }

}
