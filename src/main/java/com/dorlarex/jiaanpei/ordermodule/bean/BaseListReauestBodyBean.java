/*
 * Paging request body in which pageCount, pageNo and dispatchStatus sit on top of what
 * BaseInfoRequest provides, all stored as strings.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class BaseListReauestBodyBean extends BaseInfoRequest implements Serializable {
    /**
     * Page values are strings, so a caller holding ints must convert them first, for example with
     * String.valueOf(pageNo).
     */
    private String pageCount;
    private String pageNo;
    private String dispatchStatus;

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
