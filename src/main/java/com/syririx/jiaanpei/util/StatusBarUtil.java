package com.syririx.jiaanpei.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar height and the padding that keeps a top bar below the status bar.
 */
public class StatusBarUtil {

    public static int getStateBar(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /** Pushes the top bar down by the status bar height. */
    public static void initStatusBarConfig(Activity activity, View topBar) {
        if (activity == null || topBar == null) {
            return;
        }
        int height = getStateBar(activity);
        topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + height,
                topBar.getPaddingRight(), topBar.getPaddingBottom());
        ViewGroup.LayoutParams lp = topBar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            topBar.setLayoutParams(lp);
        }
    }
}
