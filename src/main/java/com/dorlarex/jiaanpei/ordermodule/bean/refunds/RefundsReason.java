package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import java.io.Serializable;

/**
 * Refund reasons offered by order/refund/reason.
 */
public class RefundsReason implements Serializable {

    /**
     * One reason: its code and text. logisticsObligation 1 means the buyer pays the freight, so it
     * is deducted from the refund.
     */
    public static class JcCoreCodeVo implements Serializable {
        public String code;
        public String value;
        public int logisticsObligation;
    }
}
