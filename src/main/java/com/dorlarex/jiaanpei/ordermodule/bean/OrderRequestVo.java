/*
 * Describes an order placed from an enquiry. It holds a force-choice flag, an insurance flag and a
 * list of PaymentOrderVo entries. Each entry names a damage report and a supplier, with the order
 * total and estimated freight. All values are Strings, and nothing here validates them.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.util.List;

/**
 * 找修厂 询价单下单
 */
public class OrderRequestVo {
    private String orderForceChoice;//配件未全部成交时，定损单是否变成定损中： 0：不变定损中，1：变定损中
    private String insuranceFlag;//保险标示

    public String getInsuranceFlag() {
        return insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }

    /**
     * There is no initializer, so getPaymentOrderList returns null until setPaymentOrderList is
     * called. The setter keeps the caller's list itself, not a copy.
     */
    private List<PaymentOrderVo> paymentOrderList;
    /**
     * Static nested, so entries are made with new OrderRequestVo.PaymentOrderVo() without an outer
     * instance. orderTotal and estimateFreight are kept separate and are not added together here.
     */
    public static class PaymentOrderVo{
        private String damageId;//定损单Id
        private String supplierId;//供应商id
        private String supplierName;//供应商名称
        private String orderTotal;//订单总金额
        private String estimateFreight;//预估运费

        public String getDamageId() {
            return damageId;
        }

        public String getEstimateFreight() {
            return estimateFreight;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public void setEstimateFreight(String estimateFreight) {
            this.estimateFreight = estimateFreight;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }

    public String getOrderForceChoice() {
        return orderForceChoice;
    }

    public List<PaymentOrderVo> getPaymentOrderList() {
        return paymentOrderList;
    }

    public void setOrderForceChoice(String orderForceChoice) {
        this.orderForceChoice = orderForceChoice;
    }

    public void setPaymentOrderList(List<PaymentOrderVo> paymentOrderList) {
        this.paymentOrderList = paymentOrderList;
    }
}
