/*
 * Receives a broadcast whose "notificationDetails" extra holds a file path and passes that file to
 * UpdateManager for APK installation. A missing or empty extra does nothing.
 */
package com.syririx.appversionlib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import app.update2.UpdateManager;

public class ScheduledNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String notificationDetails = intent.getStringExtra("notificationDetails");
        if (!TextUtils.isEmpty(notificationDetails)) {
            File apkFile = new File(notificationDetails);
            UpdateManager.getInstance().installApk(context, apkFile);
        }
    }
}
