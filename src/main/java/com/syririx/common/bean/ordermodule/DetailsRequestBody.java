/*
 * Carries the order number, report number and allocation version number as strings, each returned
 * exactly as set, to request order details.
 */
package com.syririx.common.bean.ordermodule;

import java.io.Serializable;

public class DetailsRequestBody implements Serializable {
    private String orderNo;//订单编码
    private String sheetId;//报案号
    private String packetId;//分摊版本号

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    private String sheetType;
}
