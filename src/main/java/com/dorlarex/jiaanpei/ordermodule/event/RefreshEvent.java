package com.dorlarex.jiaanpei.ordermodule.event;

/**
 * Posted when an order changed (paid, cancelled, received, refund asked): orderNo, the order tab to
 * show and reload ("0".."4" order tabs, "5" after-sale), and the pay/package status.
 */
public class RefreshEvent {
    private String orderNo;
    private String tab;
    private String status;

    public RefreshEvent(String status) {
        this.status = status;
    }

    public RefreshEvent(String orderNo, String tab, String status) {
        this.orderNo = orderNo;
        this.tab = tab;
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTab() {
        return tab;
    }

    public String getStatus() {
        return status;
    }
}
