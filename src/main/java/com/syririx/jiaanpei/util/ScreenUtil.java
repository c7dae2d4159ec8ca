/*
 * Converts sizes to pixels using the display metrics of the context's resources, and reports the
 * display's width and height in pixels.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/sp to pixels and the screen size of the context's display.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10dp at density
        // 2.75 is 27.5 and becomes 28. Negative input is only truncated toward zero.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
