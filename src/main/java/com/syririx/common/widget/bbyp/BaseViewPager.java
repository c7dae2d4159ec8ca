/*
 * A ViewPager whose swiping can be switched off: while the scrollable flag is false, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches.
 */
package com.syririx.common.widget.bbyp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BaseViewPager extends ViewPager {

    private boolean scrollable = true; //是否可以滑动

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {//为false时不拦截触摸事件
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * Programmatic setCurrentItem calls still move pages while swiping is off.
     */
    public void setScrollable(boolean able) {
        scrollable = able;
    }

}
