/*
 * Describes one vehicle series with its sup and std codes and names, the brand it belongs to,
 * supCode, a commercialType and a pinyin string. It is a BaseDTO and Serializable. All values are
 * plain strings with no checks.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class SeriesInfo extends BaseDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private String commercialType;
    /**
     * Kept as given; nothing here derives it from the names.
     */
    private String pinyin;
    private String stdSeriesCode;
    private String stdSeriesName;
    /**
     * The brand fields link the series to a brand by code, id and name, under the same names
     * BrandInfo uses.
     */
    private String supBrandCode;
    private String supBrandId;
    private String supBrandName;
    private String supCode;
    /**
     * The series carries three sup identifiers (code, id and name) alongside a std code and name.
     */
    private String supSeriesCode;
    private String supSeriesId;
    private String supSeriesName;

    public String getCommercialType() {
        return commercialType;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getStdSeriesCode() {
        return stdSeriesCode;
    }

    public String getStdSeriesName() {
        return stdSeriesName;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public String getSupBrandId() {
        return supBrandId;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public String getSupSeriesId() {
        return supSeriesId;
    }

    public String getSupSeriesName() {
        return supSeriesName;
    }

    public void setCommercialType(String commercialType) {
        this.commercialType = commercialType;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setStdSeriesCode(String stdSeriesCode) {
        this.stdSeriesCode = stdSeriesCode;
    }

    public void setStdSeriesName(String stdSeriesName) {
        this.stdSeriesName = stdSeriesName;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }
}
