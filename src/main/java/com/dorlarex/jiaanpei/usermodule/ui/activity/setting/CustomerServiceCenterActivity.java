/*
 * Shows a customer-service screen with two actions. A phone row asks for the CALL_PHONE permission
 * and, once it is granted, dials the service number directly; a chat button opens a chat through
 * ChatLauncher.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;

import java.util.List;

import app.chat3.ChatLauncher;
import app.chat3.ToastUtils;

/**
 * 客服中心
 */
public class CustomerServiceCenterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_customer_service_center;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "客服中心");
    }

    @OnClick(R.id.ll_phone)
    public void ll_phone() {
        // The call starts only in onGranted; a denial shows a toast pointing the user to settings
        // and places no call.
        com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest.permission.CALL_PHONE}, getContext(),
                new com.syririx.common.base.BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList) {
                        // ACTION_CALL dials without showing the dialer, which is why the
                        // permission is requested first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionList) {
                        ToastUtils.show(getContext(), "请到设置开启拨号权限！");
                    }
                });
    }

    @OnClick(R.id.tv_kefu)
    public void customService() {
        ChatLauncher.startChat(this, "r2c", null, null, null, null, 0, null);
    }

    @Override
    public String getCenterTitle() {
        return "客服中心";
    }
}
