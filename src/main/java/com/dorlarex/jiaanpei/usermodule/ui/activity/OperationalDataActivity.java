/*
 * Shows business statistics. On setup it loads one OperationDataBean through UserLoader and, once
 * the bean arrives, fills the cutoff-time label, six count tiles, a pie chart and a line chart
 * from it. The request is registered with addSubscription and runs under a ProgressSubscriber.
 * Only onNetSuccess is handled here, and a null bean leaves the screen as laid out.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.OperationDataBean;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.ItemView;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.LineChartView;
import com.dorlarex.jiaanpei.usermodule.view.operationalData.PieChartView;

import app.net3.UserLoader;
import app.net.ProgressSubscriber;
import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;
import com.syririx.jiaanpei.util.StringUtils;

/**
 * 描述： 经营数据统计
 *
 */
public class OperationalDataActivity extends BaseActivity {

    @BindView(R2.id.beck)
    public RelativeLayout rlBack;
    @BindView(R2.id.titleview)
    public TextView titleView;
    @BindView(R2.id.tv_last_time)
    public TextView tvLastTime;

    @BindView(R2.id.item_view_enquiry)
    public ItemView itemViewEnquiry;
    @BindView(R2.id.item_view_parts)
    public ItemView itemViewParts;
    @BindView(R2.id.item_view_order_count)
    public ItemView itemViewOrderCount;
    @BindView(R2.id.item_view_order_parts)
    public ItemView itemViewOrderParts;
    @BindView(R2.id.item_view_turnover)
    public ItemView itemViewTurnover;
    @BindView(R2.id.item_view_profit)
    public ItemView itemViewProfit;
    @BindView(R2.id.line_chart_view)
    public LineChartView lineChartView;
    @BindView(R2.id.pie_chart_view)
    public PieChartView pieChartView;

    private OperationDataBean operationData;

    @Override
    public String getCenterTitle() {
        return "经营数据分析";
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_operational_data;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        titleView.setText("经营数据分析");

        // The back row's click is set here; its view binding only fills the field.
        rlBack.setOnClickListener(this::onBackClicked);

        loadOperationData();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadOperationData() {
        UserLoader userLoader = new UserLoader();
        addSubscription(userLoader.loadOperationData(new ProgressSubscriber<OperationDataBean>(this, true) {
            @Override
            public void onNetSuccess(OperationDataBean bean) {
                if (bean != null) {
                    // An empty cutoff time leaves just the label prefix on screen.
                    tvLastTime.setText("数据截止时间：" + (StringUtils.isEmpty(bean.getUpToTime()) ? "" : bean.getUpToTime()));
                    bindItemViews(bean);
                    bindPieChart(bean);
                    bindLineChart(bean);
                }
            }
        }));
    }

    /**
     * Fills each tile through chained setters. Totals for the four count tiles go in through
     * String.valueOf, while turnover and profit pass through NumberUtils.toDecimal and then
     * CryptoUtil.formatAmount with the activity context. The day and month increments are passed
     * exactly as the bean returns them.
     */
    public void bindItemViews(OperationDataBean dataBean) {
        if (dataBean == null) return;
        itemViewEnquiry.setTitle("定损单数")
                .setCount(String.valueOf(dataBean.getEnquiryNum()))
                .setDayCount(dataBean.getEnquiryDaAdd())
                .setMonthCount(dataBean.getEnquiryMoAdd());

        itemViewParts.setTitle("询价配件")
                .setCount(String.valueOf(dataBean.getPartsNum()))
                .setMonthCount(dataBean.getPartsMoAdd())
                .setDayCount(dataBean.getPartsDaAdd());

        itemViewOrderCount.setTitle("订单数量")
                .setCount(String.valueOf(dataBean.getOrderNum()))
                .setMonthCount(dataBean.getOrderMoAdd())
                .setDayCount(dataBean.getOrderDaAdd());

        itemViewOrderParts.setTitle("成交配件")
                .setCount(String.valueOf(dataBean.getOederPartsNum()))
                .setMonthCount(dataBean.getOederPartsMoAdd())
                .setDayCount(dataBean.getOederPartsDaAdd());

        itemViewTurnover.setTitle("成交金额")
                .setCount(CryptoUtil.formatAmount(getContext(), NumberUtils.toDecimal(dataBean.getTurnover())))
                .setMonthCount(dataBean.getTurnoverMoAdd())
                .setDayCount(dataBean.getTurnoverDaAdd());

        itemViewProfit.setTitle("利润额")
                .setCount(CryptoUtil.formatAmount(getContext(), NumberUtils.toDecimal(dataBean.getProfitMargin())))
                .setMonthCount(dataBean.getProfitMoAdd())
                .setDayCount(dataBean.getProfitDaAdd());
    }

    /**
     * Hands the parts series for seven days, month and year to the line chart, in that order.
     */
    public void bindLineChart(OperationDataBean dataBean) {
        if (dataBean == null) return;
        lineChartView.setOrderParts(dataBean.getPartSevenDayData(),
                dataBean.getPartMonthData(),
                dataBean.getPartYearData());
    }

    /**
     * Same shape as bindLineChart, with the quality series for seven days, month and year going to
     * the pie chart.
     */
    public void bindPieChart(OperationDataBean dataBean) {
        if (dataBean == null) return;
        pieChartView.setQualityData(dataBean.getQualitySevenDayData(),
                dataBean.getQualityMonthData(),
                dataBean.getQualityYearData());
    }
}
