package com.syririx.jiaanpei.model.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import wechat.WxApiFactory;

/**
 * 功能: 微信接的广播接收器
 */
public class AppRegister extends BroadcastReceiver {

    /**
     * Registration repeats on every broadcast delivered to this receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // 将该app注册到微信
        WxApiFactory.createWxApi(context, null).registerApp("WX_APP_ID_PLACEHOLDER");
    }

}
