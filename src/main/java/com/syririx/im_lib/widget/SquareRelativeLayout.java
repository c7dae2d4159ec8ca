/*
 * A RelativeLayout that measures itself square. It gives its width constraint to both dimensions,
 * and the constructors only forward to RelativeLayout.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 正方布局
 */

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec as the height spec, so height is measured under the same limit. An
        // exact width of 300px also makes the height spec exactly 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
