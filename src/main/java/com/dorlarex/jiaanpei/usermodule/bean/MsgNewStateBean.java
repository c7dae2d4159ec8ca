/*
 * Holds nine string fields that describe a message's state change. Each field has a plain getter
 * and setter with no checks, and starts as null until set. The class is Serializable, so instances
 * can pass through Java serialization as a unit.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

public class MsgNewStateBean implements Serializable {

    private String actionType;
    private String infoId;
    /**
     * lastStatus and status are separate fields. Nothing here keeps them in step, checks that they
     * differ, or orders one before the other.
     */
    private String lastStatus;
    private String orderNo;
    private String orderType;
    private String packageNo;
    private String sheetId;
    /**
     * Status values are never parsed or compared in this class, so any meaning of a given string
     * rests with the code that reads it.
     */
    private String status;
    /**
     * tuihuanId is stored and returned exactly as set, null included, like every other field here.
     */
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
