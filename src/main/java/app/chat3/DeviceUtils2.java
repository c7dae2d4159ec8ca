package app.chat3;

import android.text.TextUtils;

import app.common.CommonApplication;

/**
 * The device id the app keeps in its preferences ("deviceId", saved by the app when it learns
 * the device's id). Reached as instance, INSTANCE, Companion, DeviceInfo, deviceInfo and adapter,
 * all the same object.
 */
public class DeviceUtils2 {
    public static final DeviceUtils2 instance = new DeviceUtils2();
    public static final DeviceUtils2 INSTANCE = instance;
    public static final DeviceUtils2 Companion = instance;
    public static final DeviceUtils2 DeviceInfo = instance;
    public static final DeviceUtils2 deviceInfo = instance;
    public static final DeviceUtils2 adapter = instance;

    private DeviceUtils2() {
    }

    /** The stored device id, "" before one is known. */
    public String getDeviceId() {
        String id = SpUtils.getString(CommonApplication.Companion.getInstance(), "deviceId", "");
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
