/*
 * Runs a two-step password reset screen. First the user requests an SMS code for an account name
 * and phone number, then submits that code. Next the user enters and confirms a new password. Each
 * server request goes through ResetPasswordPresenter, which is built with this activity as its
 * view. nextShepSuccess is the callback that swaps the visible panel and stores the access token
 * that submitNewPassword later sends. A 60-second ResendCountDownTimer locks the code button after
 * each successful send. When force is 1, cancelling logs the user out instead of just closing the
 * screen.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.EMCallBack;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.LogoutResult;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.IRequestPasswordView;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.ResetPasswordPresenter;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.task.TinySyncExecutor;
import com.umeng.analytics.MobclickAgent;

import app.net3.ServiceCalls;
import im.client.ChatManager;
import androidx.appcompat.app.AlertDialog;
import app.navigation.PageNavigator;
import app.network.ResponseCallback;
import app.chat3.NetworkUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Registered under this path so the screen can be opened through ARouter. Callers may pass an int
 * extra "force", which initEventAndData reads.
 */
@Route(path = "/usermodule/ResetSecretActivity")
//重置密码
public class ResetSecretActivity extends BaseActivity implements IRequestPasswordView {

    //重置密码流程

    /*userName（用户名），phoneNumber（手机号）-->校验验证码-->成功-->返回accessToken-->重置密码
 *
 * 流程1：调用逻辑 输入用户名userName，手机号phoneNumber之后（必要条件），点击发送验证码按钮（validateAccountInput()方法---这就是必要条件，-->sendVerificationCode()--调用后台接口--
 *
 * 流程2：校验验证码，调用逻辑: 点击下一步 -->submitVerificationCode() --> resetPasswordNextShep()() 调用后台接口，成功后切换到第二步界面并保存Accesstoken
 *
 * 提交新密码逻辑：点击确定修改密码-->验证密码规则--》submitNewPassword（）--》调用后台接口。
 *
 * */


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * This view is both the click target for requesting a code and the countdown display that
     * ResendCountDownTimer disables and relabels.
     */
    @BindView(R.id.tv_getVeriCode)
    public TextView tv_getVeriCode;

    /**
     * The first-step panel. It and ll_second_part are toggled together so that only one shows, and
     * goBack uses ll_second_part's visibility to tell which step is active.
     */
    @BindView(R.id.ll_frist_part)
    public LinearLayout ll_frist_part;

    @BindView(R.id.ll_second_part)
    public LinearLayout ll_second_part;

    /**
     * Step indicator for the second step. nextShepSuccess and goBack switch it, together with
     * view_line, between the highlighted and gray styles.
     */
    @BindView(R.id.tv_second_part)
    public TextView tv_second_part;

    @BindView(R.id.view_line)
    public View view_line;


    @BindView(R.id.et_verification_code)
    public EditText et_verification_code;

    @BindView(R.id.et_phone_number)
    public EditText et_phone_number;

    @BindView(R.id.et_userName)
    public EditText et_userName;

    @BindView(R.id.tv_userName)
    public TextView tv_userName;

    @BindView(R.id.et_newPassword)
    public EditText et_newPassword;

    @BindView(R.id.et_againPassword)
    public EditText et_againPassword;


    /**
     * Created in initEventAndData with a 60000 ms span and 1000 ms ticks. It is started on each
     * successful code send and cancelled in onDestroy.
     */
    private ResendCountDownTimer countDownTimer;
    /**
     * Holds this activity as its view, so request results come back through the
     * IRequestPasswordView methods below.
     */
    public ResetPasswordPresenter resetPasswordPresenter;

    /**
     * 是否是强制跳转 密码重置
     */
    public int forceMode;


    //请求验证码时填写的电话号码
    private String phoneNumber;

    //resetPasswordNextShep接口获取的accessToken，resetPassword 使用
    private String accessToken;

