/*
 * A WebView that first moves its content one pixel down whenever a touch starts with the content
 * scrolled to the top, and that holds a ViewGroup reference set and read by callers.
 */
package com.syririx.jiaanpei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class MyWebView extends WebView {
    private ViewGroup viewGroup;

    public MyWebView(Context context) {
        super(context);
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Scrolling to y = 1 means the page is never at offset 0 when a gesture begins.
            if (getScrollY() <= 0)
                scrollTo(0, 1);
        }
        return super.onTouchEvent(event);
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
