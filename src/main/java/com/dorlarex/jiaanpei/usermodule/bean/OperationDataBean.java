/*
 * Carries a snapshot of operating figures. The counters are ints, each paired with a day increment
 * and a month increment, and turnover and profit are doubles, also with their increments.
 * Alongside them sit an update-time string, three QualityBean lists for seven-day, thirty-day and
 * one-year periods, and three OrderPartBean series for the same periods. Every member is a plain
 * field behind a getter and setter. Nothing is computed here, so each increment must arrive
 * already worked out rather than being derived from the totals.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营数据
 */
public class OperationDataBean {
    /**昨日成交笔数*/
    private int orderNum;
    /**昨日成交笔数增量*/
    private int orderDaAdd;
    /**昨日成交笔数月增量*/
    private int orderMoAdd;
    /**昨日成交配件品类数*/
    private int partsNum;
    /**昨日成交配件品类数增量*/
    private int partsDaAdd;
    /**昨日成交配件品类数月增量*/
    private int partsMoAdd;
    /**昨日订单数*/
    private int oederPartsNum;
    /**昨日订单数日增量*/
    private int oederPartsDaAdd;
    /**昨日订单数月增量*/
    private int oederPartsMoAdd;
    /**昨日询价商家数*/
    private int enquiryNum;
    /**昨日询价商家数日增量*/
    private int enquiryDaAdd;
    /**昨日询价商家数月增量*/
    private int enquiryMoAdd;
    /**营业额*/
    private double turnover;
    /**营业额日增量*/
    private double turnoverDaAdd;
    /**营业额月增量*/
    private double turnoverMoAdd;
    /**利润*/
    private double profitMargin;
    /**利润日增量*/
    private double profitDaAdd;
    /**利润月增量*/
    private double profitMoAdd;

    /**
     * 保内、保外、商保、配送近七日
     */
    private List<QualityBean> qualitySevenDayData;

    /**
     * 保内、保外、商保、配送近30日
     */
    private List<QualityBean> qualityMonthData;

    /**
     * 保内、保外、商保、配送近一年
     */
    private List<QualityBean> qualityYearData;


    /**
     * 原厂、副厂、拆车、再制造、钣金近七日单量
     */
    private OrderPartBean partSevenDayData;

    /**
     * 原厂、副厂、拆车、再制造、钣金近30日单量
     */
    private OrderPartBean partMonthData;

    /**
     * 原厂、副厂、拆车、钣金、再制造近一年单量
     */
    private OrderPartBean partYearData;

    /**
     * The accessors run alphabetically by property, not grouped by metric. Each one reads or
     * overwrites its field directly, so an int metric that was never set reads as 0 and does not
     * fail.
     */
    public int getEnquiryDaAdd() {
        return enquiryDaAdd;
    }

    public int getEnquiryMoAdd() {
        return enquiryMoAdd;
    }

    public int getEnquiryNum() {
        return enquiryNum;
    }

    /**
     * The oeder spelling is shared by the field, the getter and the setter. Renaming one without
     * the others breaks the getter/setter pairing for that property.
     */
    public int getOederPartsDaAdd() {
        return oederPartsDaAdd;
    }

    public int getOederPartsMoAdd() {
        return oederPartsMoAdd;
    }

    public int getOederPartsNum() {
        return oederPartsNum;
    }

    public int getOrderDaAdd() {
        return orderDaAdd;
    }

    public int getOrderMoAdd() {
        return orderMoAdd;
    }

    public int getOrderNum() {
        return orderNum;
    }

    /**
     * Returns the stored OrderPartBean reference itself. It stays null until setPartMonthData
     * runs, so callers must null-check it before reading its lists.
     */
    public OrderPartBean getPartMonthData() {
        return partMonthData;
    }

    public OrderPartBean getPartSevenDayData() {
        return partSevenDayData;
    }

    public OrderPartBean getPartYearData() {
        return partYearData;
    }

    public int getPartsDaAdd() {
        return partsDaAdd;
    }

    public int getPartsMoAdd() {
        return partsMoAdd;
    }

    public int getPartsNum() {
        return partsNum;
    }

    /**
     * Profit values are doubles. An unset one reads as 0.0, and sums of them carry binary
     * floating-point rounding.
     */
    public double getProfitDaAdd() {
        return profitDaAdd;
    }

    /**
     * No ratio is computed here; profitMargin is whatever value was last set.
     */
    public double getProfitMargin() {
        return profitMargin;
    }

    public double getProfitMoAdd() {
        return profitMoAdd;
    }

    /**
     * The list is returned by reference, so a caller that adds or removes entries changes this
     * bean's data. It is null until set.
     */
    public List<QualityBean> getQualityMonthData() {
        return qualityMonthData;
    }

    public List<QualityBean> getQualitySevenDayData() {
        return qualitySevenDayData;
    }

    public List<QualityBean> getQualityYearData() {
        return qualityYearData;
    }

    public double getTurnover() {
        return turnover;
    }

    public double getTurnoverDaAdd() {
        return turnoverDaAdd;
    }

    public double getTurnoverMoAdd() {
        return turnoverMoAdd;
    }

