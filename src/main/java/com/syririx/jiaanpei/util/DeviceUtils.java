/*
 * Returns a device id kept in SpUtil storage under the key "deviceId". When the stored value is
 * missing or rejected, it creates a new id through Installation.id and stores it, so later calls
 * return the same value.
 */
package com.syririx.jiaanpei.util;

import android.text.TextUtils;

import com.syririx.jiaanpei.app.AppApplication;

import logging.AppLogger;

/**
 * 获取手机DeviceId的工具类
 */
public final class DeviceUtils {
    
    public static final DeviceUtils INSTANCE = new DeviceUtils();
    
    private DeviceUtils() {}
    
    public final java.lang.String getUniquePsuedoID() {
        // Both branches below regenerate and write back, so a replaced value is stored before it
        // is returned.
        java.lang.String deviceId = SpUtil.getString(AppApplication.instance, "deviceId", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Installation.id(AppApplication.instance);
            putDeviceId(deviceId);
        } else if (deviceId.equals("00000000-0000-0000-0000-000000000000")) {
            // 全零的id视为无效，重新生成
            deviceId = Installation.id(AppApplication.instance);
            putDeviceId(deviceId);
        }
        AppLogger.e("DeviceId=" + deviceId);
        return deviceId;
    }
    
    public final void putDeviceId(java.lang.String deviceId) {
        SpUtil.putString(AppApplication.instance, "deviceId", deviceId);
    }
}
