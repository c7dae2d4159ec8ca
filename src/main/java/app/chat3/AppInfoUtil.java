package app.chat3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Information about an installed package.
 */
public class AppInfoUtil {

    /** The versionName of the package, "" when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