    @Override
    public String getCenterTitle() {
        return "重置密码";
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_reset_secret;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Defaults to 0 when no "force" extra is present, so only an explicit 1 makes cancelling
        // run exit().
        forceMode = getIntent().getIntExtra("force", 0);

        setToolBar(toolbar, "重置密码");
        // The toolbar arrow always asks for confirmation. The hardware back key first steps from
        // the second panel back to the first through goBack.
        setBackClick(new BackClickListener() {
            @Override
            public void onBackClick() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您尚未完成修改密码，确定取消?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (forceMode == 1) {
                            //退出当前用户
                            exit();
                        } else {
                            finish();
                        }
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        countDownTimer = new ResendCountDownTimer(60000, 1000);
        countDownTimer.cancel();

        resetPasswordPresenter = new ResetPasswordPresenter(this);

        // Prefills the account fields from values saved under "phone" and "userName". Empty or
        // missing values leave the fields untouched.
        if (!TextUtils.isEmpty(SpUtils.getString(getContext(), "phone", ""))) {
            et_phone_number.setText(SpUtils.getString(getContext(), "phone", ""));
        }

        if (!TextUtils.isEmpty(SpUtils.getString(getContext(), "userName", ""))) {
            et_userName.setText(SpUtils.getString(getContext(), "userName", ""));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later onTick or onFinish runs against this screen's code
        // button.
        countDownTimer.cancel();
        TinySyncExecutor.getInstance().finish();
    }


    /**
     * Reached from the hardware back key. On the second step it only returns to the first panel
     * and restores the gray indicator, keeping accessToken and the field contents. On the first
     * step it shows the same cancel confirmation as the toolbar arrow.
     */
    private void goBack() {
        if (ll_second_part.getVisibility() == View.VISIBLE) {
            ll_second_part.setVisibility(View.GONE);
            ll_frist_part.setVisibility(View.VISIBLE);

            tv_second_part.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable nav_up = getResources().getDrawable(R.drawable.two_no_select);
            tv_second_part.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);

            view_line.setBackground(getResources().getDrawable(R.drawable.gray_line));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("您尚未完成修改密码，确定取消?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (forceMode == 1) {
                        //退出当前用户
                        exit();
                    } else {
                        finish();
                    }
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_getVeriCode)
    public void getVeriCode() {

        // validateAccountInput returns true when the input is rejected, and it has already shown a
        // toast, so this method just stops.
        if (validateAccountInput()) return;

        // Stores the number the code was requested for; the request below sends the same value.
        phoneNumber = et_phone_number.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put("phone_number", phoneNumber);
        map.put("type", "01");
        map.put("userName", et_userName.getText().toString());

        resetPasswordPresenter.sendVerificationCode(map, getContext());
    }


    /**
     * 校验用户名账号、手机号输入
     */
    private boolean validateAccountInput() {

        String userName = et_userName.getText().toString();
        String phoneNumber = et_phone_number.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(getContext(), "请输入登录账号！");
            return true;
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(getContext(), "请输入手机号！");
            return true;
        } else if (!phoneNumber.matches("^[1][3-9]\\d{9}$")) {
            ToastUtils.showToast(this, "请输入真实的手机号！");
            return true;
        }
        return false;
    }


    @OnClick(R.id.tv_next_step)
    public void tv_next_step() {
        submitVerificationCode();
    }


    /***
     *
     * 提交验证码
     */
    private void submitVerificationCode() {

        // Repeats the account checks because the fields may have been edited since the code was
        // requested. This request uses the key "phone", where getVeriCode used "phone_number".
        if (validateAccountInput()) return;

        if (TextUtils.isEmpty(et_verification_code.getText().toString())) {
            ToastUtils.showToast(getContext(), "请填写验证码");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("phone", et_phone_number.getText().toString());
        map.put("code", et_verification_code.getText().toString());
        map.put("userName", et_userName.getText().toString());

        // nextShepSuccess is the callback that switches to the second panel and stores the token
        // used by submitNewPassword.
        resetPasswordPresenter.resetPasswordNextShep(map, getContext());
    }


    /**
     * Checks run in a fixed order and stop at the first failure: both fields non-empty, each field
     * matching the strength pattern, the two fields equal, then a stored accessToken.
     */
    @OnClick(R.id.tv_reset_secret)
    public void tv_reset_secret() {

        //新密码
        String newPassword = et_newPassword.getText().toString();
        //确认密码
        String againPassword = et_againPassword.getText().toString();

        //验证密码
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(this, "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(againPassword)) {
            ToastUtils.showToast(this, "请再次输入密码");
            return;
        }

        // Accepts 8 to 16 characters. The lookaheads reject any string built from only one or two
        // of the classes lower case, upper case, digits and other characters, so at least three
        // classes must appear. For example "abcd1234" fails (?![a-z0-9]+$), while "Abcd1234"
        // passes every lookahead.
        String reg1 = "^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\W_]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";

        boolean newFlag = newPassword.matches(reg1);
        boolean againFlag = againPassword.matches(reg1);


        //8~16位，至少包含数字、小写字母、大写字母、特殊字符中的3种
        if (!newFlag) {
            ToastUtils.showToast(this, "新密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
            return;
        }

        // The confirm field gets its own message, and this check runs before the equality check.
        if (!againFlag) {
            ToastUtils.showToast(this, "确认密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
            return;
        }

        //比较密码是否相同

        if (!newPassword.equals(againPassword)) {
            ToastUtils.showToast(this, "两次输入密码不一致");
            return;
        }

        //判断accessToken
        if (TextUtils.isEmpty(accessToken)) {
            ToastUtils.showToast(this, "未返回accessToken");
            return;
        }

        submitNewPassword();
    }


    /**
     * 提交新密码
     */
    private void submitNewPassword() {

        // Sends the account name, the new password and the token from the code step together.
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", et_userName.getText().toString());
        map.put("type", "01");
        map.put("newPassWord", "" + et_newPassword.getText().toString());
        map.put("accessToken", accessToken);

        resetPasswordPresenter.resetPassword(map, getContext());
    }

    @OnClick(R.id.tv_serverPhone)
    public void tv_serverPhone() {

        // ACTION_CALL needs the CALL_PHONE runtime permission, so the call is started only inside
        // onGranted. On denial the user is pointed to the system settings.
        requestPermission(new String[]{"android.permission.CALL_PHONE"}, getContext(), new PermissionCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000000"));
                startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                ToastUtils.showToast(getContext(), "请到设置开启拨号权限！");
            }
        });


    }


    @Override
    public void bindPhoneNumber(String phoneNumber) {

    }


    @Override
    public void verifyingMobile(String type) {

    }


    @Override
    public void sendVerificationCodeSuccess(String accessToken) {
        // The token argument is not kept here; only nextShepSuccess stores one. This callback
        // shows the masked number and starts the 60-second lock on the code button.
        ToastUtils.showToast(getContext(), "验证码已发送至手机\n" + maskPhoneNumber(et_phone_number.getText().toString()));
        countDownTimer.start();
    }

    /**
     * 验证码成功后进入下一步骤的校验：
     *
     * @param accessToken 这个accessToken在本次修改密码流程中保存使用
     */
    @Override
    public void nextShepSuccess(String accessToken) {

        // Hides step one and highlights step two's label, line and icon. It also copies the
        // account name into tv_userName for display on the second panel.
        ll_frist_part.setVisibility(View.GONE);
        ll_second_part.setVisibility(View.VISIBLE);

        tv_second_part.setTextColor(getResources().getColor(R.color.main_color));
        view_line.setBackgroundColor(getResources().getColor(R.color.main_color));
        Drawable nav_up = getResources().getDrawable(R.drawable.two_select);
        tv_second_part.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        tv_userName.setText("" + et_userName.getText().toString());

        // An empty token leaves any previously stored token in place.
        if (!TextUtils.isEmpty(accessToken)) {
            this.accessToken = accessToken;
        }
    }

    @Override
    public void notLogin(String msg) {
        // A not-logged-in response sends the user to a fresh start through the navigator instead
        // of showing an error.
        PageNavigator.logoutAndRestart(getContext());
    }


    @Override
    public void resetPasswordSuccess(String s) {
        // Clears the stored "checkPasswordRule" value to an empty string before the screen closes.
        SpUtils.putString(getContext(), "checkPasswordRule", "");
        ToastUtils.showToast(getContext(), "修改密码成功！");
        finish();
    }

    @Override
    public void requestError(String s) {
        ToastUtils.showToast(getContext(), s);
    }

    @Override
    public void showDialog() {
        startLoading("加载中");
    }

    @Override
    public void dismissDialog() {
        stopLoading();
    }


    //将手机号码中间四位变成****
    private String maskPhoneNumber(String phoneNumber) {

        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678". Fewer than seven characters makes substring throw; the 11-digit
        // check in validateAccountInput holds this for the number that was submitted.
        StringBuilder builder = new StringBuilder();
        builder.append(phoneNumber.substring(0, 3)).append("****").append(phoneNumber.substring(7, phoneNumber.length()));
        return builder.toString();
    }

    /**
     * An inner class so it can reach tv_getVeriCode. The null checks cover ticks that arrive after
     * the bindings were cleared.
     */
    public class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (tv_getVeriCode != null) {
                tv_getVeriCode.setTextColor(Color.WHITE);
                tv_getVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
                tv_getVeriCode.setText("获取验证码");
                tv_getVeriCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_getVeriCode != null) {
                tv_getVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
                tv_getVeriCode.setClickable(false);
                tv_getVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
                // Integer division rounds down, so 59500 ms left shows "59秒后重发". The button stays
                // grey and unclickable until onFinish restores it.
                tv_getVeriCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }
        }
    }

    //退出清除账号用户信息
    public void exit() {
        // With no network the logout is not attempted, and the screen stays open.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络异常！");
        } else {
            ServiceCalls.logout(mContext, new ResponseCallback<LogoutResult>(mContext, true) {
                @Override
                public void onSuccess(BaseResponse<LogoutResult> response) {
                    // Only status "01" counts as a completed server logout. Any other status shows
                    // head.errMsg and does nothing else.
                    if ("01".equals(response.body.baseInfo.status)) {
                        MobclickAgent.onProfileSignOff();
                        // Ends the analytics profile and restarts through the navigator. It then
                        // logs out of the chat client, passing no dialog to dismiss.
                        PageNavigator.logoutAndRestart(ResetSecretActivity.this.getContext());
                        ResetSecretActivity.this.logout(null);
                    } else {
                        ToastUtils.showToast(ResetSecretActivity.this.getContext(), "" + response.head.errMsg);
                    }
                }
            });
        }
    }

    /**
     * Logs out of the chat client. Both the success and error callbacks post to the UI thread,
     * dismiss the given dialog when it is non-null, and call cleanIMAC. The error path also stops
     * the loading indicator.
     */
    public void logout(final DialogInterface dialog) {
        ChatManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Log.e("IMActivity", "tuichusuccsser");
                        cleanIMAC();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(final int i, final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Log.e("IMActivity", s + "=======tuichusuccsser======>" + i);
                        cleanIMAC();
                        stopLoading();
                    }
                });
            }
        });
    }

    public void cleanIMAC() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is routed to goBack and consumed. Repeats
        // from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
