/*
 * Describes one standard part by its code and name, and is the element type of the part list in
 * PartAndRepairByStandardListRequest. Both fields are public and also have accessors.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 配件标准件入参
 */
public class RequestPart extends BaseDTO {


    /**
     * 配件编码
     */
    public String supPartCode;

    /**
     * 配件名称
     */
    public String supPartName;

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }
}
