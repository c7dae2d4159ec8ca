// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/** Draws each data set as a polygon: entry i on spoke i, its distance from the centre by value. */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
    }

    /** Pixels per unit of value along a spoke. */
    public float getFactor() {
        float radius = Math.min(mContentRect.width(), mContentRect.height()) / 2f;
        return mYAxis.axisRange == 0f ? 0f : radius / mYAxis.axisRange;
    }

    /** Angle between two spokes. */
    public float getSliceAngle() {
        IRadarDataSet max = mData == null ? null : mData.getMaxEntryCountSet();
        int count = max == null ? 0 : max.getEntryCount();
        return count == 0 ? 0f : 360f / count;
    }

    public float getYChartMin() {
        return mYAxis.axisMinimum;
    }

    private float px(int index, float value) {
        double angle = Math.toRadians(getSliceAngle() * index + mRotationAngle);
        float r = (value - getYChartMin()) * getFactor() * mPhaseY;
        return mContentRect.centerX() + (float) Math.cos(angle) * r;
    }

    private float py(int index, float value) {
        double angle = Math.toRadians(getSliceAngle() * index + mRotationAngle);
        float r = (value - getYChartMin()) * getFactor() * mPhaseY;
        return mContentRect.centerY() + (float) Math.sin(angle) * r;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IRadarDataSet max = mData.getMaxEntryCountSet();
        int spokes = max == null ? 0 : max.getEntryCount();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(1));
        // Only the spokes are drawn, in a fixed grey, whereas the library's RadarChart also draws
        // the inner web rings and takes web colours and widths from its settings.
        mRenderPaint.setColor(0xFFC8C8C8);
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(mContentRect.centerX(), mContentRect.centerY(), px(i, mYAxis.axisMaximum),
                    py(i, mYAxis.axisMaximum), mRenderPaint);
        }
        Path path = new Path();
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(i, e.getY()), py(i, e.getY()));
                } else {
                    path.lineTo(px(i, e.getY()), py(i, e.getY()));
                }
            }
            path.close();
            mRenderPaint.setColor(set.getColor());
            // The outline is drawn at the 1 dp width set above, whereas the library uses the data
            // set's line width and can fill the polygon.
            canvas.drawPath(path, mRenderPaint);
        }
    }

    /** The spoke nearest to the touch angle, in the first data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IRadarDataSet set = mData.getDataSetByIndex(0);
        float slice = getSliceAngle();
        if (set == null || slice == 0f) {
            return null;
        }
        float rel = ((angleOf(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        int index = Math.round(rel / slice) % set.getEntryCount();
        Entry e = set.getEntryForIndex(index);
        Highlight h = new Highlight(e.getX(), e.getY(), 0);
        h.setDraw(px(index, e.getY()), py(index, e.getY()));
        return h;
    }
}
