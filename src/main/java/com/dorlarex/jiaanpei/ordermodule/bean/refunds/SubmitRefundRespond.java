package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import java.io.Serializable;

/**
 * Answer of order/refund/create: the request's id and its order.
 */
public class SubmitRefundRespond implements Serializable {
    private String tuihuanId;
    private String orderNo;

    public String getTuihuanId() {
        return tuihuanId;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
