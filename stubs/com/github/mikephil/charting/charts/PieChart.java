// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Draws the entries of its one data set as slices sized by value, with labels, values and legend. */
public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * The flag is only stored, since this stub draws no centre text, unlike the library's
     * PieChart.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /**
     * This is empty because the slice angles are recomputed by sliceAngles on every draw and
     * touch, whereas the library's PieChart computes its draw angles here.
     */
    @Override
    protected void calcMinMax() {
    }

    private float[] sliceAngles(IPieDataSet set) {
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mPhaseY;
        }
        return angles;
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float legendWidth = drawLegend(canvas, set);
        float width = mContentRect.width() - legendWidth;
        float shift = set.getSelectionShift() == 0f ? 0f : dp(set.getSelectionShift());
        mRadius = Math.max(0f, Math.min(width, mContentRect.height()) / 2f - shift);
        float cx = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? mContentRect.left + width / 2f : mContentRect.right - width / 2f;
        float cy = mContentRect.centerY();
        mContentRect.set(cx - width / 2f, mContentRect.top, cx + width / 2f, mContentRect.bottom);
        mCircleBox.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);

        float sum = mData.getYValueSum();
        float[] angles = sliceAngles(set);
        float angle = mRotationAngle;
        float gap = set.getSliceSpace() == 0f || mRadius == 0f
                ? 0f : (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i];
            if (sweep > 0f) {
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float dx = 0f;
                float dy = 0f;
                if (isHighlighted(i)) {
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                RectF box = new RectF(mCircleBox);
                box.offset(dx, dy);
                canvas.drawArc(box, angle + gap / 2f, Math.max(0f, sweep - gap), true, mRenderPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            // The inner hole drawn next is always white, whereas the library paints it with its
            // own hole colour setting.
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, mRadius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, mRadius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        // labels and values
        angle = mRotationAngle;
        float labelRadius = mDrawHole ? mRadius * (1f + mHoleRadiusPercent / 100f) / 2f : mRadius * 0.7f;
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + angles[i] / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            if (angles[i] > 0f) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                if (e.getLabel() != null) {
                    mTextPaint.setColor(mEntryLabelColor);
                    mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                    // The label is drawn at the slice point and the value one text height below
                    // it, whereas the library draws the value there and the entry label beneath
                    // it.
                    canvas.drawText(e.getLabel(), x, y, mTextPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    float value = mUsePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(set.getValueFormatter().getPieLabel(value, e), x, y + mTextPaint.getTextSize(), mTextPaint);
                }
            }
            if (isHighlighted(i)) {
                for (Highlight h : mIndicesToHighlight) {
                    if ((int) h.getX() == i) {
                        h.setDraw(x, y);
                    }
                }
            }
            angle += angles[i];
        }
    }

    /** Draws the legend (one row per slice when vertical); returns the width it takes beside the pie. */
    private float drawLegend(Canvas canvas, IPieDataSet set) {
        if (!mLegend.isEnabled()) {
            return 0f;
        }
        float textSize = dp(mLegend.getTextSize());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(8);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float maxWidth = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            maxWidth = Math.max(maxWidth, formSize + dp(4) + (label == null ? 0 : mTextPaint.measureText(label)));
        }
        float lineHeight = textSize + dp(mLegend.getYEntrySpace()) + dp(2);
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? mContentRect.right - maxWidth - dp(mLegend.getXOffset()) : mContentRect.left + dp(mLegend.getXOffset());
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? mContentRect.bottom - (vertical ? lineHeight * set.getEntryCount() : lineHeight)
                : mContentRect.top + dp(mLegend.getYOffset());
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (textSize - formSize) / 2f, x + formSize, y + (textSize + formSize) / 2f, mRenderPaint);
            if (label != null) {
                canvas.drawText(label, x + formSize + dp(4), y + textSize * 0.85f, mTextPaint);
            }
            if (vertical) {
                y += lineHeight;
            } else {
                x += formSize + dp(4) + (label == null ? 0 : mTextPaint.measureText(label)) + dp(mLegend.getXEntrySpace());
            }
        }
        return vertical && !mLegend.isDrawInsideEnabled() ? maxWidth + dp(mLegend.getXOffset()) : 0f;
    }

    /** The slice under the point, as Highlight(x = slice index, y = value). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > mRadius) {
            return null;
        }
        float touchAngle = angleOf(x, y);
        float[] angles = sliceAngles(set);
        float start = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            float rel = ((touchAngle - start) % 360f + 360f) % 360f;
            if (rel < angles[i]) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += angles[i];
        }
        return null;
    }
}
