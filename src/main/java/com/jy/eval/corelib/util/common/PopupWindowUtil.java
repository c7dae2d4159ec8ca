/*
 * Shows popup windows in several placements and restores the host window's dim and alpha when they
 * close. A static instance from getInitince is reused, with its Window swapped on each call. Every
 * init method stores its popup in popupWindow, shows it and attaches poponDismissListener. The
 * window must be set first, because backgroundAlpha does nothing while it is null. The close paths
 * (dismiss, the cancel buttons, touches on content) reset alpha to 1, dismiss, then clear the
 * field; the listener resets alpha again and drops the static instance once nothing is showing.
 */
package com.jy.eval.corelib.util.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;

/**
 * 同组件间功能类似的功能归类，简化代码。
 */
public class PopupWindowUtil {
    /**
     * The popup currently tracked; it is null before the first init call and after a close path
     * clears it. Each init call overwrites it.
     */
    public PopupWindow popupWindow;
    /**
     * Instance handed out by getInitince; poponDismissListener sets it back to null, so the next
     * getInitince builds a fresh object.
     */
    public static PopupWindowUtil popupWindowUtinl;
    /**
     * Window whose alpha and dim flag backgroundAlpha changes.
     */
    public Window window;

    public PopupWindowUtil(Window window) {
        this.window = window;
    }


    /**
     * 初始化PopupWindowUtil
     */
    public static PopupWindowUtil getInitince(Window window) {
        // The window is replaced even when the instance already exists, so the latest caller's
        // window is the one that gets dimmed.
        if (popupWindowUtinl == null) {
            popupWindowUtinl = new PopupWindowUtil(window);
        }
        popupWindowUtinl.setWindow(window);
        return popupWindowUtinl;
    }

