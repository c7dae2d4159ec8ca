/*
 * Bundles the common fields for a part query: vehicle and supplier model identifiers, exactness,
 * loss number, car level and nature, collision positions and a search type. Unlike
 * RequestQueryBase it has no page or size fields, and it extends BaseDTO directly. Each field is a
 * private String that its accessors store and return unchanged.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 配件公用项，用于配件查询
 */
public class PartItemCommonRequest extends BaseDTO {

    private String carType;

    private String supCode;

    private String supModelCode;

    /**
     * Exactness flag held as a String rather than a boolean, so null, empty or any text is
     * possible.
     */
    private String isExact;

    private String defLossNo;

    private String carLevelCode;

    private String carNature;

    private String vin;

    /**
     * Model id, held apart from supModelCode; both may be set, and nothing here keeps them
     * consistent.
     */
    private String supModelId;

    /**
     * The name is plural but the value is a single String; any splitting into separate position
     * codes happens outside this class.
     */
    private String collisionPositionCodes;

    /**
     * Free-form String; no allowed values are enforced here.
     */
    private String searchType;

    public String getCarLevelCode() {
        return carLevelCode;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarType() {
        return carType;
    }

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public String getVin() {
        return vin;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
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

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
