/*
 * Holds the String fields of one request, parentCode and partGroupCode, beside the identifying
 * fields shared with the other request classes. Each property is a plain getter and setter pair
 * with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartChildTreeRequest extends BaseDTO {


    /**
     * carType :
     * defLossNo :
     * isExact : 1
     * parentCode : A
     * partGroupCode : A
     * supCode : AA
     * supModelCode : AA
     * vin : 5300
     */

    private String carType;
    private String defLossNo;
    private String isExact;
    /**
     * parentCode and partGroupCode are separate fields, and nothing here ties them together. Each
     * must be set on its own, even when they hold the same value, as they do in the sample.
     */
    private String parentCode;
    private String partGroupCode;
    private String supCode;
    private String supModelCode;
    /**
     * vin is stored as given. Nothing here checks its length or characters.
     */
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getPartGroupCode() {
        return partGroupCode;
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

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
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
