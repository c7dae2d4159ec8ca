// Stand-in for KLog (com.github.zhaokaiqiang.klog:library 1.6.0, logging; not served by Maven Central).
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {
    private static boolean sShowLog = true;
    private static String sTag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        if (tag != null && !tag.isEmpty()) {
            sTag = tag;
        }
    }

    public static void e(Object msg) {
        if (sShowLog) {
            Log.e(sTag, String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        if (sShowLog) {
            Log.i(sTag, String.valueOf(msg));
        }
    }

    /** Logs json indented (as it came when it is not JSON). */
    public static void json(String tag, String json) {
        if (!sShowLog) {
            return;
        }
        String text = json;
        try {
            if (json != null && json.trim().startsWith("{")) {
                text = new JSONObject(json).toString(4);
            } else if (json != null && json.trim().startsWith("[")) {
                text = new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            text = json;
        }
        Log.d(tag == null ? sTag : tag, String.valueOf(text));
    }
}
