/*
 * Holds the five String fields that every request class here shares, plus isExact. Each has a
 * plain getter and setter.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartFirstTreeRequest extends BaseDTO {

    /**
     * carType :
     * defLossNo :
     * isExact : existOe
     * supCode : test
     * supModelCode : test
     * vin :
     */

    public String carType;
    public String defLossNo;
    public String supCode;
    public String supModelCode;
    public String vin;
    /**
     * The other fields are public and open to direct access, but isExact is private and reachable
     * only through its getter and setter. Its sample value is a word, not the digits the other
     * requests show.
     */
    private String isExact;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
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
