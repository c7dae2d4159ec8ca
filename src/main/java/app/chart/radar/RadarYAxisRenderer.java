/*
 * Computes the value stops for a radar chart's radial axis and draws its labels and limit-line
 * polygons around the chart center. computeAxisValues fills yAxis.entries, centeredEntries,
 * decimals and the axis minimum, maximum and range. drawYLabels then reads entries, entryCount and
 * axisMinimum through axis to place each label. Both drawing methods turn a value into a radius
 * with radarChart's factor and find points with its center and rotation. They borrow MPPointF
 * instances and hand them back to the pool at the end.
 */
package app.chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Utils;

public class RadarYAxisRenderer  extends AxisRenderer {

    /**
     * One Path is reset and rebuilt for each limit line, so no new Path is made per line or per
     * draw call.
     */
    private Path linePath = new Path();

    /**
     * Supplies the center, factor, rotation, slice angle, Y minimum and data used to turn values
     * into screen points.
     */
    private RadarChart radarChart;

    public RadarYAxisRenderer
            (ViewPortHandler viewPortHandler, Transformer transformer,  RadarChart radarChart) {
        super(viewPortHandler, transformer,  null);

        this.radarChart = radarChart;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        // Worked case: min 0, max 100, 6 labels gives raw interval 16.67, rounded to 20; stops
        // 0,20,…,100 plus one extra make 7 entries, 0 to 120.
        int sections = yAxis.getLabelCount();

        double range = Math.abs(max - min);

        // With no labels or a zero or infinite range there is nothing to divide, so the axis is
        // emptied and the old axisMinimum, axisMaximum and axisRange are left as they were.
        if (sections == 0 || range <= 0 || Double.isInfinite(range)) {
            yAxis.entries = new float[] {};
            yAxis.centeredEntries = new float[] {};
            yAxis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / sections;
        double interval = Utils.roundToNextSignificant(rawInterval);

        if(yAxis.isGranularityEnabled()) {
            // Granularity only raises the interval, never lowers it.
            if(interval < yAxis.getGranularity()) {
                interval = yAxis.getGranularity();
            }
        }

        // Normalize interval
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Example: interval 70 has magnitude 10 and leading digit 7, which is over 5, so the
        // interval becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = yAxis.isCenterAxisLabelsEnabled();
        // When centering is on, counting starts at 1 and the first stop is moved one interval
        // lower, so labels can sit between stops.
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (yAxis.isEvenSpacing()) {

            // Even spacing ignores the rounded interval: min 0, max 100, 5 labels gives step 25
            // and stops 0,25,50,75,100.
            float step = (float) range / (sections - 1);
            yAxis.entryCount = sections;

            // The array only grows. Slots past entryCount may hold old values, so readers must
            // stop at entryCount.
            if (yAxis.entries.length < sections) {

                // Ensure stops contains at least numStops elements.
                yAxis.entries = new float[sections];
            }

            float v = min;

            for (int i = 0; i < sections; i++) {
                yAxis.entries[i] = v;
                v += step;
            }

            n = sections;

        } else {

            // first is the smallest multiple of interval at or above min.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp nudges last a little higher so that float error in the loop below doesn't
            // drop the final multiple.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One more stop is always added past the last multiple of interval, so the outermost
            // ring lies beyond max.
            n++;

            yAxis.entryCount = n;

            if (yAxis.entries.length < n) {

                // Ensure stops contains at least numStops elements.
                yAxis.entries = new float[n];
            }

            for (int i = 0; i < n; i++) {

                if (first == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    first = 0.0;

                yAxis.entries[i] = (float) first;
                first += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval's size: an interval of 0.05 gives ceil(1.30) = 2
            // decimals.
            yAxis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            yAxis.decimals = 0;
        }

        if (centeringEnabled) {

            if (yAxis.centeredEntries.length < n) {
                yAxis.centeredEntries = new float[n];
            }

            // The half-step offset is taken from the first two entries, so centering needs at
            // least two entries.
            float offset = (yAxis.entries[1] - yAxis.entries[0]) / 2f;

            for (int i = 0; i < n; i++) {
                yAxis.centeredEntries[i] = yAxis.entries[i] + offset;
            }
        }

        // The axis bounds come from the computed stops, not from the min and max passed in.
        yAxis.axisMinimum = yAxis.entries[0];
        yAxis.axisMaximum = yAxis.entries[n-1];
        yAxis.axisRange = Math.abs(yAxis.axisMaximum - yAxis.axisMinimum);
    }

    @Override
    public void drawYLabels(Canvas c) {

        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled())
            return;

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
          MPPointF center = radarChart.getCenterOffsets();
          MPPointF pOut = MPPointF.getInstance(0, 0);
        float factor = radarChart.getFactor();

        // from and to leave out the lowest or highest stop when that label is turned off.
        int from = axis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = axis.isDrawTopYLabelEntryEnabled()
                ? axis.entryCount
                : (axis.entryCount - 1);

        for (int j = from; j < to; j++) {
          // Each label sits along one spoke at the rotation angle, at radius (value − axisMinimum)
          // × factor, shifted 10 px to the right.
          Utils.getPosition(center, (axis.entries[j] - axis.axisMinimum) * factor , radarChart.getRotationAngle(), pOut);
            c.drawText(axis.getFormattedLabel(j), pOut.x + 10f, pOut.y, labelPaint);
        }

        // Both points go back to the MPPointF pool and must not be used after this.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    @Override
    public void drawWeb(Canvas c) {

         List<LimitLine> limitLines = axis.getLimitLines();

        // A null list means nothing is drawn and no pooled points are taken.
        if(limitLines == null)
            return;

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if(!l.isEnabled())
                continue;

            linePaint.setColor(l.getLineColor());
            linePaint.setPathEffect(l.getDashPathEffect());
            linePaint.setStrokeWidth(l.getLineWidth());

            // Radius is measured from the chart's Y minimum, the same scale as the data.
            float r = (l.getLimit() - radarChart.getYChartMin()) * factor;

            Path limitPath = linePath;
            limitPath.reset();

             // Each entry of the largest data set gives one vertex, at angle sliceangle × j +
             // rotation. The first vertex starts the path and close() joins the last back to it.
             for (int j = 0; j <radarChart.getData()
                     .getMaxEntryCountSet()
                     .getEntryCount(); j++) {

                 Utils.getPosition(center, r, sliceangle * j + radarChart.getRotationAngle(), pOut);

                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, linePaint);
        }
        // Recycled once after the loop, because the same two points are reused for every limit
        // line.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
