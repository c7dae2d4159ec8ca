/*
 * Draws waveAmount stroked sine curves across the middle of the view and animates them by
 * redrawing itself. Each onDraw advances phase and requests the next frame while running is true,
 * so no timer is needed. setWaveHeight restarts the animation, and stop() draws one flat frame and
 * ends it.
 */
package com.syririx.jiaanpei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-input wave: a few sine waves across the view whose height follows the input volume
 * (setWaveHeight 0..1) and which move by the speed set; stop() flattens and halts them.
 */
public class SiriView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Fraction of half the view height used as the amplitude, clamped to 0..1 by its setter.
     */
    private float waveHeight = 0.1f;
    private float waveSpeed = 0.1f;
    private float waveWidth = 1f;
    private float waveOffsetX;
    private int waveAmount = 4;
    /**
     * While true, each frame schedules the next one.
     */
    private boolean running = true;
    private float phase;

    public SiriView(Context context) {
        this(context, null);
    }

    public SiriView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SiriView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLUE);
    }

    public void setWaveHeight(float waveHeight) {
        this.waveHeight = Math.max(0f, Math.min(1f, waveHeight));
        running = true;
        invalidate();
    }

    public void setWaveSpeed(float waveSpeed) {
        this.waveSpeed = waveSpeed;
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth <= 0 ? 1f : waveWidth;
    }

    public void setWaveOffsetX(float waveOffsetX) {
        this.waveOffsetX = waveOffsetX;
    }

    public void setWaveAmount(int waveAmount) {
        this.waveAmount = Math.max(1, waveAmount);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
    }

    public void stop() {
        running = false;
        waveHeight = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float mid = h / 2f;
        for (int n = 0; n < waveAmount; n++) {
            // Each further wave is lower: with 4 waves the amplitude factors are 1, 0.8, 0.6 and
            // 0.4.
            float amp = mid * waveHeight * (1f - n / (float) (waveAmount + 1));
            path.reset();
            for (int x = 0; x <= w; x += 4) {
                // With waveWidth 1, one view width holds 1.5 sine periods, and a larger waveWidth
                // packs in more. Adding n gives each wave its own phase.
                double angle = 2 * Math.PI * (x + waveOffsetX) / (w / waveWidth) * 1.5 + phase + n;
                float y = (float) (mid + amp * Math.sin(angle));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // Later waves fade: with 4 waves the alphas are 255, 205, 155 and 105.
            paint.setAlpha(255 - n * 200 / waveAmount);
            canvas.drawPath(path, paint);
        }
        if (running) {
            // The phase moves by at least 0.02 per frame, so a speed of zero or less still moves
            // the waves forward.
            phase += Math.max(0.02f, waveSpeed);
            postInvalidateOnAnimation();
        }
    }
}
