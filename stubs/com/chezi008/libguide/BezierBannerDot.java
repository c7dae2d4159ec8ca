// Stand-in for libguide (com.chezi008.libguide, JitPack only, not served by Maven Central).
// The page indicator of the guide: one dot per page, the current page's dot in the selected colour.
package com.chezi008.libguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BezierBannerDot extends View implements ViewPager.OnPageChangeListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedColor = 0xFFFFFFFF;
    private int mUnSelectedColor = 0x80FFFFFF;
    private int mCount;
    private int mSelected;
    private final float mRadius;

    public BezierBannerDot(Context context) {
        this(context, null);
    }

    public BezierBannerDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        invalidate();
    }

    public void setUnSelectedColor(int unSelectedColor) {
        mUnSelectedColor = unSelectedColor;
        invalidate();
    }

    /** Shows the pages of viewPager and follows its selection. */
    public void attachToViewpager(ViewPager viewPager) {
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mSelected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * mRadius * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (mRadius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - mCount * mRadius * 4) / 2f + mRadius * 2;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectedColor : mUnSelectedColor);
            canvas.drawCircle(start + i * mRadius * 4, getHeight() / 2f, mRadius, mPaint);
        }
    }

    /**
     * Scroll progress is ignored here, so the highlight jumps to a dot only when onPageSelected
     * fires. The library's indicator animates a Bezier-shaped dot between pages while the pager
     * scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
