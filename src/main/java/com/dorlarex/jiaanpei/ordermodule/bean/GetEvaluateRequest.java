/*
 * Adds an order number and a packet id, both plain strings that stay null until set, to whatever
 * BaseInfoRequest already carries.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

public class GetEvaluateRequest extends BaseInfoRequest {

    private String orderNo;
    private String packetId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }
}
