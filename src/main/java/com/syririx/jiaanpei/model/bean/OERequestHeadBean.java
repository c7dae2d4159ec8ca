/*
 * Holds the header of an OE lookup request: source, type, time stamp, transaction number, user
 * code and password, all as strings with plain getters and setters.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class OERequestHeadBean implements Serializable {
    public String requestSource;
    public String requestType;
    public String timeStamp;
    public String transactionNo;
    public String userCode;
    public String passWord;

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Sets requestSource to "Android", gives userCode and passWord preset values, and sets
     * transactionNo and timeStamp to empty strings. requestType is not set here and stays null
     * until setRequestType is called. Every preset can be replaced through the public fields or
     * the setters.
     */
    public OERequestHeadBean() {
        this.requestSource = "Android";
        this.transactionNo = "";
        this.userCode = "YOUR_USER_CODE";
        this.timeStamp = "";
        this.passWord = "YOUR_PASSWORD";
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
