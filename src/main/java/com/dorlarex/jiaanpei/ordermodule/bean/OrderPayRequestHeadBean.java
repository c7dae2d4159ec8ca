/*
 * Holds the header fields sent with an order payment request, each as a public String that callers
 * may read directly or through the getters and setters.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class OrderPayRequestHeadBean implements Serializable {
    /**
     * Some fields get values at construction. requestSource, userCode and passWord start with
     * fixed values, and timeStamp and transactionNo start empty. requestType starts null and stays
     * null until setRequestType is called.
     */
    public String requestSource="3"; //请求源标识
    public String requestType; //请求的业务名称
    public String timeStamp=""; //时间戳
    public String transactionNo=""; //流水号
    public String userCode="YOUR_USER_CODE";//服务调用代码
    public String passWord="YOUR_PASSWORD";//秘钥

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
