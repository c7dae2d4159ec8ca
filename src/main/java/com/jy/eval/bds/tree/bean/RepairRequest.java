/*
 * Carries a paged query for repair items under a group and child group, alongside the vehicle,
 * loss-case and supplier identifiers shared with the other request beans. It declares Serializable
 * directly, and since each field is a String, every value it holds is itself serializable.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * 相关修理项目信息网络请求
 */
public class RepairRequest extends BaseDTO implements Serializable {

    /**
     * 车型编码
     */
    private String carType;

    /**
     * Together with repairGroupCode it names a node two levels deep, using the same field names as
     * RepairChildTree and RepairFirstTree.
     */
    private String childGroupCode;

    /**
     * 定损单号
     */
    private String defLossNo;

    /**
     * Page and size are kept as text, such as 1 and 20 written as strings, not ints, so the caller
     * formats them and nothing here checks their range.
     */
    private String page;

    private String repairGroupCode;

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

    public String getChildGroupCode() {
        return childGroupCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getPage() {
        return page;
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

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public String getSize() {
        return size;
    }

    public String getVin() {
        return vin;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChildGroupCode(String childGroupCode) {
        this.childGroupCode = childGroupCode;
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
