// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** A round chart: drawn around the centre from a rotation angle that dragging turns (when enabled). */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Angle (degrees, clockwise from 3 o'clock) where drawing starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** The centre of the drawing area. */
    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    @Override
    protected void onDrag(float dx) {
        if (mRotateEnabled) {
            setRotationAngle(mRotationAngle + dx / Math.max(1f, getWidth()) * 180f);
        }
    }

    /** The angle (0..360, clockwise from 3 o'clock) of point (x, y) around the centre. */
    protected float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mContentRect.centerY(), x - mContentRect.centerX()));
        return (float) ((angle + 360.0) % 360.0);
    }
}
