/*
 * Carries a query by car number and order status, with page number and page count, all as Strings
 * read and written through getters and setters.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class RequestFinishPayBean implements Serializable {
    private String carNo;
    private String orderStatus;

    public String getCarNo() {
        return carNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * Declared after the getters that use them; Java allows fields anywhere in the class body, so
     * this order has no effect.
     */
    private String pageCount;
    private String pageNo;

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
