/*
 * Assigns the segment control and pie chart of a PieChartView to their public fields by id, and
 * sets them to null on unbind. ButterKnife.bind in setupViews builds it with the inflated root as
 * the source. Either lookup throws if its id is missing or the view has the wrong type.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dorlarex.jiaanpei.usermodule.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PieChartView_ViewBinding implements Unbinder {
  private PieChartView target;

  @UiThread
  public PieChartView_ViewBinding(PieChartView target) {
    this(target, target);
  }

  @UiThread
  public PieChartView_ViewBinding(PieChartView target, View source) {
    this.target = target;

    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'chart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieChartView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentControl = null;
    target.chart = null;
  }
}