    /**
     * 背景透明
     *
     * @param bgAlpha 0.0-1.0
     */
    public void backgroundAlpha(float bgAlpha) {
        // With a null window, dim requests do nothing, though popups still show.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 0.0-1.0
            lp.alpha = bgAlpha;
            // Only exactly 1 clears the dim flag; the close paths here pass 1f.
            if (bgAlpha == 1) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // The changed alpha takes effect only once the attributes are set back on the window.
            window.setAttributes(lp);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            backgroundAlpha(1f);
            popupWindow.dismiss();
            // Clearing the field makes a repeat call skip this block instead of dismissing again.
            popupWindow = null;
        }
    }

    /**
     * 自定义pop
     */
    public PopupWindow initPop(View llBottom, View view) {
        int[] location = new int[2];
        llBottom.getLocationOnScreen(location);
        // The true argument already makes the popup focusable; setFocusable repeats that.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); // 设置PopuWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopuWindow可触摸
        // getMeasuredWidth is 0 until a measure pass, so the content is measured unconstrained
        // first to get its natural width.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = popupWindow.getContentView().getMeasuredWidth();
        int lbw = llBottom.getMeasuredWidth();
        // xoff lines up the popup's right edge with the anchor's: an anchor 300 px wide and
        // content 120 px wide give xoff 180.
        int xoff = lbw - w;
        int yoff = 0;
        popupWindow.showAsDropDown(llBottom, xoff, yoff);//把popuwindow放置在弹出框的坐标左下方（以弹出框的坐标为高度）
        popupWindow.setOnDismissListener(new poponDismissListener());//监听弹出框消失动作
        // Any touch on the content closes the popup, and the handler returns false so the touch is
        // not consumed.
        view.setOnTouchListener((touched, motionEvent) -> onPopupTouch(touched, motionEvent));//监听触屏
        return popupWindow;
    }

    /**
     * 自定义pop 点击弹出之后。点击屏幕内任何地方菜单消失。 自适应与父控件的宽
     *
     * @param xoff     显示位置的水平偏移
     */
    public PopupWindow initPopAtLocation(View llBottom, View view, int xoff) {
        int[] location = new int[2];
        llBottom.getLocationOnScreen(location);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); // 设置PopuWindow可触摸

        // Not focusable, so the window behind keeps focus and key input.
        popupWindow.setFocusable(false); // 设置PopuWindow不可获得焦点
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // y is the anchor's bottom on screen, e.g. a top of 400
        // plus a height of 120 gives 520.
        popupWindow.showAtLocation(llBottom, Gravity.START | Gravity.TOP, xoff, location[1] + llBottom.getHeight());//把popuwindow放置


        popupWindow.setOnDismissListener(new poponDismissListener());//监听弹出框消失动作
        view.setOnTouchListener((touched, motionEvent) -> onPopupTouchAtLocation(touched, motionEvent));//监听触屏
        return popupWindow;
    }

    public PopupWindow initPopCenter(View v, View vp, int id) {
        popupWindow = new PopupWindow(vp, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Outside touches don't close it; it closes through the view with the given id inside vp,
        // or through dismiss().
        popupWindow.setOutsideTouchable(false);
        backgroundAlpha(0.5f);// 0.0-1.0
        popupWindow.setOnDismissListener(new poponDismissListener());
        // If vp has no child with that id, this throws a NullPointerException.
        vp.findViewById(id).setOnClickListener(view -> onCenterCloseClick(view));
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        return popupWindow;
    }


    public PopupWindow initPopShowInCenter(View v, View vp, int gravity) {
        // Unlike initPopCenter, both dimensions wrap the content and the caller picks the gravity;
        // no close button is wired.
        popupWindow = new PopupWindow(vp, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        backgroundAlpha(0.7f);// 0.0-1.0
        popupWindow.showAtLocation(v, gravity, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        return popupWindow;
    }

    /**
     * 初始化PopupWindow
     *
     * @param v      显示popupwindow的view
     * @param vp     要显示的view
     * @param cancel 取消文字按钮
     */
    public PopupWindow initPopuptWindowNoCancelBtn(View v, View vp, int cancel) {
        // Built without the constructor's focusable flag; setFocusable below makes it focusable
        // before it shows.
        popupWindow = new PopupWindow(vp, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.core_mystyleanim);//动画效果

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(.5f);// 0.0-1.0
        popupWindow.setOnDismissListener(new poponDismissListener());
        // The cancel id must name a TextView inside vp for the listener to be attached.
        TextView dismisstv = vp.findViewById(cancel);
        dismisstv.setOnClickListener(view -> onBottomCloseClick(view));
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 初始化PopupWindow，自定义高度
     *
     * @param context 上下文，用来获取屏高
     * @param v       显示popupwindow的view
     * @param vp      要显示的view
     * @param height  窗口的高度，0~100,单位为百分比,注意不是宽度
     * @param cancel  取消按钮
     */

    public PopupWindow initPopuptWindowNoCancelBtnWithCustomHeight(Activity context, View v, View vp, int height, int cancel) {
        popupWindow = new PopupWindow(vp, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.core_mystyleanim);//动画效果
        TextView cancelTV = vp.findViewById(cancel);//取消按钮
        // The cancel button runs cancel(), which restores alpha and clears popupWindow.
        cancelTV.setOnClickListener(view -> cancel()); // 取消按钮
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        {
            //动态计算出弹出框高度。
            DisplayMetrics dm = new DisplayMetrics();
            // The Activity is used only to read the display height.
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);// 动态宽度
            // height is a percentage of the screen height, clamped to 0..100.
            if (height < 0) {
                height = 0;
            }
            if (height > 100) {
                height = 100;
            }
            // Example: 2000 px of display height and height 40 give (int)(2000 * 0.40) = 800 px;
            // the cast drops any fraction.
            popupWindow.setHeight((int) (dm.heightPixels * (height * 0.01)));// 动态高度
        }
        backgroundAlpha(.5f);// 0.0-1.0
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 自定义pop
     *
     * @param v       显示popupwindow的view
     * @param vp      要显示的view
     * @param gravity 位置。在屏幕中的位置，参照{@link Gravity}
     */
    public PopupWindow initPopuptWindowShowInAnyPlace(View v, View vp, int gravity) {
        // Same setup as initPopShowInCenter, except the popup spans the full width.
        popupWindow = new PopupWindow(vp, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        backgroundAlpha(0.7f);// 0.0-1.0
        popupWindow.showAtLocation(v, gravity, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        return popupWindow;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * With no close button wired, it closes on an outside touch or a call to dismiss().
     */
    public PopupWindow initPopuptWindowNoCancelBtn(View v, View vp) {
        popupWindow = new PopupWindow(vp, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.core_mystyleanim);//动画效果

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(.5f);// 0.0-1.0
        popupWindow.setOnDismissListener(new poponDismissListener());
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 初始化PopupWindow
     *
     * @param v       显示popupwindow的view
     * @param vp      隐藏的视图，即弹出来的视图
     * @param cancell 取消按钮
     * @param tag     为v设定一个tag以便为它设置一个监听，再根据这个tag区分是点击了哪一个视图弹出的popupwindow
     */
    public PopupWindow initPopuptWindowNoCancelBtn(View v, View vp, int cancell, Object tag) {
        // The tag goes on the anchor before the popup is built, so a listener on v can tell which
        // anchor opened it.
        v.setTag(tag);
        PopupWindow pop = initPopuptWindowNoCancelBtn(v, vp, cancell);
        // Clicks on the popup content set the same tag on vp, replacing any click listener vp
        // already had.
        vp.setOnClickListener(view -> view.setTag(tag));
        return pop;
    }

    /**
     * 触屏监听
     */
    private boolean onPopupTouch(View view, MotionEvent event) {
        return cancelTouch();
    }

    /**
     * 触屏监听
     */
    private boolean onPopupTouchAtLocation(View view, MotionEvent event) {
        return cancelTouch();
    }

    /**
     * Close sequence for the cancel-button paths; the dismiss listener then sets alpha to 1 a
     * second time.
     */
    private void cancel() {
        if (popupWindow != null) {
            backgroundAlpha(1f);
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Same close sequence as cancel(), but returns a boolean so it can serve as a touch handler.
     */
    private boolean cancelTouch() {
        if (popupWindow != null) {
            backgroundAlpha(1f);
            popupWindow.dismiss();
            popupWindow = null;
        }
        return false;
    }

    /**
     * 消失时恢复背景透明度
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores the window here too, so dismissals that bypass the close paths, such as
            // outside touches, also undim it.
            backgroundAlpha(1f);
            // Once nothing is showing, the shared instance no longer holds the caller's window.
            if (popupWindowUtinl == PopupWindowUtil.this && (popupWindow == null || !popupWindow.isShowing())) {
                // The check holds whether the field is already null or still points at the popup
                // that just closed.
                popupWindowUtinl = null;
            }
        }
    }

    /**
     * Both close-button handlers ignore the clicked view and run cancel().
     */
    private void onCenterCloseClick(View view) {
        cancel();
    }

    private void onBottomCloseClick(View view) {
        cancel();
    }

}
