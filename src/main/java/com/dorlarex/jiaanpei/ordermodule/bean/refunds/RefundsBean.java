package com.dorlarex.jiaanpei.ordermodule.bean.refunds;

import com.syririx.common.bean.ordermodule.PartBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of order/refund/updateRefundDetai.
 */
public class RefundsBean implements Serializable {

    /**
     * The order (or package) a refund is asked for, with its parts and, for an existing request,
     * what was filled in before.
     */
    public static class OrderReal implements Serializable {
        public List<PartBean> part = new ArrayList<>();
        public String estimateFreightAll;
        public String packetId;
        public String refundInfoid;
        public String tuihuanId;
        public RefundInformationVo refundInformationVo;

        public static class RefundInformationVo implements Serializable {
            public List<String> imgIdList = new ArrayList<>();
            public RefundsReason.JcCoreCodeVo jcCoreCodeVo;
            public String refundInstruction;
            public String refundMoney;
        }
    }
}
