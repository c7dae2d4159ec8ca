/*
 * Request body for a brand list, carrying the company code, the loss number and a search text.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class BrandListRequest extends BaseDTO {

    /**
     * Public fields, reachable directly or through the accessors.
     */
    public String comCode;
    public String defLossNo;
    public String searchBrand;

    public String getComCode() {
        return comCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getSearchBrand() {
        return searchBrand;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setSearchBrand(String searchBrand) {
        this.searchBrand = searchBrand;
    }
}
