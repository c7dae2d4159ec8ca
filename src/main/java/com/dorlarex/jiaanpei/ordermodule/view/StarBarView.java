/*
 * Draws five stars, each in an equal cell of the width. A star is filled orange while its index is
 * below the score and grey otherwise. Touches set the score through setStarRating, which clamps
 * and redraws.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars for an evaluation score (0..5, whole stars). Tapping or dragging sets the
 * score unless the bar is an indicator.
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float starRating;
    private boolean isIndicator;

    public StarBarView(Context context) {
        super(context);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    /** Whole stars: the evaluation screen sends and reads ratings as integer text ("0" = not rated). */
    public int getStarRating() {
        return (int) starRating;
    }

    public void setStarRating(float starRating) {
        // Clamps to 0..5, e.g. 7 gives 5. A fraction such as 2.5 is kept: it lights three stars (i
        // = 0, 1, 2), while getStarRating returns 2.
        this.starRating = Math.max(0, Math.min(STAR_COUNT, starRating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp per star, 120dp by 24dp; resolveSize keeps an exact size from the parent
        // and caps at an at-most limit.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zero-width check also keeps the division below from dividing by zero.
        if (isIndicator || !isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // Maps x to a cell, rounding up: on a 500 px bar, x = 130 gives ceil(1.3) = 2, and x =
            // 0 gives 0.
            setStarRating((float) Math.ceil(event.getX() * STAR_COUNT / getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < starRating ? Color.rgb(0xFF, 0xB4, 0x00) : Color.LTGRAY);
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            path.reset();
            for (int k = 0; k < 10; k++) {
                // Ten points alternate between radius r and 0.4r, starting straight up and
                // stepping 36 degrees; y is subtracted because screen y grows downward.
                double a = Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a));
                float y = cy - (float) (rr * Math.sin(a));
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
