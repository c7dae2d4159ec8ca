/*
 * Carries a name search over repair items: a fuzzy-match text, a group code to limit it, page and
 * page-size values, and the same vehicle, case and supplier identifiers as the other requests. It
 * only stores what setters give it and returns the same values.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Unlike RepairRequest, it does not declare Serializable itself and has no child group code.
 */
public class RepairNameRequest extends BaseDTO {

    /**
     * 车型编码
     */
    private String carType;

    /**
     * 定损单号
     */
    private String defLossNo;

    /**
     * 请求页数
     */
    private String page;

    /**
     * 上一级的编码
     */
    private String repairGroupCode;

    /**
     * 模糊查询的内容
     */
    private String repairName;

    /**
     * 页面大小
     */
    private String size;

    /**
     * 供应商编码
     */
    private String supCode;

    /**
     * 供应商车型编码
     */
    private String supModelCode;

    /**
     * 供应商车系编码
     */
    private String supSeriesCode;

    /**
     * vin 车架号
     */
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    /**
     * Page and size are Strings, so the caller must write numbers as text. Nothing here checks
     * that they parse or are positive, and both are null until set.
     */
    public String getPage() {
        return page;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getRepairName() {
        return repairName;
    }

    public String getSize() {
        return size;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
