/*
 * Binds the segment control and the three line charts of a LineChartView to their public fields by
 * id, and releases them on unbind. ButterKnife.bind in LineChartView.setupViews builds it with the
 * inflated root as the source, before any chart styling runs. A missing id or a wrong view type
 * makes the lookup throw, which stops construction of the view.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dorlarex.jiaanpei.usermodule.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LineChartView_ViewBinding implements Unbinder {
    private LineChartView target;

    @UiThread
    public LineChartView_ViewBinding(LineChartView target) {
        // Uses the target both as the owner and as the view tree to search.
        this(target, target);
    }

    @UiThread
    public LineChartView_ViewBinding(LineChartView target, View source) {
        this.target = target;

        target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
        target.dayLineChart = Utils.findRequiredViewAsType(source, R.id.day_line_chart, "field 'dayLineChart'", LineChart.class);
        target.monthLineChart = Utils.findRequiredViewAsType(source, R.id.month_line_chart, "field 'monthLineChart'", LineChart.class);
        target.yearLineChart = Utils.findRequiredViewAsType(source, R.id.year_line_chart, "field 'yearLineChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LineChartView target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentControl = null;
        target.dayLineChart = null;
        target.monthLineChart = null;
        target.yearLineChart = null;
    }
}
