/*
 * Carries the two request values, infoId and sheetType, as plain text with a getter and setter
 * each; both start null and nothing validates them.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;

public class NewDamageOrderRequestBodyBean implements Serializable {

    private String infoId;
    private String sheetType;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getSheetType() {
        return sheetType;
    }

    public void setSheetType(String sheetType) {
        this.sheetType = sheetType;
    }
}
