/*
 * Holds five order-count figures as strings, each behind a plain getter and setter and null until
 * set. The class is Serializable so it can travel through Java serialization.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

public class OrderNumCallBackBean implements Serializable {

    /**待支付数量*/
    private String waitPayNum;
    /**待发货数量*/
    private String waitSendNum;
    /**待收货数量*/
    private String waitReceiveNum;
    /**待评价数量*/
    private String waitEvalNum;
    /**退款/售后数量*/
    private String refundNum;

    /**
     * The counts are kept as String, not int. Callers that do arithmetic or compare values must
     * parse them and handle null or non-numeric text themselves.
     */
    public String getRefundNum() {
        return refundNum;
    }

    public String getWaitEvalNum() {
        return waitEvalNum;
    }

    public String getWaitPayNum() {
        return waitPayNum;
    }

    public String getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public String getWaitSendNum() {
        return waitSendNum;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public void setWaitEvalNum(String waitEvalNum) {
        this.waitEvalNum = waitEvalNum;
    }

    public void setWaitPayNum(String waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public void setWaitReceiveNum(String waitReceiveNum) {
        this.waitReceiveNum = waitReceiveNum;
    }

    public void setWaitSendNum(String waitSendNum) {
        this.waitSendNum = waitSendNum;
    }
}
