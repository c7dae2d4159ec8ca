/*
 * Carries a parts-and-repair search keyed by a name or OE text, with vehicle identifiers, an
 * exactness flag and paging. It has the same eight fields as RequestQueryBase but extends BaseDTO
 * directly, so it cannot be passed where a RequestQueryBase is expected. Values are only stored
 * and returned, with no checking or defaults.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * 配件和维修工时
 */
public class PartAndRepairByNameRequest extends BaseDTO implements Serializable {


    /**
     * Free text that may be a part name or an OE code, stored as given with no trimming or
     * validation.
     */
    public String nameOrOe;

    /**
     * The only private field here, so it is reached only through its accessors. It is a String
     * rather than a boolean, so any text can be stored.
     */
    private String isExact;

    public String defLossNo;

    public String vin;

    public String carType;

    /**
     * Primitive ints, so an unset page or size is 0 rather than null.
     */
    public int page;

    public int size;

    public String supCode;

    public String supModelCode;

    public String getCarType() {
        return carType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getNameOrOe() {
        return nameOrOe;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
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

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setNameOrOe(String nameOrOe) {
        this.nameOrOe = nameOrOe;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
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
