/*
 * Serializable record of one part entry: eleven String fields plus an isChecked flag. Values go in
 * through the eleven-argument constructor or the setters and come back out through the getters.
 * All fields are public, so code may also read or write them directly; the accessors add no
 * checks, so both routes behave the same.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

public class PartsClassifyShop implements Serializable{

    /**
     * Declared explicitly so Java serialization checks streams against this constant instead of a
     * value computed from the class shape.
     */
    private static final long serialVersionUID =1L;
    public String brandCode;
    public String num;
    public String oe;
    public String partName;
    public String peiJmc;
    public String peiJmcId;
    public String peiLedger;
    public String picid;
    public String referenceType;
    public String remark;
    public String seriesNo;
    /**
     * Starts false after either constructor; only setChecked or a direct field write changes it.
     */
    public boolean isChecked=false;


    /**
     * Argument order differs from field order, starting with peiLedger and ending with num; since
     * all eleven are Strings, a swapped pair still compiles, so match arguments by position
     * carefully.
     */
    public PartsClassifyShop(String peiLedger, String peiJmc, String peiJmcId, String partName, String brandCode, String seriesNo, String oe, String remark, String picid, String referenceType, String num) {
        this.peiLedger = peiLedger;
        this.peiJmc = peiJmc;
        this.peiJmcId = peiJmcId;
        this.partName = partName;
        this.brandCode = brandCode;
        this.seriesNo = seriesNo;
        this.oe = oe;
        this.remark = remark;
        this.picid = picid;
        this.referenceType = referenceType;
        this.num = num;
    }
    /**
     * Leaves all eleven String fields null, so getters return null until setters run.
     */
    public PartsClassifyShop() {


    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getNum() {
        return num;
    }

    public String getOe() {
        return oe;
    }

    public String getPartName() {
        return partName;
    }

    public String getPeiJmc() {
        return peiJmc;
    }

    public String getPeiJmcId() {
        return peiJmcId;
    }

    public String getPeiLedger() {
        return peiLedger;
    }

    public String getPicid() {
        return picid;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Pairs with isChecked() as a boolean property named checked; the parameter name differs from
     * the field, so no this prefix is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPeiJmc(String peiJmc) {
        this.peiJmc = peiJmc;
    }

    public void setPeiJmcId(String peiJmcId) {
        this.peiJmcId = peiJmcId;
    }

    public void setPeiLedger(String peiLedger) {
        this.peiLedger = peiLedger;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }
}
