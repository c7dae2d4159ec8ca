/*
 * Holds one supplier or warehouse entry of an order as plain string fields, plus a boolean that
 * marks the entry as selected. Every value is stored and returned exactly as set, with no parsing
 * or checks. The offerAging field can be reached under two names: getOfferAging/setOfferAging and
 * getOfferAgingMap/setOfferAgingMap.
 */
package com.syririx.common.bean.ordermodule;

import java.io.Serializable;

/**
 * 仓库的相关信息
 */
public class StoreInfoBean implements Serializable {
    /**
     * The values stay strings, so a field such as orderTotal must be parsed by the caller before
     * it is used as a number.
     */
    private String canCashOnDelivery;

    private String consignDispatchLong;
    private String offerAging;
    private String orderTotal;
    private String supperId;
    private String supplierName;
    private String supplierOnlinePay;

    /**
     * A new entry starts unselected. The field is not transient, so the selection is serialized
     * along with the other fields.
     */
    private boolean isChecked = false;
    private String supplierSiteId;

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
     * This returns the same field as getOfferAging, so a value set through either setter is
     * visible through both getters.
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

    /**
     * This writes the same offerAging field as setOfferAging, so whichever setter ran last decides
     * the value.
     */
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
