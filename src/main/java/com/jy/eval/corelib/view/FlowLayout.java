/*
 * Measures and positions children in rows: onMeasure adds up the rows to size the layout, and
 * onLayout repeats the same wrap rule to place each child, so the two loops must stay in step.
 * GONE children are skipped in both and take no spacing.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit, with the
 * given horizontal and vertical spacing (px).
 */
public class FlowLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rounds to whole pixels and requests a new layout pass so the change takes effect.
     */
    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = Math.round(horizontalSpacing);
        requestLayout();
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = Math.round(verticalSpacing);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so all children stay on one row.
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A new row starts only when the current row already holds a child, so a child wider
            // than maxWidth still gets a row of its own. Example: with maxWidth 100, spacing 10
            // and widths 40, 40, 30, the first row is 40 + 10 + 40 = 90, then 90 + 10 + 30 = 130 >
            // 100 starts a second row of 30.
            if (!unbounded && lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + verticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // Only an EXACTLY width is taken as given; otherwise the widest row plus padding is used.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the trailing spacing of the previous child, so this is the
            // measuring rule lineWidth + spacing + w > maxWidth, written against the right edge.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
