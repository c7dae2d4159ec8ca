/*
 * Carries orderNo and tuihuanId for one request. Both are write-only here, set through setters
 * with no getters, and stay null until set.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Names one return/refund request (detail and revoke).
 */
public class RefundsDetailsRequest extends BaseInfoRequest implements Serializable {
    private String orderNo;
    private String tuihuanId;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTuihuanId(String tuihuanId) {
        this.tuihuanId = tuihuanId;
    }
}
