/*
 * Keeps an activity's content view sized to the visible window height so the layout shrinks above
 * the soft keyboard. assistActivity creates an instance that attaches a global layout listener to
 * the first child of android.R.id.content. On each layout pass the listener measures the visible
 * frame and subtracts the navigation bar when one is reported. When that height has changed, it
 * sets the child's layout height and requests layout. The listener is the only holder of the
 * instance, so the instance lives as long as that view tree.
 */
package com.syririx.jiaanpei.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import callback2.NavigationBarUtil;

/**
 * 软键盘弹出时调整内容布局的高度
 *
 */

public class WindowSoftModeAdjustResizeExecutor {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int mNavigationBarHeight;

    private WindowSoftModeAdjustResizeExecutor(Activity activity) {
        // With no navigation bar reported, the height stays 0 and the subtractions in
        // computeUsableHeight have no effect.
        if (NavigationBarUtil.checkNavigationBar(activity)) {
            mNavigationBarHeight = NavigationBarUtil.getNavigationBarHeight(activity);
        }
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The content frame must already have a child, so this must run after setContentView;
        // otherwise mChildOfContent is null and the next line throws.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 为 Activity 注册软键盘弹出时的布局高度调整
     *
     * @param activity
     */
    public static void assistActivity(Activity activity) {
        // No reference is kept; the registered listener keeps the instance reachable.
        new WindowSoftModeAdjustResizeExecutor(activity);
    }

    /**
     * 获取View可视区域高度
     *
     * @return
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Below API 21, the top of the visible frame is subtracted as well. On 21 and above with a
        // navigation bar, the top is not subtracted: bottom 1800 with a 120 px bar gives 1680.
        if (Build.VERSION.SDK_INT < 21) {
            return (r.bottom - mNavigationBarHeight - r.top);
        }
        if (mNavigationBarHeight > 0) {
            return (r.bottom - mNavigationBarHeight);
        } else {
            return (r.bottom - mNavigationBarHeight - r.top);
        }

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        Log.e("Blank", "usableHeightNow = " + usableHeightNow);
        // usableHeightPrevious starts at 0, so the first layout pass always applies a height.
        // After that, the height is set and layout requested only when the visible height changes,
        // so the layout pass that requestLayout triggers ends here.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            Log.e("Blank", "usableHeightSansKeyboard = " + usableHeightSansKeyboard);
            Log.e("Blank", "heightDifference = " + heightDifference);


            // Root height minus the difference is simply usableHeightNow: a root of 1920 and a
            // usable height of 1128 give a difference of 792 and a height of 1128.
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            Log.e("Blank", "frameLayoutParams.height = " + frameLayoutParams.height);
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
