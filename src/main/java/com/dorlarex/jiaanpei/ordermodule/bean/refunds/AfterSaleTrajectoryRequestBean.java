package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Asks for the progress steps of one return/refund request.
 */
public class AfterSaleTrajectoryRequestBean extends BaseInfoRequest implements Serializable {
    public String orderNo;
    public String tuihuanId;
}
