/*
 * Shows order part statistics as a dual-axis line chart, as one of three stacked charts for day,
 * month and year that a segment control chooses between. setupViews binds the views, routes
 * segment clicks to switchChart and styles all three charts the same way. setOrderParts stores
 * three beans in that order and renders the first. Each later click hides the other charts and
 * rebuilds the chosen one from its bean. Every render plots the parts count on the left axis and
 * the parts amount on the right, and each axis ceiling is rounded up from its own data.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.bean.OperationDataBean;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.custom.ChartMarkerView;
import com.sevenheaven.segmentcontrol.SegmentControl;

import formatter.CoordinateValueFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;


import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import androidx.annotation.Nullable;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 视角数据折线图控件
 */
public class LineChartView extends LinearLayout implements OnChartValueSelectedListener {
    @BindView(R.id.segment_control)
    public SegmentControl segmentControl;

    @BindView(R.id.day_line_chart)
    public LineChart dayLineChart;
    @BindView(R.id.month_line_chart)
    public LineChart monthLineChart;
    @BindView(R.id.year_line_chart)
    public LineChart yearLineChart;
    /**
     * After setOrderParts runs, holds the day, month and year beans in that order, matching the
     * index that showChart maps to a chart. The list is empty until then, so any render before
     * that returns early.
     */
    private List<OperationDataBean.OrderPartBean> orderPartBeans = new ArrayList<>();

