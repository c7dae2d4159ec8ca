/*
 * Supplies a request head with preset defaults, so a new instance needs only requestType set
 * before it is sent.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class CarThreeRequestHeadBean implements Serializable {

    /**
     * requestType has no default, so it stays null until set, unlike every other field here.
     */
    public String requestType;
    /**
     * The fields are public and also have setters; direct assignment and the setters change the
     * same value.
     */
    public String requestSource = "Android";
    /**
     * timeStamp and transactionNo start non-null, so a fresh head carries them even if nobody sets
     * them.
     */
    public String timeStamp = "";
    public String transactionNo = "";
    public String userCode = "rblp";
    public String passWord = "PASSWORD_PLACEHOLDER";

    public String getPassWord() {
        return passWord;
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

    public void setPassWord(String passWord) {
        this.passWord = passWord;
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
