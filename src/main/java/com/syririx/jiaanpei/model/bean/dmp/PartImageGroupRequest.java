/*
 * Adds two group codes, parentCode and paging to the vehicle fields inherited from
 * PartGroupRequest.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class PartImageGroupRequest extends PartGroupRequest implements Serializable {

    /**
     * partGroupCode and supPartGroupCode are separate fields with their own accessors, so setting
     * one leaves the other null.
     */
    private String partGroupCode;
    private String supPartGroupCode;
    private String parentCode;
    /**
     * Page size defaults to "10" unless setSize replaces it. page has no default and is null until
     * setPage is called.
     */
    private String size = "10";
    private String page;

    public String getSize() {
        return size;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public String getPage() {
        return page;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
