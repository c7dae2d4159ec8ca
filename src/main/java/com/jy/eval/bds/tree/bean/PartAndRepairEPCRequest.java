/*
 * Holds the String fields of one request, imageId and serialNo, beside the identifying fields
 * shared with the other request classes. It declares Serializable directly, and every property is
 * a plain getter and setter with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class PartAndRepairEPCRequest extends BaseDTO implements Serializable {


    /**
     * imageId : 1979000000004c02
     * serialNo :
     * supCode : cx
     * vin :
     * isExact : 1
     */

    private String imageId;
    private String serialNo;
    private String supCode;
    /**
     * supModelCode, defLossNo, imgType and carType have no entry in the sample listing above. Like
     * every field, they stay null unless set.
     */
    private String supModelCode;
    private String vin;
    /**
     * isExact is text. Nothing here limits it to the value shown in the sample, so any string or
     * null is kept.
     */
    private String isExact;
    private String defLossNo;
    private String imgType;
    private String carType;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getImgType() {
        return imgType;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getImageId() {
        return imageId;
    }

    public String getSerialNo() {
        return serialNo;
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

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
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
