/*
 * Request body holding an order number and free-text comments alongside the BaseInfoRequest
 * fields; setters store values unchecked, so null comments stay null.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CancleOrderRequestBean extends BaseInfoRequest implements Serializable {
    private String orderNo;
    private String comments;

    public String getComments() {
        return comments;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
