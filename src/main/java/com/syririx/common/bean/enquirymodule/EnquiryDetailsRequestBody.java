/*
 * Serializable request body of four String fields, read and written through plain accessors that
 * add no checks or defaults.
 */
package com.syririx.common.bean.enquirymodule;

import java.io.Serializable;

/**
 * Fields start null, and setters store values unchanged, null or empty included.
 */
public class EnquiryDetailsRequestBody implements Serializable {
    private String sheetId;//订单ID
    private String registNo;//查勘号
    private String licenseNo;//车牌号
    private String sheetType;//询价类型(1.快速询价,其他查)

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSheetType() {
        return sheetType;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    /**
     * Stored as a String, so compare it with equals, as in "1".equals(sheetType), rather than ==.
     */
    public void setSheetType(String sheetType) {
        this.sheetType = sheetType;
    }
}
