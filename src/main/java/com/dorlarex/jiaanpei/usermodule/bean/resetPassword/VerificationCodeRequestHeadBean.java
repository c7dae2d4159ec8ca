/*
 * Common head for the request wrappers in this package. It holds a source channel, request type,
 * timestamp, transaction number, user code and password, reachable both as public fields and
 * through getters and setters. Every field except requestType has an initial value, so a new head
 * is non-null everywhere else.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

public class VerificationCodeRequestHeadBean implements Serializable {
    public String requestSource="Android";//渠道来源
    /**
     * No initial value, so this stays null until setRequestType or a direct assignment sets it.
     */
    public String requestType;
    public String timeStamp="";//时间戳
    public String transactionNo="";//交互流水号
    public String userCode="YOUR_USER_CODE";//用户名
    public String passWord="YOUR_PASSWORD";//密码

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
