/*
 * Shows toasts. Every public method forwards to toast, and all but showLong and showToastLong use
 * the short duration. toast ignores a null context or message and shows through the application
 * context when there is one.
 */
package app.chat3;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts with the message on the given context (the application context is used,
 * so a toast may outlive the screen that showed it).
 */
public class ToastUtils {

    private static void toast(Context context, CharSequence msg, int duration) {
        // A null context or message makes the call do nothing rather than throw.
        if (context == null || msg == null) {
            return;
        }
        // The application context is preferred so the toast holds no reference to the calling
        // screen. The given context is the fallback when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // This must run on a thread with a Looper, normally the main thread, or makeText throws.
        Toast.makeText(app, msg, duration).show();
    }

    public static void show(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showInfo(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showNotice(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarningToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * LENGTH_LONG is the only other duration used here, and showToastLong below does the same.
     */
    public static void showLong(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToastLong(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }
}
