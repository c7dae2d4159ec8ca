package app.chat3;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Small helpers for screens: empty text checks and the simple class name of an activity.
 */
public class ActivityUtils {

    /** Empty for null, "" and the text "null". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || "null".contentEquals(text);
    }

    public static String getActivityName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
