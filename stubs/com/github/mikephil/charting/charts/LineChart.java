// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each line data set as a line through its entries (in x order), with circles and values. */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        updateHighlightPositions();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                if (set == null) {
                    continue;
                }
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(dp(1));
                mRenderPaint.setColor(set.getHighLightColor());
                // Only a vertical line is drawn for each highlight, whereas the library's
                // LineChart by default also draws a horizontal one through the highlighted value.
                canvas.drawLine(h.getDrawX(), mContentRect.top, h.getDrawX(), mContentRect.bottom, mRenderPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        mPath.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY(), set.getAxisDependency());
            if (i == 0) {
                mPath.moveTo(px, py);
            } else {
                mPath.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled() && count > 0) {
            Path fill = new Path(mPath);
            Entry last = set.getEntryForIndex(count - 1);
            Entry first = set.getEntryForIndex(0);
            // The fill always closes along the bottom of the content area, whereas the library
            // asks the data set's fill formatter where the fill line lies.
            fill.lineTo(pixelX(last.getX()), mContentRect.bottom);
            fill.lineTo(pixelX(first.getX()), mContentRect.bottom);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
        mRenderPaint.setColor(set.getColor());
        canvas.drawPath(mPath, mRenderPaint);

        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY(), set.getAxisDependency());
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white at half the circle radius, whereas the library uses
                    // the data set's circle hole colour and hole radius.
                    mRenderPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, mRenderPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getPointLabel(e), px, py - dp(set.getCircleRadius()) - dp(3),
                        mTextPaint);
            }
        }
    }
}
