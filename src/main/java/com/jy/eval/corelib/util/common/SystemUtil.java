package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * System information helpers.
 */
public class SystemUtil {

    /**
     * The application's version name, "" when it cannot be read.
     */
    public static String getPackageVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
