package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Asks for the refund reasons of one refund type.
 */
public class RefundReasonRequest extends BaseInfoRequest implements Serializable {
    public String refundType;

    public RefundReasonRequest(String refundType) {
        this.refundType = refundType;
    }
}
