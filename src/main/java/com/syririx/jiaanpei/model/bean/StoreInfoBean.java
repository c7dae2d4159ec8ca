/*
 * Carries one supplier's data as text: name, ids, payment and delivery fields and an order total,
 * plus a boolean selection flag that starts false and changes only through setChecked. Two
 * accessor pairs read and write the same offerAging field.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {

    private boolean isChecked = false;//判断是否被选中
    private String canCashOnDelivery;
    private String consignDispatchLong;
    /**
     * Shared by getOfferAging/setOfferAging and getOfferAgingMap/setOfferAgingMap: after
     * setOfferAging("a") and then setOfferAgingMap("b"), both getters return "b".
     */
    private String offerAging;
    /**
     * Order total is kept as a string; parse it before summing or comparing.
     */
    private String orderTotal;
    private String supperId;
    private String supplierName;
    private String supplierOnlinePay;
    private String supplierSiteId;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCanCashOnDelivery() {
        return canCashOnDelivery;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public String getOfferAging() {
        return offerAging;
    }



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

    public void setCanCashOnDelivery(String canCashOnDelivery) {
        this.canCashOnDelivery = canCashOnDelivery;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setOfferAging(String offerAging) {
        this.offerAging = offerAging;
    }

    public void setOfferAgingMap(String offerAging) {
        this.offerAging = offerAging;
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
