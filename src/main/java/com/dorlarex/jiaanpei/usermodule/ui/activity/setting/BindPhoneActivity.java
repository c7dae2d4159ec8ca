/*
 * Lets a signed-in user bind a phone number in two steps, a code request and a bind request, both
 * sent through ResetPasswordPresenter, which answers through the IRequestPasswordView callbacks
 * implemented here. The code button validates the number, keeps it in verifyPhone and asks for a
 * code. When the send succeeds, the number is shown masked in a toast and a 60-second
 * VerifyCodeTimer disables the button. The next-step button validates number and code, remembers
 * boundPhone and sends the bind; on success that number is saved under "phone" in SpUtils and the
 * screen closes.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.IRequestPasswordView;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.ResetPasswordPresenter;
import com.syririx.common.bean.task.TinySyncExecutor;

import java.util.HashMap;

import app.navigation.PageNavigator;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

@Route(path = "/usermodule/BindPhoneActivity")
public class BindPhoneActivity extends BaseActivity implements IRequestPasswordView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_phone_number)
    public EditText et_phone_number;
    @BindView(R.id.et_phone_verifcode)
    public EditText et_phone_verifcode;
    @BindView(R.id.tv_getPhoneVeriCode)
    public TextView tv_getPhoneVeriCode;

    public ResetPasswordPresenter presenter;

    private String verifyPhone;
    private VerifyCodeTimer codeTimer;
    private String boundPhone = "";

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_bind_phone;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());
        // Back navigation asks for confirmation first; only the positive button finishes the
        // activity, the negative button just dismisses the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您尚未完成手机绑定，确定取消?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });

        //倒计时
        codeTimer = new VerifyCodeTimer(60000, 1000);
        // The timer counts 60000 ms in 1000 ms steps and runs only once
        // sendVerificationCodeSuccess starts it.
        codeTimer.cancel();

        // The presenter reports back to this activity through the IRequestPasswordView methods
        // below.
        presenter = new ResetPasswordPresenter(this);
    }

    @Override
    public void requestError(String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void notLogin(String error) {
        // A not-logged-in answer logs the user out and restarts through PageNavigator; the error
        // text is not shown.
        PageNavigator.logoutAndRestart(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching tv_getPhoneVeriCode after
        // the activity is gone.
        codeTimer.cancel();
        TinySyncExecutor.getInstance().finish();
    }

    @Override
    public void showDialog() {
        startLoading("加载中");
    }

    @Override
    public void dismissDialog() {
        stopLoading();
    }

    @Override
    public void verifyingMobile(String message) {

    }

    @Override
    public void sendVerificationCodeSuccess(String message) {
        // verifyPhone was set in getVeriCode only after validation, so it has 11 digits and the
        // substring bounds in maskPhone hold; the countdown starts only after the server confirms
        // the send, so a failed request leaves the button active.
        ToastUtils.show(getContext(), "验证码已发送至手机\n" + maskPhone(verifyPhone));
        codeTimer.start();
    }

    @Override
    public void nextShepSuccess(String message) {
    }

    @Override
    public void resetPasswordSuccess(String message) {

    }

    @Override
    public void bindPhoneNumber(String message) {
        // boundPhone holds the number from the latest bindPhone call, not the current field text,
        // so edits made while the request is in flight are not stored.
        SpUtils.putString(getContext(), "phone", boundPhone);
        ToastUtils.show(getContext(), "绑定完成！");
        finish();
    }

    //检查手机号是否有效
    private boolean isInvalidPhone(String s) {
        // Returns true when the number must be rejected, after showing the matching toast, so
        // callers simply stop.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show(getContext(), "请输入手机号");
            return true;
        }
        // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9: "13812345678"
        // passes, "12812345678" fails on the 2, and a 10-digit number fails on length.
        String reg = "^[1][3-9]\\d{9}$";
        if (!s.matches(reg)) {
            ToastUtils.show(this, "请输入真实的手机号！");
            return true;
        }
        return false;
    }

    //对手机号脱敏
    private String maskPhone(String phoneNumber) {
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678"; needs at least 7 characters.
        String prefix = phoneNumber.substring(0, 3);
        String suffix = phoneNumber.substring(7, phoneNumber.length());
        return prefix + "****" + suffix;
    }

    private void bindPhone(String phone, String verificationCode) {
        if (isInvalidPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show(getContext(), "请填写验证码");
            return;
        }
        // boundPhone is updated only after both checks pass, so a rejected attempt keeps the
        // earlier value.
        boundPhone = phone;
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", verificationCode);
        // userName and accessToken fall back to empty strings, so a missing login still produces a
        // request with blank values.
        map.put("userName", SpUtils.getString(getContext(), "userName", ""));
        map.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));

        presenter.bindPhoneNumber(map, getContext());

    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_getPhoneVeriCode, R.id.tv_next_step})
    public void getVeriCode(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.tv_getPhoneVeriCode:
                //检查手机号是否输入有效
                String phone = et_phone_number.getText().toString();
                if (isInvalidPhone(phone)) {
                    return;
                }
                // verifyPhone is set only after validation, so it holds a valid number whenever
                // sendVerificationCodeSuccess uses it.
                verifyPhone = et_phone_number.getText().toString();
                HashMap<String, String> map = new HashMap<>();
                map.put("phone_number", verifyPhone);
                map.put("type", "02");
                map.put("userName", SpUtils.getString(getContext(), "userName", ""));
                presenter.sendVerificationCode(map, getContext());
                break;
            //下一步
            case R.id.tv_next_step:
                String str_phone = et_phone_number.getText().toString();
                // Next step does not require a code to have been requested first; the code field
                // is only checked for emptiness.
                String str_verifyCode = et_phone_verifcode.getText().toString();
                bindPhone(str_phone, str_verifyCode);
                break;
        }
    }

    //60s倒计时
    public class VerifyCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button returns to its active look and becomes clickable
            // again.
            tv_getPhoneVeriCode.setTextColor(Color.WHITE);
            tv_getPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
            tv_getPhoneVeriCode.setText("获取验证码");
            tv_getPhoneVeriCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
            tv_getPhoneVeriCode.setClickable(false);
            tv_getPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
            // Shows whole seconds left, truncated: 45300 ms left gives "45秒后重发".
            tv_getPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
        }
    }

    @Override
    public String getCenterTitle() {
        return "绑定手机";
    }
}
