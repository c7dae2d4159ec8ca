/*
 * Holds a list of after-sale records, each a flat set of string fields such as order number,
 * package number, refund amount and status, read and written only through getters and setters. No
 * method checks or converts a value, so every field, including the list itself, stays null until
 * something sets it.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSaleBean implements Serializable {

    /**
     * Stored and returned as the same list reference, and getOrder gives null when nothing has
     * been set, so callers looping over it should check first.
     */
    private List<AfterSaleItem> order;

    public List<AfterSaleItem> getOrder() {
        return order;
    }

    public void setOrder(List<AfterSaleItem> order) {
        this.order = order;
    }

    /**
     * Declared without static, so every AfterSaleItem holds a reference to an enclosing
     * AfterSaleBean, and code outside must create one as outerBean.new AfterSaleItem().
     */
    public class AfterSaleItem implements Serializable {

        private String brandName;
        private String channelName;
        private String licenseNo;
        private String lockFlag;
        private String modelName;
        private String orderNo;
        private String orderPartsInfo;
        private String orderPartsNumInfo;
        private String orderType;
        private String packageNo;
        /**
         * Stored as an unparsed string, so sorting or comparing by this time is left to the
         * caller.
         */
        private String refundCreateTime;
        /**
         * Kept as text like every other field here, so a caller needing a number must parse it,
         * and a null or non-numeric value will fail that parse.
         */
        private String refundMoneyZ;
        private String refundType;
        private String status;
        private String tuihuanId;


        /**
         * Each getter below returns its field untouched, or null if no setter or deserializer has
         * filled it.
         */
        public String getBrandName() {
            return brandName;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getLockFlag() {
            return lockFlag;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPartsInfo() {
            return orderPartsInfo;
        }

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public String getRefundCreateTime() {
            return refundCreateTime;
        }

        public String getRefundMoneyZ() {
            return refundMoneyZ;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getStatus() {
            return status;
        }

        public String getTuihuanId() {
            return tuihuanId;
        }

        /**
         * Setters assign without checks, so null or empty strings are kept exactly as given.
         */
        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setLockFlag(String lockFlag) {
            this.lockFlag = lockFlag;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPartsInfo(String orderPartsInfo) {
            this.orderPartsInfo = orderPartsInfo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public void setRefundCreateTime(String refundCreateTime) {
            this.refundCreateTime = refundCreateTime;
        }

        public void setRefundMoneyZ(String refundMoneyZ) {
            this.refundMoneyZ = refundMoneyZ;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTuihuanId(String tuihuanId) {
            this.tuihuanId = tuihuanId;
        }
    }
}
