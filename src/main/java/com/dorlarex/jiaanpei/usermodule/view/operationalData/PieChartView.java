/*
 * Shows a pie chart of quality groups, with a today, a month and a year list chosen by a segment
 * control. setupViews binds the views, routes segment clicks to switchChart and styles the chart
 * once. setQualityData stores the three lists and draws the first; each click redraws the same
 * chart from the list at the clicked index. Slices are sized by quantity and labelled as
 * percentages, and each entry carries a quantity and amount string as its data.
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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.bean.OperationDataBean;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.custom.ChartMarkerView;
import com.sevenheaven.segmentcontrol.SegmentControl;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.components.Legend;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.PercentFormatter;


import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChartView extends LinearLayout implements OnChartValueSelectedListener {
    @BindView(R.id.segment_control)
    public SegmentControl segmentControl;
    @BindView(R.id.pie_chart)
    public PieChart chart;
    /**
     * Holds the today, month and year lists in that order once setQualityData has run. It is empty
     * before then, so clicks do nothing.
     */
    private List<List<OperationDataBean.QualityBean>> qualityGroups = new ArrayList<>();

    public PieChartView(Context context) {
        super(context);
        setupViews(context);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * Static forwarder used by the segment listener, passing the clicked index to setData.
     */
    public static void switchChart(PieChartView pieChartView, int i) {
        pieChartView.setData(i);
    }

    private void setupViews(Context ctx) {
        View root = LayoutInflater.from(ctx).inflate(R.layout.usermodule_pie_chart_view, this);
        ButterKnife.bind(this, root);

        setupSegmentListener();
        setupChart();
    }

    private void setupChart() {
        // With percent values on, slices show their share of the total quantity: quantities 3 and
        // 1 read as 75% and 25% through the PercentFormatter set in setData.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawCenterText(false);

        chart.setDrawHoleEnabled(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        //设置饼状图中间的文字
        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        // 设置空数据提示的文本
        chart.setNoDataText("暂无数据");
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(10f);
        // These offsets replace the ones set at the top of the method. The wider right offset sits
        // beside the vertical legend, which is anchored at the top right outside the chart.
        chart.setExtraOffsets(0, 10, 40, 10);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(11f);
        // 自定义显示相关数据
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.usermodule_chart_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    private void setupSegmentListener() {
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int i) {
                // The clicked segment index selects the group that setData draws.
                switchChart(PieChartView.this,i);
            }
        });
    }

    private void setData(int index) {
        // Returns without touching the chart when the index has no group, and that includes every
        // click before setQualityData.
        if (index >= qualityGroups.size()){
            return;
        }
        List<OperationDataBean.QualityBean> qualityGroup = qualityGroups.get(index);
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (OperationDataBean.QualityBean each : qualityGroup) {
            // The amount is formatted to two decimals. This string becomes the entry's data
            // object, while the quantity alone sizes the slice.
            String detail = "数量："+each.getQualityNum()+"，金额:"+String.format("%.2f",each.getQualitySum());
            entries.add(new PieEntry(each.getQualityNum()
                    , each.getQualityName(), detail));

        }
        // An empty group clears the chart, so the no-data text from setupChart is drawn instead of
        // the previous group's slices.
        if (entries.isEmpty()){
            chart.setData(null);
            chart.invalidate();
        }else{
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setDrawIcons(false);
            //间距
            dataSet.setSliceSpace(2f);
            dataSet.setIconsOffset(new MPPointF(0f,40f));
            //选中态多出的长度
            dataSet.setSelectionShift(5f);
            //颜色
            ArrayList<Integer> colors = new ArrayList<>();
            // Colours are applied by slice position and repeat once the list runs out.
            for (int c : ColorTemplate.VORDIPLOM_COLORS) {
                colors.add(c);
            }
            colors.add(ColorTemplate.getHoloBlue());
            for (int c : ColorTemplate.MATERIAL_COLORS) {
                colors.add(c);
            }
            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter(chart));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            chart.setData(data);
            // undo all highlights
            chart.highlightValues(null);
            chart.invalidate();
            chart.animateY(500, Easing.EaseInCubic);
        }
    }

    /**
     * 设置质量占比数据
     */
    public void setQualityData(List<OperationDataBean.QualityBean> todayData,
                               List<OperationDataBean.QualityBean> monthData,
                               List<OperationDataBean.QualityBean> yearData){
        // Null lists become empty ones, so the group list always has three entries and an empty
        // period shows the no-data text.
        qualityGroups.clear();
        if (todayData == null){
            todayData = new ArrayList<>();
        }
        qualityGroups.add(todayData);

        if (monthData == null){
            monthData = new ArrayList<>();
        }
        qualityGroups.add(monthData);

        if (yearData == null){
            yearData = new ArrayList<>();
        }
        qualityGroups.add(yearData);
        // Starts on the group at index 0, the today list.
        setData(0);
    }

    /**
     * Selection needs no extra handling, because the highlight and the marker come from the chart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
