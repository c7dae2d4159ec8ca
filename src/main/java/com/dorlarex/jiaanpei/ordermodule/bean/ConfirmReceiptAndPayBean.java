/*
 * Groups four strings, dispatchNo, orderNo, packageNo and payAddress, with plain getters and
 * setters. Unlike the request beans beside it, it does not extend BaseInfoRequest, so it carries
 * these four fields and nothing inherited.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class ConfirmReceiptAndPayBean implements Serializable {
    private String dispatchNo;
    private String orderNo;
    private String packageNo;
    /**
     * Stored as given, with no check of its format in this class.
     */
    private String payAddress;

    public String getDispatchNo() {
        return dispatchNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public String getPayAddress() {
        return payAddress;
    }

    public void setDispatchNo(String dispatchNo) {
        this.dispatchNo = dispatchNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }
}
