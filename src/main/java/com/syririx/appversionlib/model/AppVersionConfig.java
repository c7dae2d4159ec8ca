package com.syririx.appversionlib.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.syririx.appversionlib.R;

/**
 * Holds the settings for the update dialog and notification: release flag, package name,
 * notification icons and the colors of the cancel and upgrade buttons. The constructor fills in
 * default colors and the default small icon. Each setter returns this, so a config can be built in
 * one chain, such as new AppVersionConfig().setRelease(true).setPackageName(name). Any field not
 * set keeps its default: isRelease is false, and packageName and notificationLargeIcon are null.
 */
public class AppVersionConfig {
    /**
     * 是否是正式环境
     */
    private boolean isRelease;

    /**
     * 应用包名
     */
    private String packageName;

    /**
     * 通知栏呈现的大图标
     */
    private Bitmap notificationLargeIcon;

    /**
     * 通行栏呈现的的小图标
     */
    private int notificationSmallIcon;

    /**
     * 取消按钮背景颜色
     */
    private int cancelBtnBgColor;

    /**
     * 取消按钮字体颜色
     */
    private int cancelBtnTextColor;

    /**
     * 升级按钮背景颜色
     */
    private int downloadBtnBgColor;

    /**
     * 升级按钮字体颜色
     */
    private int downloadBtnTextColor;

    public boolean isRelease() {
        return isRelease;
    }

    public String getPackageName() {
        return packageName;
    }

    public Bitmap getNotificationLargeIcon() {
        return notificationLargeIcon;
    }

    /**
     * This is a drawable resource id, not a bitmap. It defaults to R.drawable.upgrade_icon.
     */
    public int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    public int getCancelBtnBgColor() {
        return cancelBtnBgColor;
    }

    public int getCancelBtnTextColor() {
        return cancelBtnTextColor;
    }

    public int getDownloadBtnBgColor() {
        return downloadBtnBgColor;
    }

    public int getDownloadBtnTextColor() {
        return downloadBtnTextColor;
    }

    /**
     * Color.parseColor turns each "#RRGGBB" string into an opaque ARGB int, so "#FFFFFF" becomes
     * 0xFFFFFFFF. A caller that sets its own colors must also pass ARGB ints, not resource ids.
     */
    public AppVersionConfig() {
        this.cancelBtnBgColor = Color.parseColor("#CCCCCC");
        this.cancelBtnTextColor = Color.parseColor("#666666");
        this.downloadBtnBgColor = Color.parseColor("#90C320");
        this.downloadBtnTextColor = Color.parseColor("#FFFFFF");
        this.notificationSmallIcon = R.drawable.upgrade_icon;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AppVersionConfig setRelease(boolean release) {
        isRelease = release;
        return this;
    }

    public AppVersionConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Null is allowed here and is also the default.
     */
    public AppVersionConfig setNotificationLargeIcon(Bitmap notificationLargeIcon) {
        this.notificationLargeIcon = notificationLargeIcon;
        return this;
    }

    public AppVersionConfig setNotificationSmallIcon(int notificationSmallIcon) {
        this.notificationSmallIcon = notificationSmallIcon;
        return this;
    }

    public AppVersionConfig setCancelBtnBgColor(int cancelBtnBgColor) {
        this.cancelBtnBgColor = cancelBtnBgColor;
        return this;
    }

    public AppVersionConfig setCancelBtnTextColor(int cancelBtnTextColor) {
        this.cancelBtnTextColor = cancelBtnTextColor;
        return this;
    }

    public AppVersionConfig setDownloadBtnBgColor(int downloadBtnBgColor) {
        this.downloadBtnBgColor = downloadBtnBgColor;
        return this;
    }

    public AppVersionConfig setDownloadBtnTextColor(int downloadBtnTextColor) {
        this.downloadBtnTextColor = downloadBtnTextColor;
        return this;
    }
}
