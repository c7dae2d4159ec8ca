package logging;

import android.util.Log;

/**
 * Log lines of the AI recognition screens on android.util.Log (tag "AppLog" unless given).
 */
public class AppLog {
    private static final String TAG = "AppLog";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
    /**
     * Upload of a log file for a claim (DebugUtil.saveLogs). No log-collection service is reachable
     * in this build, so nothing is sent: the request is only logged as not uploaded.
     */
    public static void upload(android.content.Context context, java.io.File logFile, String fileName,
                              claim.model.QueryResult.ClaimBody claim) {
        Log.w(TAG, "log upload not available, not sent: " + fileName + " (" + logFile + ")");
    }
}
