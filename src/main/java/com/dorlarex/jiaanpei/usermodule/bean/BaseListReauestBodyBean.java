/*
 * Paged list request adding a dispatch status, page count and page number to the base request
 * fields.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class BaseListReauestBodyBean extends BaseInfoRequest implements Serializable {

    private String dispatchStatus;
    /**
     * Page values are Strings, so callers convert numbers to text themselves; nothing here checks
     * their range.
     */
    private String pageCount;
    private String pageNo;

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
