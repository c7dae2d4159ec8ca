/*
 * LinearLayout that, once set read-only, claims every touch event so its children never receive
 * input.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Description ：标识只可阅读的自定义LinearLayout
 */
public class NoTouchLinearLayout extends LinearLayout {
    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isOnlyRead = false;


    public void setOnlyRead(boolean onlyRead) {
        isOnlyRead = onlyRead;
    }

    /**
     * Returning true intercepts each gesture from its start, so child views cannot be clicked or
     * edited.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isOnlyRead) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