    public LineChartView(Context context) {
        super(context);
        setupViews(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * 将实际最大值按最高位上调至下一个整数量级值（如55→60，555→600）
     */
    private int ceilToNiceScale(int value) {
        // Because power starts at 10, anything below 10 gives temp 0 and a result of 10. For 555,
        // temp starts at 55, the loop turns it into temp 5 with power 100, and the result is 600.
        // An exact 60 still rises to 70, because the leading digit is always incremented.
        int power = 10;
        int temp = value / power;

        // 找到合适的量级（十、百、千等）
        while (temp >= 10) {
            temp /= 10;
            power *= 10;
        }

        // 最高位加一后乘回量级
        return (temp + 1) * power;
    }

    /**
     * 计算右侧Y轴（成交金额）最大值，无数据时为100
     */
    private int computeRightAxisMax(List<Double> actualValues) {
        if (actualValues == null || actualValues.isEmpty()) {
            return 100;
        }
        // Because the scan starts at 0, an all-zero list gives 0 and so an axis maximum of 10. The
        // int cast then truncates, so 55.9 becomes 55 and rounds up to 60.
        double maxValue = 0;
        for (Double value : actualValues) {
            maxValue = Math.max(maxValue, value);
        }
        // 按最高位上调
        return ceilToNiceScale((int) maxValue);
    }

    /**
     * 计算左侧Y轴（成交数量）最大值，无数据时为100
     */
    private int computeLeftAxisMax(List<Integer> actualValues) {
        if (actualValues == null || actualValues.isEmpty()) {
            return 100;
        }

        // Uses the same scan for counts: counts 3, 47 and 12 give 47 and an axis maximum of 50.
        int maxValue = 0;
        for (int value : actualValues) {
            maxValue = Math.max(maxValue, value);
        }

        // 按最高位上调
        return ceilToNiceScale(maxValue);
    }

    private void setupViews(Context ctx) {
        View root = LayoutInflater.from(ctx).inflate(R.layout.usermodule_line_chart_view, this);
        ButterKnife.bind(this, root);

        // These calls must come after bind, because the listener and the chart styling use the
        // bound fields.
        setupSegmentListener();
        setupLineChart(dayLineChart);
        setupLineChart(monthLineChart);
        setupLineChart(yearLineChart);
    }

    /**
     * 选项卡分段控制器监听器
     */
    private void setupSegmentListener() {
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int i) {
                // The clicked segment index is passed straight through as the chart index used by
                // showChart.
                switchChart(LineChartView.this, i);
            }
        });
    }

    /**
     * 设置折线图
     */
    private void setupLineChart(LineChart chart) {
        // All three charts share this view as their selection listener, and its callbacks do
        // nothing.
        chart.setOnChartValueSelectedListener(this);
        // 不显示描述文本
        chart.getDescription().setEnabled(false);
        // 启用触摸手势
        chart.setTouchEnabled(true);
        // 设置惯性
        chart.setDragDecelerationFrictionCoef(0.9f);
        // 设置空数据提示的文本
        chart.setNoDataText("暂无数据");

        // 启用拖动
        chart.setDragEnabled(true);
        // 禁用缩放
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        // 高亮详细信息
        chart.setHighlightPerDragEnabled(true);

        // 禁用双指缩放
        chart.setPinchZoom(false);
        // 禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false);

        // 自定义显示相关数据
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.usermodule_chart_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // 设置图例样式
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.textblack));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        l.setDrawInside(false);// 是否绘制在图表里面

        // 设置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.textblack));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis label colour matches the count series line colour set in renderChart.
        // Likewise, the red of the right axis matches the amount series.
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());

        // Both axes start at zero. renderChart later sets only their maxima, from each data set.
        leftAxis.setAxisMinimum(0f);// 设置Y轴最小值
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        // 设置右边Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTextColor(Color.RED);
        rightAxis.setAxisMinimum(0f);// 设置Y轴最小值
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
    }

    /**
     * 设置订单配件数据
     */
    public void setOrderParts(
            OperationDataBean.OrderPartBean todayOrderPart,
            OperationDataBean.OrderPartBean monthOrderPart,
            OperationDataBean.OrderPartBean yearOrderPart) {
        // The list is rebuilt on each call. Null beans become empty beans, so the list always
        // holds exactly three entries and indexes 0 to 2 stay valid.
        orderPartBeans.clear();

        if (todayOrderPart == null) {
            todayOrderPart = new OperationDataBean.OrderPartBean();
        }
        orderPartBeans.add(todayOrderPart);

        if (monthOrderPart == null) {
            monthOrderPart = new OperationDataBean.OrderPartBean();
        }
        orderPartBeans.add(monthOrderPart);

        if (yearOrderPart == null) {
            yearOrderPart = new OperationDataBean.OrderPartBean();
        }
        orderPartBeans.add(yearOrderPart);

        // Always starts on the chart at index 0, which holds the today bean.
        showChart(0);
    }

    /**
     * 切换显示的折线图
     *
     * @param visibleIndex 可见索引
     */
    private void showChart(int visibleIndex) {
        // Indexes 0, 1 and 2 map to the day, month and year charts, mirroring the order in which
        // setOrderParts stores the beans, so the visible chart draws its matching bean.
        LineChart lineChart = visibleIndex == 0 ? dayLineChart : visibleIndex == 1 ? monthLineChart : yearLineChart;

        dayLineChart.setVisibility(visibleIndex == 0 ? LinearLayout.VISIBLE : LinearLayout.GONE);
        monthLineChart.setVisibility(visibleIndex == 1 ? LinearLayout.VISIBLE : LinearLayout.GONE);
        yearLineChart.setVisibility(visibleIndex == 2 ? LinearLayout.VISIBLE : LinearLayout.GONE);
        renderChart(lineChart, visibleIndex);
    }

    /**
     * Static entry point used by the segment listener. It only forwards to showChart on the given
     * view.
     */
    public static void switchChart(LineChartView lineChartView, int i) {
        lineChartView.showChart(i);
    }

    private void renderChart(LineChart lineChart, int orderPartBeansIndex) {
        // Stops rendering before setOrderParts has filled the list, and for any index past the
        // three beans.
        if (orderPartBeansIndex >= orderPartBeans.size()) {
            return;
        }
        // Clearing the data first drops the series from the previous render, so the chart shows
        // its no-data text if this render finds nothing to plot.
        lineChart.setData(null);
        lineChart.invalidate();
        lineChart.setVisibleXRangeMaximum(12);
        OperationDataBean.OrderPartBean orderPartBean = orderPartBeans.get(orderPartBeansIndex);

        //成交数量
        List<Integer> partsNumList = orderPartBean.getPartsNum();
        int partsNumSize = partsNumList.size();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < partsNumSize; i++) {
            // x is the position in the list. The third argument is attached as the entry's data
            // object, a label for the point.
            yVals1.add(new Entry(i, partsNumList.get(i), "成交数量："));
        }

        //成交金额
        List<Double> partsSumList = orderPartBean.getPartsSum();
        int partsAmountSize = partsSumList.size();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < partsAmountSize; i++) {
            // Amounts are narrowed to float for plotting, while the axis maximum below is still
            // computed from the original Double list.
            yVals2.add(new Entry(i, partsSumList.get(i).floatValue(), "成交金额："));
        }

        if (yVals1.isEmpty() && yVals2.isEmpty()) {
            // 如果没有数据，清空折线图并显示提示文字
            lineChart.setData(null);
            return;
        } else {
            List<String> coordinateList = orderPartBean.getCoordinate();

            // 设置X轴显示的坐标个数，最多12个
            AxisBase xAxis = lineChart.getXAxis();
            // The label count follows the coordinate list up to 12: 7 coordinates give 7 forced
            // labels, and 31 give 12.
            if (coordinateList.size() <= 12) {
                xAxis.setLabelCount(coordinateList.size(), true);
            } else {
                xAxis.setLabelCount(12, true);
            }
            xAxis.setValueFormatter(new CoordinateValueFormatter(coordinateList));

            // 根据实际数据动态计算并设置Y轴最大值
            YAxis leftAxis = lineChart.getAxisLeft();
            // 计算左侧Y轴最大值（成交数量）
            int leftAxisMax = computeLeftAxisMax(partsNumList);
            // Each axis ceiling comes only from its own list. An empty list there falls back to
            // 100, even when the other series has data.
            leftAxis.setAxisMaximum(leftAxisMax);
            // 设置右侧Y轴最大值（成交金额）
            YAxis rightAxis = lineChart.getAxisRight();
            // 计算右侧Y轴最大值（成交金额）
            int rightAxisMax = computeRightAxisMax(partsSumList);
            rightAxis.setAxisMaximum(rightAxisMax);

            // 判断图表中原来是否有数据
            if (lineChart.getData() != null && ((LineData) lineChart.getData()).getDataSetCount() > 0) {
                // 获取数据1
                DataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
                // 获取数据2
                DataSet set2 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(1);

                set1.setValues(yVals1);
                set2.setValues(yVals2);
                // 刷新数据
                ((LineData) lineChart.getData()).notifyDataChanged();
                // 更新显示
                lineChart.notifyDataSetChanged();
            } else {
                // 创建数据集
                LineDataSet set1;
                // Counts use the left axis and amounts use the right axis, which is why each axis
                // got its own maximum above.
                set1 = new LineDataSet(yVals1, "成交数量(个)");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(ColorTemplate.getHoloBlue());
                set1.setCircleColor(ColorTemplate.getHoloBlue());
                set1.setLineWidth(2f);
                set1.setCircleRadius(3.0f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircles(true);
                set1.setDrawValues(false);

                LineDataSet set2;
                set2 = new LineDataSet(yVals2, "成交金额(元)");
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set2.setColor(Color.RED);
                set2.setCircleColor(Color.RED);
                set2.setLineWidth(2f);
                set2.setCircleRadius(3.0f);
                set2.setFillAlpha(65);
                set2.setFillColor(Color.RED);
                set2.setDrawCircles(true);
                set2.setDrawValues(false);
                set2.setHighLightColor(Color.rgb(244, 117, 117));

                // 创建多个数据集
                LineData lineData = new LineData(set1, set2);
                lineData.setValueTextColor(getResources().getColor(R.color.textblack));
                lineData.setValueTextSize(9f);
                //绘制完成
                lineChart.setData(lineData);
            }
        }
        // Applied again now that data is set, limiting the window to 12 x units; with drag on and
        // scaling off, longer series are scrolled rather than squeezed. This point and the
        // animation below are reached only when at least one series has points.
        lineChart.setVisibleXRangeMaximum(12);
        // 更新动画
        lineChart.animateX(500);
    }

    /**
     * Selection needs nothing beyond the chart's own highlighting and marker.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
