/*
 * Thin wrapper over android.util.Log that skips null messages and lets one static switch silence
 * every level except logDebugAlways. The tag helpers prepend "ABCar-", so tagFor(Logger.class)
 * gives "ABCar-Logger".
 */
package app.camera2;

import android.util.Log;

import java.util.List;

public class Logger {
    public static final String TAG_PREFIX = "ABCar-";
    /**
     * On by default; setEnabled(false) mutes each method that checks it.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Logs each element on its own info line via String.valueOf, so null elements print as "null";
     * a null or empty list gives one line ending in "null" or "[]".
     */
    public static <T> void logList(String tag, List<T> list) {
        if (list != null && !list.isEmpty()) {
            for (T obj : list) {
                logInfo(tag, String.valueOf(obj));
            }
        } else {
            logInfo(tag, "list is null or empty," + list);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (enabled && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (enabled && msg != null) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs an empty message with the throwable's stack trace at error level; a null throwable is
     * skipped.
     */
    public static void logException(String tag, Throwable ex) {
        if (enabled && ex != null) {
            Log.e(tag, "", ex);
        }
    }

    /**
     * Ignores the enabled switch; only a null message is skipped.
     */
    public static void logDebugAlways(String tag, String msg) {
        if (msg != null) {
            Log.d(tag, msg);
        }
    }

    public static String tagFor(Class<?> clazz) {
        return TAG_PREFIX + clazz.getSimpleName();
    }

    /**
     * Uses the runtime class, so a subclass instance is tagged with its own name.
     */
    public static String tagForObject(Object obj) {
        return TAG_PREFIX + obj.getClass().getSimpleName();
    }

    public static String prefixTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static void logInfo(String tag, String msg) {
        if (enabled && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (enabled && msg != null) {
            Log.w(tag, msg);
        }
    }

    public static void logWarnException(String tag, Throwable ex) {
        if (enabled && ex != null) {
            Log.w(tag, ex);
        }
    }
}
