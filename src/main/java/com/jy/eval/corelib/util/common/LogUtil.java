/*
 * Forwards messages to android.util.Log at info, debug, error and warn levels, but only while the
 * static isDebug flag is true; otherwise each call does nothing. Overloads that take a Class use
 * its simple name as the tag. The i methods are static, while d, e and w are instance methods and
 * need a LogUtil object.
 */
package com.jy.eval.corelib.util.common;

import android.util.Log;

public class LogUtil {

    /**
     * Shared by all calls; a static boolean starts as false, which silences every method.
     */
    private static boolean isDebug;

    public static void i(Class<?> tag, String msg) {
        if (isDebug) {
            Log.i(tag.getSimpleName(), msg);
        }
    }

    public void d(Class<?> tag, String msg) {
        if (isDebug) {
            Log.d(tag.getSimpleName(), msg);
        }
    }

    public void e(Class<?> tag, String msg) {
        if (isDebug) {
            Log.e(tag.getSimpleName(), msg);
        }
    }

    public void w(Class<?> tag, String msg) {
        if (isDebug) {
            Log.w(tag.getSimpleName(), msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
    }

}
