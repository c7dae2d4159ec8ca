/*
 * A horizontal ProgressBar that shows a wheel's selected position as a colored fill growing from
 * the left; setCount sets both the wrap-around modulus and the bar maximum, so it must be called
 * before onItemSelect, and setHeight fixes the measured height.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.ProgressBar;

import unnamed.WheelViewDelegate;

public class ProgressIndicator extends ProgressBar implements WheelViewDelegate {
    private int count;

    private int height;

    public ProgressIndicator(Context context , int bgColor , int color) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);

        setBackgroundColor(bgColor);
        // The ClipDrawable reveals the solid color from the left in proportion to the current
        // progress.
        setProgressDrawable(new ClipDrawable(new ColorDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL));
    }

    @Override
    public void setCurrentItem(int current, int totals) {
    }

    @Override
    public void onItemSelect(int index) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
            // The index wraps by count and shifts up by one, so with count 5 an index of 7 shows 3
            // of 5; a count of 0 throws ArithmeticException.
            setProgress((index % count) + 1 , true);
        }else {
            setProgress((index % count) + 1);
        }
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        setMax(count);
    }

    @Override
    public synchronized void onMeasure(int w, int h) {
        setMeasuredDimension(w, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
        requestLayout();
    }


}
