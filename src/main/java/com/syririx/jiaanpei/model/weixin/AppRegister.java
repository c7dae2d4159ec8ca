/*
 * Registers this app with WeChat each time a broadcast reaches the receiver, first creating a
 * WeChat API object with a null app id.
 */
package com.syririx.jiaanpei.model.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能: 微信接的广播接收器
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context, null).registerApp("WX_APP_ID_PLACEHOLDER");
    }

}
