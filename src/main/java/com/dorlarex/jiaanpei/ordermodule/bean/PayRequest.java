/*
 * Builds the enquiry order as a BaseRequest subclass with public fields. Compared with
 * OrderRequestVo, it adds a repair id and, on each PaymentOrderVo, city and province codes.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 找修厂 询价单下单
 */
public class PayRequest extends BaseRequest {
    public String orderForceChoice;//配件未全部成交时，定损单是否变成定损中： 0：不变定损中，1：变定损中
    public String repairId;//维修单id
    public List<PaymentOrderVo> paymentOrderList;
    /**
     * Static nested and Serializable, so entries can be created without an outer PayRequest and
     * passed on their own.
     */
    public static class PaymentOrderVo implements Serializable {
        public String damageId;//定损单Id
        public String supplierId;//供应商id
        public String supplierName;//供应商名称
        public String orderTotal;//订单总金额
        public String estimateFreight;//预估运费
        public String cityCode;//市
        public String provinceCode;//省
    }
}
