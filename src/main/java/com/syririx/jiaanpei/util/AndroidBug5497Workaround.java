/*
 * Listens to every global layout pass of the content frame's first child and compares the visible
 * window height with the root view's height. When the difference is more than a quarter of the
 * root height, it is treated as the keyboard and the child's height is set to the visible height;
 * otherwise the height goes back to MATCH_PARENT. assistActivity has to run after setContentView,
 * because it reads the first child of the content frame and casts that child's layout params to
 * FrameLayout.LayoutParams.
 */
package com.syririx.jiaanpei.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * For full-screen pages with a web view: the content is resized to the visible area when the
 * soft keyboard shows (adjustResize has no effect in full-screen mode, Android issue 5497).
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000 px and visible 1200 px give a difference of 800, more than 500,
            // so the height becomes 1200 px; a 100 px difference, such as a status bar, leaves
            // MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            // Stored so that a pass with an unchanged height skips the resize, including the pass
            // that requestLayout itself causes.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
