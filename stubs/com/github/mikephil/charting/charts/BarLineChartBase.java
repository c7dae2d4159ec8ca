// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and a left and a right y axis: draws grid, axis lines, labels and legend,
 * maps values to pixels, and scrolls along x (by dragging) when a visible x range is set.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    /**
     * The scale, pinch-zoom and double-tap-zoom flags are only stored, because this stub never
     * zooms; MPAndroidChart scales the chart on pinch and double tap when they are on.
     */
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mHighlightPerDragEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** The smallest x shown (the window starts here when the x range is larger than the visible range). */
    protected float mLowestVisibleX;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** At most this x range is shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    protected float visibleXRange() {
        float range = mData == null ? 0f : mData.getXMax() - mData.getXMin();
        return Math.min(range, mVisibleXRangeMaximum);
    }

    @Override
    protected void calcMinMax() {
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mLowestVisibleX = mData.getXMin();
    }

    protected YAxis axis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    protected float pixelX(float x) {
        float range = visibleXRange();
        if (range <= 0f) {
            return mContentRect.centerX();
        }
        return mContentRect.left + (x - mLowestVisibleX) / range * mContentRect.width();
    }

    protected float pixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = axis(dependency);
        float range = axis.axisRange == 0f ? 1f : axis.axisRange;
        return mContentRect.bottom - (y - axis.axisMinimum) / range * mContentRect.height() * mPhaseY;
    }

    @Override
    protected void onDrag(float dx) {
        if (!mDragEnabled || mData == null) {
            return;
        }
        float range = visibleXRange();
        float maxStart = mData.getXMax() - range;
        if (maxStart <= mData.getXMin() || mContentRect.width() <= 0) {
            return;
        }
        mLowestVisibleX -= dx / mContentRect.width() * range;
        mLowestVisibleX = Math.max(mData.getXMin(), Math.min(maxStart, mLowestVisibleX));
        invalidate();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (int i = 0; i < axis.entryCount; i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + dp(axis.getXOffset()) + dp(4);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float textHeight;
        // space for the legend
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            textHeight = dp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2;
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                mContentRect.top += textHeight;
            } else {
                mContentRect.bottom -= textHeight;
            }
        }
        float legendBottom = mContentRect.bottom;
        // space for the axis labels
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) * 2 : 0f;
        // Every position other than TOP puts the labels below the content; MPAndroidChart also
        // draws BOTH_SIDED labels on both edges and TOP_INSIDE or BOTTOM_INSIDE labels inside the
        // content.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            mContentRect.top += xLabelHeight;
        } else {
            mContentRect.bottom -= xLabelHeight;
        }
        mContentRect.left += labelWidth(mAxisLeft);
        mContentRect.right -= labelWidth(mAxisRight);
        mContentRect.top += dp(10);

        float range = visibleXRange();
        mXAxis.calculate(mLowestVisibleX, mLowestVisibleX + range);

        drawGridAndAxes(canvas);
        int save = canvas.save();
        canvas.clipRect(mContentRect.left - dp(6), mContentRect.top - dp(6), mContentRect.right + dp(6),
                mContentRect.bottom + dp(6));
        drawData(canvas);
        canvas.restoreToCount(save);
        drawLegend(canvas, legendBottom);
    }

    /** Draws the data sets inside mContentRect. */
    protected abstract void drawData(Canvas canvas);

    private void drawGridAndAxes(Canvas canvas) {
        mLinePaint.setStrokeWidth(dp(1));
        // Grid and axis lines are always drawn 1dp wide in this fixed light grey; MPAndroidChart
        // uses each axis's own grid and axis-line colour and width, which are grey by default.
        mLinePaint.setColor(0xFFDDDDDD);
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContentRect, mLinePaint);
            mLinePaint.setColor(0xFFDDDDDD);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        // x axis
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float labelY = top ? mContentRect.top - dp(10) - dp(mXAxis.getYOffset())
                    : mContentRect.bottom + dp(mXAxis.getYOffset()) + dp(mXAxis.getTextSize());
            for (int i = 0; i < mXAxis.entryCount; i++) {
                float px = pixelX(mXAxis.entries[i]);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mLinePaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getFormattedLabel(i), px, labelY, mTextPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                float y = top ? mContentRect.top : mContentRect.bottom;
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, mContentRect.left, Paint.Align.RIGHT, -1);
        drawYAxis(canvas, mAxisRight, mContentRect.right, Paint.Align.LEFT, 1);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, int side) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        for (int i = 0; i < axis.entryCount; i++) {
            float py = pixelY(axis.entries[i], axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(i), x + side * dp(4), py + dp(axis.getTextSize()) / 3, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.axisMinimum < 0 && axis.axisMaximum > 0) {
            float py = pixelY(0f, axis.getAxisDependency());
            canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mLinePaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
        }
    }

    private void drawLegend(Canvas canvas, float bottom) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float textSize = dp(mLegend.getTextSize());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(8);
        float total = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            total += formSize + dp(4) + (label == null ? 0 : mTextPaint.measureText(label)) + dp(mLegend.getXEntrySpace());
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - total - dp(mLegend.getXOffset());
                break;
            default:
                x = dp(mLegend.getXOffset());
                break;
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset()) + textSize : bottom + dp(mLegend.getYOffset()) + textSize;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStyle(Paint.Style.FILL);
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mLinePaint.setStrokeWidth(dp(2));
                canvas.drawLine(x, y - textSize / 3, x + formSize, y - textSize / 3, mLinePaint);
            } else if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2, y - textSize / 3, formSize / 2, mLinePaint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, y - textSize / 3 - formSize / 2, x + formSize, y - textSize / 3 + formSize / 2, mLinePaint);
            }
            x += formSize + dp(4);
            String label = set.getLabel();
            if (label != null) {
                canvas.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label);
            }
            x += dp(mLegend.getXEntrySpace());
        }
    }

    /** The entry nearest (in x, then y) to the touched point. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                float py = pixelY(e.getY(), set.getAxisDependency());
                // No distance limit applies here, so a tap anywhere selects the nearest entry;
                // MPAndroidChart returns no highlight when the touch is farther than its maximum
                // highlight distance, which is 500dp by default.
                float distance = Math.abs(px - x) * 1000f + Math.abs(py - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                    best.setDraw(px, py);
                }
            }
        }
        return best;
    }

    /** Puts each selected value's drawing position on its point (after layout or scrolling). */
    protected void updateHighlightPositions() {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) {
                h.setDraw(pixelX(h.getX()), pixelY(h.getY(), set.getAxisDependency()));
            }
        }
    }
}
