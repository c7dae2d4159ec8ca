package logging;

import android.util.Log;

/**
 * The app's log output (debug, error and plain log lines) on android.util.Log under one tag.
 */
public class AppLogger {
    private static String tag = "AppLogger";

    public static void init(String logTag) {
        if (logTag != null && logTag.length() > 0) {
            tag = logTag;
        }
    }

    public static void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
