/*
 * Common header shared by the request beans in this package. The constructor gives every field
 * except requestType a fixed default, so requestType stays null until a caller sets it. Each
 * request bean builds its own instance, so changing one request's header does not touch another's.
 * All fields are public and also have accessors, so either route reaches the same state.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.io.Serializable;

public class RequestHeadBean implements Serializable {
    public String requestSource;
    //请求类型
    public String requestType;
    public String timeStamp;
    public String transactionNo;
    public String userCode;
    public String passWord;

    /**
     * timeStamp and transactionNo start as empty strings rather than null, and requestSource,
     * userCode and passWord get fixed values. Callers override these per request through the
     * setters.
     */
    public RequestHeadBean() {
        this.requestSource = "Android";
        this.timeStamp = "";
        this.transactionNo = "";
        this.userCode = "rblp";
        this.passWord = "PASSWORD_PLACEHOLDER";
    }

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

    /**
     * The only header field without a default: if this is never called, the header is sent with
     * requestType null.
     */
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
