package com.syririx.jiaanpei.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat3.SpUtils;

/**
 * The app's preferences, on the same file as the modules' SpUtils, so a value saved by one part
 * (login data, the consent flag) is read by the others.
 */
public class SpUtil {

    public static SharedPreferences getInstance(Context context) {
        return SpUtils.getPreferences(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return SpUtils.getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SpUtils.putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SpUtils.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpUtils.putBoolean(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return SpUtils.getInt(context, key, defValue);
    }
}
