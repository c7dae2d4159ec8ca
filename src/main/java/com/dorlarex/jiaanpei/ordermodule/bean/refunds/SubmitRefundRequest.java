/*
 * Gathers a refund submission in public fields that callers assign directly: the order, packet and
 * reason, the money and instruction text, the chosen parts as PartBeanVo items, and refundImgList.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Creates (or, with tuihuanId, updates) a return/refund request: order/refund/create.
 */
public class SubmitRefundRequest extends BaseInfoRequest implements Serializable {
    public String orderNo;
    public String packetId;
    public RefundsReason.JcCoreCodeVo jcCoreCodeVo;
    public String refundMoney;
    public ArrayList<PartBeanVo> refundPartsList;
    public ArrayList<String> refundImgList;
    public String refundInfoid;
    public String refundInstruction;
    public String refundType;
    public String tuihuanId;
    public String estimateFreight;

    /**
     * A part to return and how many.
     */
    public static class PartBeanVo implements Serializable {
        /**
         * partId and number are both strings. The constructor stores them as given, so a quantity
         * is neither parsed nor range-checked here.
         */
        public String partId;
        public String number;

        public PartBeanVo(String partId, String number) {
            this.partId = partId;
            this.number = number;
        }
    }
}
