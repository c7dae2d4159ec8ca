/*
 * Holds the String fields of one request, nameOrOe, supPartGroupCode, imgType, page and size,
 * beside the identifying fields shared with the other request classes. It declares Serializable
 * directly, and each property is a plain getter and setter pair with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class PartGroupRequest extends BaseDTO implements Serializable{

    /**
     * carType : 5300
     * defLossNo :
     * imgType :
     * isExact : 1
     * nameOrOe :
     * page : 0
     * size : 10
     * supCode : test
     * supModelCode : test
     * supPartGroupCode : 090200
     * vin : 5300
     */

    private String carType;
    private String defLossNo;
    private String imgType;
    private String isExact;
    /**
     * nameOrOe is a single String. Nothing here records which kind of value it holds, so any such
     * distinction is made by whoever reads it.
     */
    private String nameOrOe;
    /**
     * page and size are text. Sample values such as "0" and "10" are not parsed or bounded here,
     * so null or non-numeric input passes through.
     */
    private String page;
    private String size;
    private String supCode;
    private String supModelCode;
    /**
     * supPartGroupCode is kept as text, so leading zeros in a code like the sample's survive,
     * where a numeric type would drop them.
     */
    private String supPartGroupCode;
    private String vin;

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

    public String getNameOrOe() {
        return nameOrOe;
    }

    public String getPage() {
        return page;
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

    public String getSupPartGroupCode() {
        return supPartGroupCode;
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

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setNameOrOe(String nameOrOe) {
        this.nameOrOe = nameOrOe;
    }

    public void setPage(String page) {
        this.page = page;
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

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
