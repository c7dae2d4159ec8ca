/*
 * Blocks swipe paging until setScrollable(true) is called. While scrollable is false, both touch
 * hooks return false without consulting ViewPager.
 */
package com.syririx.jiaanpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * viewpager 默认不可滚动,需要滚动时需要明确设置其为可滚动状态
 */
public class NeverScrollableViewPager extends ViewPager {
    private boolean scrollable = false;

    public NeverScrollableViewPager(@NonNull Context context) {
        super(context);
    }

    public NeverScrollableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so a disabled pager never sees the event and its children keep
        // receiving touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }
}
