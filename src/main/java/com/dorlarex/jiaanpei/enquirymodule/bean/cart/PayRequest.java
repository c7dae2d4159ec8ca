/*
 * Payment request for a repair shop. It holds one PaymentOrderVo per supplier order, with the
 * order total and freight carried as strings, plus an orderForceChoice string.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 支付 请求
 */

public class PayRequest extends BaseRequest {

    public String repairId;

    /**
     * 订单信息
     */
    public List<PaymentOrderVo> paymentOrderList;

    public String orderForceChoice;


    public static class PaymentOrderVo implements Serializable {
        /**
         * 省代码
         */
        public String provinceCode;
        /**
         * 市代码
         */
        public String cityCode;

        public String supplierId;
        public String supplierName;

        /**
         * 订单总金额
         */
        public String orderTotal;
        /**
         * 运费
         */
        public String estimateFreight;
        /**
         * Ties each order entry back to its damage record.
         */
        public String damageId;

    }
}
