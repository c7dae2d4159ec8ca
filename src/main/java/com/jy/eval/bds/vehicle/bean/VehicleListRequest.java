/*
 * Paged request for vehicles, keyed by supSeriesCode and supCode together with the loss number.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleListRequest extends BaseDTO {

    private String defLossNo;
    /**
     * Page and size are strings, so the caller supplies them already formatted, e.g. page "1" and
     * size "20".
     */
    private String page;
    private String size;
    private String supCode;
    private String supSeriesCode;

    public String getDefLossNo() {
        return defLossNo;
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

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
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

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }
}
