/*
 * Paints a red triangle over the view's top-right half on each draw, then lets TextView draw its
 * text turned 45 degrees about the view's centre.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A corner label: its text on a slanted band across the top-right corner.
 */
public class SlantedTextView extends TextView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        bandPaint.setColor(Color.RED);
        // The path is rebuilt from the current width and height on every draw, so it follows size
        // changes. Its corners are top-left, top-right and bottom-right.
        band.reset();
        band.moveTo(0, 0);
        band.lineTo(w, 0);
        band.lineTo(w, h);
        band.close();
        canvas.drawPath(band, bandPaint);
        // restore undoes the rotation after the text is drawn, so later drawing on this canvas is
        // unaffected.
        canvas.save();
        canvas.rotate(45, w / 2f, h / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
