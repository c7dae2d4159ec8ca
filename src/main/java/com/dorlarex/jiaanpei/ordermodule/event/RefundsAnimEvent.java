package com.dorlarex.jiaanpei.ordermodule.event;

import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsReason;

/**
 * Posted by the refund-reason sheet with the reason picked.
 */
public class RefundsAnimEvent {
    private RefundsReason.JcCoreCodeVo bean;

    public RefundsAnimEvent(RefundsReason.JcCoreCodeVo bean) {
        this.bean = bean;
    }

    public RefundsReason.JcCoreCodeVo getBean() {
        return bean;
    }
}
