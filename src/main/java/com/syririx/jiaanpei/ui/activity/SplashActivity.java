/*
 * Decides the app's first screen. onCreate reads a stored agreement flag; if it is unset, getRule
 * requests the protocol list, and the type "4" entry's URL opens AgreeXYDialog1 for a result.
 * Result codes then reopen a dialog, exit, or call toNext. toNext stores the flag and, after a
 * delay, routes to GuideActivity, the home screen or the login screen, based on the stored guide
 * version and saved credentials. Every failure path shows a toast and finishes the activity.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.GetProUrlCodeBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.RestSecretRequestBean;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeRequestHeadBean;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.StringUtils;
import com.syririx.jiaanpei.widget.AgreeXYAgainDialog1;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;

import java.util.List;

import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net3.RetrofitFactory;

/**
 * 引导页
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set from the protocol response and read again whenever onActivityResult reopens either
     * dialog, so it must be filled before the first dialog opens.
     */
    public String privacyUrl;


    //获取用户协议
    public Callback<GetProUrlCodeBean> getProtocol = new Callback<GetProUrlCodeBean>() {
        @Override
        public void onFailure(Call<GetProUrlCodeBean> call, Throwable throwable) {
            ToastUtils.showMessage(SplashActivity.this, "获取隐私协议异常，关闭页面");
            finish();
        }

        @Override
        public void onResponse(Call<GetProUrlCodeBean> call, Response<GetProUrlCodeBean> response) {
            // Each level of the body chain is checked in turn. If any level is missing, the else
            // branch toasts and finishes.
            if (response != null
                    && response.body() != null
                    && response.body().getBody() != null
                    && response.body().getBody().getBaseInfo() != null) {
                List<ProtocolBean.Protocol> protocolList = response.body().getBody().getBaseInfo().getProtocolList();
                boolean hasPrivacy = false;

                if (protocolList != null && protocolList.size() > 0) {
                    for (int i = 0; i < protocolList.size(); i++) {
                        // Only entries whose type is exactly "4" are used. If several match, each
                        // one opens a dialog, and privacyUrl keeps the last URL.
                        if (!TextUtils.isEmpty(protocolList.get(i).getProtocolType()) && protocolList.get(i).getProtocolType().equals("2")) {
                        } else if (!TextUtils.isEmpty(protocolList.get(i).getProtocolType()) && protocolList.get(i).getProtocolType().equals("4")) {
                            privacyUrl = protocolList.get(i).getProtocolUrl();
                            hasPrivacy = true;
                            if (!TextUtils.isEmpty(privacyUrl)) {
                                showDialog(privacyUrl);
                            } else {
                                ToastUtils.showMessage(SplashActivity.this, "获取隐私协议异常，关闭页面");
                                finish();
                            }

                        }
                    }
                }
                // Covers a null or empty list and a list with no type "4" entry. An entry of type
                // "4" with an empty URL has already finished the activity in the loop.
                if (!hasPrivacy) {
                    ToastUtils.showMessage(SplashActivity.this, "获取隐私协议异常，关闭页面");
                    finish();
                }

            } else {
                ToastUtils.showMessage(SplashActivity.this, "获取隐私协议异常，关闭页面");
                finish();
            }
        }
    };


    //获取用户协议和隐私协议的url
    public void getRule() {
        // The head fields are fixed values apart from the two timestamps. The response arrives in
        // getProtocol on the main thread, as Retrofit delivers callbacks there on Android.
        RestSecretRequestBean requestBean = new RestSecretRequestBean();
        VerificationCodeRequestHeadBean head = requestBean.getHead();
        head.setRequestType("54");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil2.currentTime());
        head.setTransactionNo(TimeUtil2.currentTime());
        head.setUserCode("rblp");
        head.setPassWord("1234");
        RetrofitFactory.getAppService().getProUrlCode(requestBean).enqueue(getProtocol);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Both dialogs use request code 200, so the resultCode alone chooses the next step. Any
        // result code not handled here, such as a plain cancel, leaves the splash screen open with
        // nothing further happening.
        if (requestCode == 200) {
            if (resultCode == 100) {//再次隐私协议
                Intent intent = new Intent(this, AgreeXYAgainDialog1.class);
                intent.putExtra("url", privacyUrl);
                startActivityForResult(intent, 200);
            } else if (resultCode == 101) {//同意
                toNext(true);
            } else if (resultCode == 200) {//退出应用
                finish();
            } else if (resultCode == 201) {//重新查看协议
                showDialog(privacyUrl);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a fresh install always fetches the protocol list before anything
        // else.
        boolean agreeYSAndXY = SpUtil.getBoolean(this, "agreeYSAndXY", false);
        if (!agreeYSAndXY) {//获取用户协议跟隐私协议
            getRule();
        } else {
            toNext(false);
        }
    }

    /**
     * 展示协议弹框
     */
    public void showDialog(String url) {

        Intent intent = new Intent(this, AgreeXYDialog1.class);
        intent.putExtra("url",  url);
        startActivityForResult(intent, 200);
    }


    /**
     * 到底去什么页面
     */
    public void toNext(boolean isToast) {
        //同意
        SpUtil.putBoolean(this, "agreeYSAndXY", true);
         ((AppApplication) getApplicationContext()).agreeYSAndXY();
        // Read before the delay and captured as finals, so the Runnable sees the values as they
        // were when toNext was called.
        final String userName = SpUtil.getString(this, "userName", "");
        final String passWord = SpUtil.getString(this, "passWord", "");
        final String token = SpUtil.getString(this, "accessToken", "");
        final String guide = SpUtil.getString(this, "GUIDE", "");

        // The delay is 0 when the user has just agreed in a dialog, and 1500 ms when the flag was
        // already stored in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String versionName = PackUtils.getAppVersionName(SplashActivity.this, getPackageName());
                // Stays true when no GUIDE value has been stored, so a first run always shows the
                // guide.
                boolean isStartGuide = true;
                if (!TextUtils.isEmpty(guide)) {
                    if (!TextUtils.isEmpty(versionName)
                    ) {
                        // Expects a third dot-separated numeric part. For example, "1.2.5" gives
                        // 5, which is ≤ 9, so the guide is skipped. "1.2.15" with a stored GUIDE
                        // of "1.2.10" gives 15, which is in the range 10–99 and does not match
                        // GUIDE, so the guide is shown again.
                        String[] split = versionName.split("\\.");
                        String s = split[2];
                        if (Integer.valueOf(s) >= 100 || Integer.valueOf(s) <= 9
                                || versionName.equals(guide)) {
                            isStartGuide = false;
                        }
                    } else {
                        isStartGuide = false;
                    }
                }

                if (isStartGuide) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                } else {
                    // All three stored values must be non-empty to go straight home; any empty one
                    // sends the user to login. Every branch finishes the splash screen so it does
                    // not stay in the back stack.
                    if (!StringUtils.isEmpty(userName) &&
                            !StringUtils.isEmpty(passWord) &&
                            !StringUtils.isEmpty(token)) {
                        Navigate.splashStartHomeActivity(SplashActivity.this);
                        finish();
                    } else {
                        Navigate.splashStartLoginActivity(SplashActivity.this);
                        finish();
                    }
                }


            }
        }, isToast ? 0 : 1500);
    }
}
