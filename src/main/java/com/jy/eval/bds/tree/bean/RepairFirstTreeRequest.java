/*
 * Holds the vehicle identifiers, loss-case number and supplier codes used to ask for the first
 * level of repair groups, plus a custom-vehicle flag that the other tree requests lack. All fields
 * are Strings with no defaults, validation or derived values.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 修理项目信息 网络请求
 */
public class RepairFirstTreeRequest extends BaseDTO {

    // 车辆信息

    /**
     * 车型
     */
    private String carType;

    /**
     * 是否自定义车辆
     */
    private String customVehicleFlag;

    /**
     * 定损单号
     */
    private String defLossNo;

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

    /**
     * Unlike RepairChildTreeRequest, this request has no parent or group code, only vehicle and
     * case fields.
     */
    public String getCarType() {
        return carType;
    }

    /**
     * Kept as a String, not a boolean, so its accepted values are set by whoever builds and reads
     * the request; it is null until set.
     */
    public String getCustomVehicleFlag() {
        return customVehicleFlag;
    }

    public String getDefLossNo() {
        return defLossNo;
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

    public void setCustomVehicleFlag(String customVehicleFlag) {
        this.customVehicleFlag = customVehicleFlag;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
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
