/*
 * Holds the String fields of one request: oe, partName, page and size, beside the identifying
 * fields that the sibling request classes also carry. Every property is a plain getter and setter
 * pair with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 描述：自定义配件
 */
public class CustomPartRequest extends BaseDTO {

    /**
     * carType : 2
     * defLossNo :
     * isExact : 0
     * oe : 105075055C
     * page : 0
     * partName :
     * size : 10
     * supCode : HMC
     * supModelCode : JMAPS_krhmc_3036038
     * vin :
     */

    private String carType;
    private String defLossNo;
    private String isExact;
    private String oe;
    /**
     * page is a String, not a number. Nothing here parses it, so null, empty or non-numeric text
     * is kept as is and any conversion is left to whoever reads it.
     */
    private String page;
    private String partName;
    /**
     * size is kept as text in the same way as page. The two are set and read separately, and
     * nothing here relates one to the other or limits its range.
     */
    private String size;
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

    public String getOe() {
        return oe;
    }

    public String getPage() {
        return page;
    }

    public String getPartName() {
        return partName;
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

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPartName(String partName) {
        this.partName = partName;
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
