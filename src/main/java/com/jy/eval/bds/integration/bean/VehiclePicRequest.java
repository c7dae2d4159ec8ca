/*
 * Collects the string fields of a vehicle picture request (defLossNo, imgType, registNo,
 * sourceCode, supCode and supModelCode) into a BaseDTO with plain getters and setters. No setter
 * checks or defaults its value, so any field left unset stays null.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehiclePicRequest extends BaseDTO {
    private String defLossNo;
    /**
     * Free text; this class enforces no fixed set of image types.
     */
    private String imgType;
    private String registNo;
    private String sourceCode;
    private String supCode;
    private String supModelCode;

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getImgType() {
        return imgType;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }
}
