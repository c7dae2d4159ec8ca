package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.ManagerBean;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;

import java.util.List;

import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import app.chat3.CryptoUtil;
import app.chat3.ToastUtils;

public class ManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.zhiwu)
    public TextView zhiwu;
    @BindView(R.id.weixin)
    public TextView weixin;
    @BindView(R.id.call)
    public TextView call;
    @BindView(R.id.copy)
    public TextView copy;
    @BindView(R.id.copyright)
    public TextView copyright;
    @BindView(R.id.ll_weixin)
    public LinearLayout ll_weixin;
    @BindView(R.id.tag1)
    public TextView tag1;
    @BindView(R.id.tag2)
    public TextView tag2;


    /**
     * Unformatted phone from the last successful load; call() dials this while the phone view
     * shows the CryptoUtil-formatted form.
     */
    public String phoneNumber;
    /**
     * Drives both the tag display and the status sent by toggleAuthorization; only "1" counts as
     * set, and any other value, including empty, is treated as not set.
     */
    public String userType = "";//0 未授权，1已授权

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_manager;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());

        loadManagerInfo();
    }

    @OnClick(R.id.call)
    public void call() {
        // phoneNumber stays null until loadManagerInfo succeeds, so pressing call earlier only
        // shows the empty-number toast.
        if (!TextUtils.isEmpty(phoneNumber)) {
            com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest.permission.CALL_PHONE}, getContext(),
                    new com.syririx.common.base.BaseActivity.PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionList) {
                            // Dials only if the granted list names CALL_PHONE; a denial does
                            // nothing and gives no feedback.
                            if (permissionList != null && permissionList.contains(Manifest.permission.CALL_PHONE)) {
                                //拨打电话
                                callNumber(phoneNumber);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionList) {

                        }
                    });
        } else {
            ToastUtils.show(this, "电话号码为空");
        }

    }

    @OnClick(R.id.copy)
    public void copy() {
        // Copies the text currently shown in weixin, which loadManagerInfo fills only when the
        // manager has a WeChat id.
        if (!TextUtils.isEmpty(weixin.getText().toString())) {
            ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
            cm.setText(weixin.getText().toString());
            ToastUtils.show(this, "复制成功");
        } else {
            ToastUtils.show(this, "微信号码为空");
        }

    }

    @OnClick(R.id.copyright)
    public void copyright() {
        toggleAuthorization();
    }

    /**
     * 拨打电话
     */
    public void callNumber(String number) {
        // ACTION_CALL places the call directly, so the caller must hold CALL_PHONE, as call()
        // requests first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Used whenever userType is not "1": tag1 is shown, tag2 hidden, and the button offers to
     * grant.
     */
    public void showAuthorizedTag() {
        tag1.setVisibility(View.VISIBLE);
        tag2.setVisibility(View.GONE);
        copyright.setText("授权");
        copyright.setVisibility(View.VISIBLE);
    }

    /**
     * Used when userType is "1": tag2 is shown, tag1 hidden, and the button offers to cancel.
     */
    public void showCancelAuthorization() {
        tag1.setVisibility(View.GONE);
        tag2.setVisibility(View.VISIBLE);
        copyright.setText("取消授权");
        copyright.setVisibility(View.VISIBLE);
    }

    public void loadManagerInfo() {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // No fields are set on baseInfoRequest, so the request carries only its code.
        BaseRequest request = new BaseRequest("61");
        request.setRequestBaseInfo(baseInfoRequest);

        ServiceCalls.queryManager(request, new ResponseCallback<ManagerBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<ManagerBean> response) {
                ManagerBean manager = (ManagerBean) response.body.baseInfo;
                String responseCode = response.head.errCode;
                String errorDescr = response.head.errMsg;
                // Only a non-null body with errCode "000" updates the screen; any other answer
                // leaves the views unchanged and shows no message here.
                if (manager != null && responseCode.equals("000")) {
                    phoneNumber = manager.getPhone();
                    phone.setText(CryptoUtil.formatPhone(manager.getPhone()));
                    name.setText(manager.getUserName());
                    if (!TextUtils.isEmpty(manager.getWeChat())) {
                        weixin.setText(manager.getWeChat());
                        ll_weixin.setVisibility(View.VISIBLE);
                    } else {
                        ll_weixin.setVisibility(View.GONE);
                    }
                    userType = manager.getType();
                    if (!TextUtils.isEmpty(userType)) {
                        if (userType.equals("1")) {
                            showCancelAuthorization();
                        } else {
                            showAuthorizedTag();
                        }
                    }
                }
            }

            @Override
            public void requestError(String error) {
                super.requestError(error);
            }
        });
    }

    public void toggleAuthorization() {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // Requests the opposite of the current state: userType "1" sends lastStatus "0", and
        // anything else, including empty, sends "1".
        if (!TextUtils.isEmpty(userType) && userType.equals("1")) {
            baseInfoRequest.lastStatus = "0";
        } else {
            baseInfoRequest.lastStatus = "1";
        }

        BaseRequest request = new BaseRequest("62");
        request.setRequestBaseInfo(baseInfoRequest);

        // Uses the same queryManager call as loading; only the code "62" and lastStatus tell the
        // two requests apart.
        ServiceCalls.queryManager(request, new ResponseCallback<ManagerBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<ManagerBean> response) {
                ManagerBean manager = (ManagerBean) response.body.baseInfo;
                String responseCode = response.head.errCode;
                String errorDescr = response.head.errMsg;
                if (manager != null && responseCode.equals("000")) {
                    // userType and the view flip locally after a "000" reply, mirroring the status
                    // that was sent; the returned bean is only checked for null.
                    if (!TextUtils.isEmpty(userType) && userType.equals("1")) {
                        userType = "0";
                        showAuthorizedTag();
                    } else {
                        userType = "1";
                        showCancelAuthorization();
                    }
                }
            }

            @Override
            public void requestError(String error) {
                super.requestError(error);
            }
        });
    }

    @Override
    public String getCenterTitle() {
        return "名片";
    }
}
