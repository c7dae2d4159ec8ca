// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range (from the data or set), labels, grid and axis lines. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mGranularityEnabled = false;
    protected float mGranularity = 1f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected boolean mCenterAxisLabels = false;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    /** Label values (field names as the app's copied axis renderer reads them). */
    public float[] entries = new float[]{};
    /**
     * This is never filled, and no setter turns label centring on in this stub, unlike the
     * library's setCenterAxisLabels.
     */
    public float[] centeredEntries = new float[]{};
    public int entryCount;
    public int decimals;
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    /** Number of labels (2 to 25); force puts exactly that many, evenly, from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    StringBuilder pattern = new StringBuilder("###,###,###,##0");
                    for (int i = 0; i < decimals; i++) {
                        pattern.append(i == 0 ? ".0" : "0");
                    }
                    return new DecimalFormat(pattern.toString()).format(value);
                }
            };
        }
        return mAxisValueFormatter;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data (where no minimum/maximum was set) and the label positions. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? axisMinimum : dataMin;
        float max = mCustomAxisMax ? axisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
        computeEntries();
    }

    private void computeEntries() {
        int count = mLabelCount;
        if (mForceLabels) {
            entries = new float[count];
            float step = axisRange / (count - 1);
            for (int i = 0; i < count; i++) {
                entries[i] = axisMinimum + step * i;
            }
            entryCount = count;
            decimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
            return;
        }
        double interval = axisRange / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        // The interval is always rounded up to a whole multiple of its power of ten, so a range of
        // 7 with 6 labels gives a raw interval of 1.4 and a step of 2. The library instead rounds
        // to one significant digit, which gives 1 here, and it raises leading digits above 5 to
        // the next power of ten.
        interval = Math.ceil(interval / magnitude) * magnitude;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double first = Math.ceil(axisMinimum / interval) * interval;
        int n = 0;
        for (double f = first; f <= axisMaximum + interval * 1e-6; f += interval) {
            n++;
        }
        entries = new float[n];
        for (int i = 0; i < n; i++) {
            entries[i] = (float) (first + interval * i);
        }
        entryCount = n;
        decimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** Lines drawn at fixed values of this axis. */
    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entryCount) {
            return "";
        }
        return getValueFormatter().getAxisLabel(entries[index], this);
    }
}
