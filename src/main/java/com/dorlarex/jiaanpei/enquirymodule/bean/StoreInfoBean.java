/*
 * Holds one supplier store's summary values as strings set and read through plain accessors:
 * delivery and payment options, dispatch and quote timing, order count and ids. It implements
 * Serializable and is embedded in PartBean through its storeInfoBean field. A checked flag, false
 * by default, tracks selection separately from PartBean's own flag.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    private String canCashOnDelivery; //是否支持货到付款
    private String consignDispatchLong;//平均发货时长
    private String offerAging;//平均报价时效
    private String orderTotal;//订单量
    private String supperId;
    private String supplierName; //供应商名称
    private String supplierSiteId;
    /**
     * Starts false; no code here connects it to PartBean's isChecked, so checking a part leaves
     * its store's flag unchanged.
     */
    private boolean isChecked = false;
    private String supplierOnlinePay;//是否支持线上支付

    public String getCanCashOnDelivery() {
        return canCashOnDelivery;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public String getOfferAging() {
        return offerAging;
    }

    /**
     * getOfferAgingMap and setOfferAgingMap read and write the same offerAging field as
     * getOfferAging and setOfferAging, so a value set through either pair is returned by both
     * getters and the last write wins.
     */
    public String getOfferAgingMap() {
        return offerAging;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getSupperId() {
        return supperId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierOnlinePay() {
        return supplierOnlinePay;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCanCashOnDelivery(String canCashOnDelivery) {
        this.canCashOnDelivery = canCashOnDelivery;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setOfferAging(String offerAging) {
        this.offerAging = offerAging;
    }

    public void setOfferAgingMap(String offerAgingMap) {
        offerAging = offerAgingMap;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierOnlinePay(String supplierOnlinePay) {
        this.supplierOnlinePay = supplierOnlinePay;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }
}