    public void setEnquiryDaAdd(int enquiryDaAdd) {
        this.enquiryDaAdd = enquiryDaAdd;
    }

    public void setEnquiryMoAdd(int enquiryMoAdd) {
        this.enquiryMoAdd = enquiryMoAdd;
    }

    public void setEnquiryNum(int enquiryNum) {
        this.enquiryNum = enquiryNum;
    }

    public void setOederPartsDaAdd(int oederPartsDaAdd) {
        this.oederPartsDaAdd = oederPartsDaAdd;
    }

    public void setOederPartsMoAdd(int oederPartsMoAdd) {
        this.oederPartsMoAdd = oederPartsMoAdd;
    }

    public void setOederPartsNum(int oederPartsNum) {
        this.oederPartsNum = oederPartsNum;
    }

    public void setOrderDaAdd(int orderDaAdd) {
        this.orderDaAdd = orderDaAdd;
    }

    public void setOrderMoAdd(int orderMoAdd) {
        this.orderMoAdd = orderMoAdd;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPartMonthData(OrderPartBean partMonthData) {
        this.partMonthData = partMonthData;
    }

    public void setPartSevenDayData(OrderPartBean partSevenDayData) {
        this.partSevenDayData = partSevenDayData;
    }

    public void setPartYearData(OrderPartBean partYearData) {
        this.partYearData = partYearData;
    }

    public void setPartsDaAdd(int partsDaAdd) {
        this.partsDaAdd = partsDaAdd;
    }

    public void setPartsMoAdd(int partsMoAdd) {
        this.partsMoAdd = partsMoAdd;
    }

    public void setPartsNum(int partsNum) {
        this.partsNum = partsNum;
    }

    public void setProfitDaAdd(double profitDaAdd) {
        this.profitDaAdd = profitDaAdd;
    }

    public void setProfitMargin(double profitMargin) {
        this.profitMargin = profitMargin;
    }

    public void setProfitMoAdd(double profitMoAdd) {
        this.profitMoAdd = profitMoAdd;
    }

    public void setQualityMonthData(List<QualityBean> qualityMonthData) {
        this.qualityMonthData = qualityMonthData;
    }

    public void setQualitySevenDayData(List<QualityBean> qualitySevenDayData) {
        this.qualitySevenDayData = qualitySevenDayData;
    }

    public void setQualityYearData(List<QualityBean> qualityYearData) {
        this.qualityYearData = qualityYearData;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public void setTurnoverDaAdd(double turnoverDaAdd) {
        this.turnoverDaAdd = turnoverDaAdd;
    }

    public void setTurnoverMoAdd(double turnoverMoAdd) {
        this.turnoverMoAdd = turnoverMoAdd;
    }

    /**
     * upToTime is a free-form string; nothing here parses it or checks its format.
     */
    public String getUpToTime() {
        return upToTime;
    }

    /**
     * The field for this property is declared below its accessors. Field order within a Java class
     * does not affect access, so this pair behaves like the others.
     */
    public void setUpToTime(String upToTime) {
        this.upToTime = upToTime;
    }

    /**数据更新时间*/
    private String upToTime;

    /**
     * One category row for a period. qualityNum is an int count and qualitySum a double total,
     * both 0 until set, and qualityName is null until set. Because the class is static, it can be
     * built without an OperationDataBean instance.
     */
    public static class QualityBean{
        private String qualityName;
        private double qualitySum;
        private int qualityNum;

        public String getQualityName() {
            return qualityName;
        }

        public double getQualitySum() {
            return qualitySum;
        }

        public int getQualityNum() {
            return qualityNum;
        }

        public void setQualityName(String qualityName) {
            this.qualityName = qualityName;
        }

        public void setQualityNum(int qualityNum) {
            this.qualityNum = qualityNum;
        }

        public void setQualitySum(double qualitySum) {
            this.qualitySum = qualitySum;
        }
    }

    /**
     * Keeps three independent lists: coordinate strings, partsNum integers and partsSum doubles.
     * Nothing here ties their lengths together, so a caller that pairs them by index must compare
     * sizes first. For example, with 7 coordinates and 6 sums, index 6 has no sum.
     */
    public static class OrderPartBean {

        /**
         * Each list starts as an empty ArrayList, so a fresh instance yields empty lists rather
         * than null. A setter can still replace a list with null.
         */
        private List<Double> partsSum = new ArrayList<>();
        private List<String> coordinate = new ArrayList<>();
        private List<Integer> partsNum = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so changes the caller makes show up in this bean.
         */
        public List<String> getCoordinate() {
            return coordinate;
        }

        public List<Integer> getPartsNum() {
            return partsNum;
        }

        public List<Double> getPartsSum() {
            return partsSum;
        }

        /**
         * Replaces the list reference outright; the previous contents are dropped, not merged.
         */
        public void setCoordinate(List<String> coordinate) {
            this.coordinate = coordinate;
        }

        public void setPartsNum(List<Integer> partsNum) {
            this.partsNum = partsNum;
        }

        public void setPartsSum(List<Double> partsSum) {
            this.partsSum = partsSum;
        }
    }
}
