/*
 * Bundles the string parameters for a part repair speed query into a BaseDTO with plain getters
 * and setters. These cover carType, vin, supCode, supModelCode, collision and section codes,
 * defLossNo, a searchType, and page and size values. Every field starts null, and no setter
 * validates its input.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartRepairSpeedRequestBean extends BaseDTO {

    private String carType;
    private String collisionPositionCodes;
    private String defLossNo;
    /**
     * page and size are kept as Strings rather than numbers. Nothing here parses them or rejects
     * non-numeric or negative text, so any conversion must happen where they are read.
     */
    private String page;
    /**
     * Stored as free text; this class enforces no allowed set of values.
     */
    private String searchType;
    private String sectionCode;
    private String size;
    private String supCode;
    private String supModelCode;
    private String vin;

    public String getCarType() {
        return carType;
    }

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getPage() {
        return page;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSize() {
        return size;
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

    public void setCollisionPositionCodes(String collisionPositionCodes) {
        this.collisionPositionCodes = collisionPositionCodes;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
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

    public void setVin(String vin) {
        this.vin = vin;
    }
}
