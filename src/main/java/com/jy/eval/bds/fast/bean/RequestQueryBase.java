/*
 * Holds the fields shared by the standard-list, adjoining-part and item-detail requests: supplier
 * and model codes, VIN, car type, loss number, exactness and paging. Subclasses add their own
 * criteria and inherit these accessors. Each field is private and is read or written only through
 * its accessor.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * 查询基类
 */
public class RequestQueryBase extends BaseDTO implements Serializable {

    private String carType;

    private String defLossNo;

    /**
     * Exactness is a String flag, not a boolean, so null means it was never set.
     */
    private String isExact;

    /**
     * Primitive ints, so page and size are 0 until set; no lower or upper bound is applied.
     */
    private int page;

    private int size;

    private String supCode;

    private String supModelCode;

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
