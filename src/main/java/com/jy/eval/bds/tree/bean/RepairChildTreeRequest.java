/*
 * Carries the vehicle identifiers, loss-case number and supplier codes together with a parent code
 * and a top-level group code, which place the request under a node of the repair tree. Every field
 * is a String that is null until set, and the accessors only store and return values.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 检测项目和配件信息的请求数据
 */
public class RepairChildTreeRequest extends BaseDTO {

    // 车辆信息

    /**
     * 车型
     */
    private String carType;

    /**
     * 定损单号
     */
    private String defLossNo;

    /**
     * 上一级的编码
     */
    private String parentCode;

    /**
     * 前一级 大类编码
     */
    private String repairGroupCode;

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
     * Sent alongside repairGroupCode, so a request names both the direct parent and the top-level
     * group; nothing here checks one against the other.
     */
    public String getParentCode() {
        return parentCode;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    /**
     * Present here and in the other tree requests, but absent from RelevanceRequest.
     */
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

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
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
