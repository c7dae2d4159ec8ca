/*
 * Groups the string inputs of a fast repair list query (carNature, collisionPositionCodes,
 * defLossNo, sectionCode, supCode, supModelCode and vin) into one BaseDTO with plain accessors. No
 * field is checked, trimmed or given a default, so each value is null until its setter runs.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class FastRepairListRequest extends BaseDTO {

    private String carNature;
    /**
     * Held as a single String. Any splitting of several codes inside it is left to whoever reads
     * this bean.
     */
    private String collisionPositionCodes;
    private String defLossNo;
    private String sectionCode;
    private String supCode;
    private String supModelCode;
    private String vin;

    public String getCarNature() {
        return carNature;
    }

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getSectionCode() {
        return sectionCode;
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

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCollisionPositionCodes(String collisionPositionCodes) {
        this.collisionPositionCodes = collisionPositionCodes;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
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
