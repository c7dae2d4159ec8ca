/*
 * Base query shared by the part group requests. It holds supCode, vehicleCode, vin, registNo,
 * carKind, imgType and isExact, each reached only through its getter and setter.
 * PartChildGroupRequest, CollideChildGroupRequest, PartImageGroupRequest and
 * PartItemByGroupRequest extend it, so each of them inherits these fields and their starting
 * values. Every field except imgType starts null.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class PartGroupRequest implements Serializable {

    private String supCode;
    private String vehicleCode;
    private String vin;
    private String registNo;
    private String carKind;
    /**
     * imgType starts as "00" and keeps that value unless setImgType replaces it. Each subclass
     * inherits this default.
     */
    private String imgType = "00";
    private String isExact;

    public String getCarKind() {
        return carKind;
    }

    public String getImgType() {
        return imgType;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
