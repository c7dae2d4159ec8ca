package versionutil;

import android.content.Context;

/**
 * The version the user chose to skip (update type "ignore"), kept on the device.
 */
public class VersionIgnoreStore {
    private static final String FILE_NAME = "app_version_ignore";
    private static final String KEY = "ignoredVersion";

    public static String getIgnoredVersion(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void saveIgnoredVersion(Context context, String version) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY, version).apply();
    }
}
