/*
 * Request body naming an order and a package, plus a deviceID, on top of the BaseInfoRequest
 * fields.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ConfirmReceiptRequestBean extends BaseInfoRequest implements Serializable {
    private String orderNo;
    private String packageNo;

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Declared after its getter, which Java allows; like the other fields it stays null until
     * setDeviceID runs.
     */
    private String deviceID;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }
}
