/*
 * Serializable holder of nine string fields with plain getters and setters. It has no validation,
 * defaults or logic, so every field is null until it is set. Both status and lastStatus are free
 * strings, and nothing here compares them or checks their values.
 */
package com.dorlarex.jiaanpei.immodule.im;

import java.io.Serializable;

public class MsgNewStateBean implements Serializable {
    /**
     * MsgItem also carries an actionType string, and neither class checks its value.
     */
    private String actionType;

    private String infoId;

    private String lastStatus;

    private String orderNo;

    private String orderType;

    private String packageNo;

    private String sheetId;

    private String status;

    private String tuihuanId;

    public String getActionType() {
        return actionType;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getStatus() {
        return status;
    }

    public String getTuihuanId() {
        return tuihuanId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTuihuanId(String tuihuanId) {
        this.tuihuanId = tuihuanId;
    }
}
