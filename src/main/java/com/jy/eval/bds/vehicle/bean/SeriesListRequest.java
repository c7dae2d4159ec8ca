/*
 * Request for a series list, naming the brand by both stdBrandCode and supBrandCode together with
 * supCode, plus the company code and loss number.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class SeriesListRequest extends BaseDTO {

    private String comCode;
    private String defLossNo;
    /**
     * The brand codes share names with BrandInfo's fields, so a chosen brand's values can be
     * copied across field for field.
     */
    private String stdBrandCode;
    private String supBrandCode;
    private String supCode;

    public String getComCode() {
        return comCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }
}
