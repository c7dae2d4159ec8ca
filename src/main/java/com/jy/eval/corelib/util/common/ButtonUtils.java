package com.jy.eval.corelib.util.common;

/**
 * Guards against double taps: a click within the interval after the last one counts as double.
 */
public class ButtonUtils {

    private static final long DEFAULT_DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long now = System.currentTimeMillis();
        boolean fast = lastButtonId == buttonId && lastClickTime > 0 && now - lastClickTime < diff;
        lastClickTime = now;
        lastButtonId = buttonId;
        return fast;
    }
}
