/*
 * Holds five string inputs of a configuration detail request, stored and returned as given with no
 * checks.
 */
package com.jy.eval.bds.order.bean;

/**
 * Unlike the sibling beans it extends no BaseDTO, so it inherits nothing beyond Object and carries
 * only these five fields.
 */
public class ConfigDetailRequest {
    //车辆类型：0、摩托车。1、乘用车（或被保险人类型）
    private String carType;
    //车辆识别代码
    private String vin;
    //标准车型id
    private String supModelCode;
    //外部业务唯一编码
    private String defLossNo;
    //产品编码
    private String supCode;

    /**
     * carType is free text; the 0 and 1 codes in its field comment are not enforced, so any string
     * passes.
     */
    public String getCarType() {
        return carType;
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

    public String getVin() {
        return vin;

    }

    public void setCarType(String carType) {
        this.carType = carType;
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

    public void setVin(String vin) {
        this.vin = vin;
    }
}
