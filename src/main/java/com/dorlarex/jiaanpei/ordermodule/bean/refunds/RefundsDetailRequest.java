package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Loads the parts and the existing request (if tuihuanId is set) for the refund form.
 */
public class RefundsDetailRequest extends BaseInfoRequest implements Serializable {
    public String orderNo;
    public String packageNo;
    public String refundType;
    public String tuihuanId;
}
