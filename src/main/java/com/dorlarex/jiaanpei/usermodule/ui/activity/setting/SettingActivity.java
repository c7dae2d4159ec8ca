/*
 * Runs the settings screen: ButterKnife binding wires the toolbar and rows to the click handlers
 * here, and most of those handlers just open another page through PageNavigator. Logout runs as a
 * chain. A confirm dialog calls requestLogout, which checks the network and calls the logout
 * service. On a "01" status it signs the analytics profile off, calls
 * PageNavigator.logoutAndRestart and then logs out of the chat client through logout. The
 * bound-phone row reads the stored "phone" value both in onResume and on click, so its label and
 * target page follow whatever value is saved at that moment.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.LogoutResult;
import com.syririx.common.bean.base.BaseResponse;
import com.umeng.analytics.MobclickAgent;

import app.chat3.NetworkUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.common2.Constants;
import app.navigation.PageNavigator;
import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import im.client.ChatManager;

public class SettingActivity extends BaseActivity {

    /**
     * Filled by SettingActivity_ViewBinding through R.id lookups and reset to null by its unbind,
     * so these fields hold views only while bound.
     */
    @BindView(5338)
    public Toolbar toolbar;
    @BindView(4277)
    public RelativeLayout checkversion; //检查版本
    @BindView(5394)
    public TextView tv_change_phoneNumber; //修改手机号

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_setting;
    }


    @Override
    public String getCenterTitle() {
        return "设置";
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "设置");
        buildVersionText();
    }

    private void buildVersionText() {
        StringBuilder buff = new StringBuilder();
        String versionLabel = "版本号";
        // Picks the label from Constants.sessionFlag: flag 1 keeps the default, 2 and 3 select the
        // test and UAT labels, and any value outside 0 to 3 clears it to an empty string.
        switch (Constants.sessionFlag) {
            case 0:
                if (!TextUtils.isEmpty("")) {
                    versionLabel = "";
                }
                break;
            case 1:
                break;
            case 2:
                versionLabel = "测试版本号";
                break;
            case 3:
                versionLabel = "UAT版本号";
                break;
            default:
                versionLabel = "";
        }
        buff.append(versionLabel);
    }

    @OnClick(R2.id.checkversion)
    public void checkversion() {
        // The version row opens the QR code page; no version check happens here.
        PageNavigator.openQRCode(getContext());
    }

    @OnClick(R2.id.btn_logout)
    public void logOut() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("确定退出吗?");
        // A null listener still lets the negative button close the dialog, so only the positive
        // button leads to requestLogout.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestLogout();
            }
        });
        builder.create().show();
    }


    public void cleanIMAC() {

    }


    public void requestLogout() {
        // With no network the request is skipped and only a toast is shown, so nothing is cleared
        // locally.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络异常！");
        } else {
            ServiceCalls.logout(this, new ResponseCallback<LogoutResult>(this, true) {
                @Override
                public void onSuccess(BaseResponse<LogoutResult> response) {
                    // Only a body status of "01" counts as success. Any other status shows the
                    // header error message, and appending "" turns a null message into the text
                    // "null" instead of failing.
                    if ("01".equals(response.body.baseInfo.status)) {
                        MobclickAgent.onProfileSignOff();
                        PageNavigator.logoutAndRestart(SettingActivity.this.getContext());
                        // Passes null, so the dismiss branches inside logout are skipped on this
                        // path.
                        logout(null);
                    } else {
                        ToastUtils.showToast(SettingActivity.this.getContext(), response.head.errMsg + "");
                    }
                }
            });
        }
    }


    public void logout(final DialogInterface dialog) {
        // 退出环信
        ChatManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The chat client reports through EMCallBack, and runOnUiThread moves the dialog
                // dismissal and follow-up work onto the main thread whatever thread the callback
                // arrives on.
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

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    @OnClick(R2.id.tv_kefu)
    public void tv_kefu() {
        PageNavigator.openCustomerServiceCenter(getContext());
    }

    @OnClick(R2.id.tv_handbook)
    public void tv_handbook() {
        // The handbook row only shows a tip and opens no page.
        ToastUtils.showTip(getContext(), "敬请期待！");
    }

    @OnClick(R2.id.tv_change_password)
    public void tv_change_password() {
        PageNavigator.openResetSecret(getContext());
    }

    @OnClick(R2.id.logoff)
    public void logoff() {
        PageNavigator.openLogoff(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label refreshes after returning from the bind pages. An
        // empty value or the literal string "null" both count as no bound phone; for example, a
        // saved "null" shows the bind label.
        String phone = SpUtils.getString(getContext(), "phone", "");
        if (TextUtils.isEmpty(phone) || "null".equals(phone)) {
            tv_change_phoneNumber.setText("绑定手机");
        } else {
            tv_change_phoneNumber.setText("修改绑定手机");
        }
    }

    @OnClick(R2.id.tv_change_phoneNumber)
    public void phoneNumber() {
        String phone = SpUtils.getString(getContext(), "phone", "");
        // Same test as onResume: with no bound phone it opens the bind page, otherwise the rebind
        // page; onResume sets the label again on return.
        if (TextUtils.isEmpty(phone) || "null".equals(phone)) {
            PageNavigator.openBindPhone(getContext());
            tv_change_phoneNumber.setText("绑定手机");
        } else {
            PageNavigator.openBindNewPhone(getContext());
            tv_change_phoneNumber.setText("修改绑定手机");
        }
    }
}
