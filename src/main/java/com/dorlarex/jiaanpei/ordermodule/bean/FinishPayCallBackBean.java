/*
 * Holds a list of orders, each with its own list of packets, as plain String fields with getters
 * and setters and no logic of its own. Data runs down one path: the outer bean owns the order
 * list, and each OrderBean owns its packet list. Every value, including dates, prices and counts,
 * stays unparsed text. OrderBean and PacketBean are non-static inner classes, so each instance is
 * tied to an instance of the type it is nested in.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All three types declare Serializable. Java serialization of a nested instance also writes its
 * enclosing instance, through the hidden outer reference every inner class carries.
 */
public class FinishPayCallBackBean implements Serializable {

    /**
     * Null until setOrder is called, so readers must check for null as well as for an empty list.
     */
    private List<OrderBean> order;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getOrder.
     */
    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Non-static inner class, so code outside this bean creates one as callBack.new OrderBean().
     * It shares its simple name with OrderPayBean.OrderBean, so code that uses both must qualify
     * one of them.
     */
    public class OrderBean implements Serializable {

        private String activityType;
        private String brandName;
        private String channelName;
        private String damageNo;
        private String licenseNo;
        private String lockFlag;
        private String orderDate;
        private String orderNo;
        /**
         * orderPartsInfo and orderPartsNumInfo are opaque strings, and nothing here parses them or
         * checks them against the packet list.
         */
        private String orderPartsInfo;
        private String orderPartsNumInfo;
        /**
         * The price is a String, so any arithmetic needs parsing by the caller, which must also
         * handle null or non-numeric text.
         */
        private String orderPrice;
        private String orderType;
        /**
         * Null until setPacket runs. A packet links back to its order only through the hidden
         * enclosing reference of each PacketBean.
         */
        private List<PacketBean> packet;
        private String payWay;
        private String registNo;
        /**
         * This order-level status is separate from each packet's status, and nothing here keeps
         * them in step.
         */
        private String status;
        private String supplierName;

        public String getActivityType() {
            return activityType;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getLockFlag() {
            return lockFlag;
        }

        public String getOrderDate() {
            return orderDate;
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

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        /**
         * Returns the live packet list, not a copy.
         */
        public List<PacketBean> getPacket() {
            return packet;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getRegistNo() {
            return registNo;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setLockFlag(String lockFlag) {
            this.lockFlag = lockFlag;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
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

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPacket(List<PacketBean> packet) {
            this.packet = packet;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Also non-static, so a PacketBean is built as orderBean.new PacketBean(). Its hidden
         * reference reaches that OrderBean and, through it, the outer bean.
         */
        public class PacketBean implements Serializable{
            /**
             * This has the same name as the order-level field but holds a distinct value, so
             * setting one does not change the other.
             */
            private String orderPartsNumInfo;
            private String packDate;
            private String packPartsInfo;
            /**
             * Packet price as text. No sum over the packets is checked against the order's
             * orderPrice.
             */
            private String packPrice;
            private String packageNo;
            private String status;

            public String getOrderPartsNumInfo() {
                return orderPartsNumInfo;
            }

            public String getPackDate() {
                return packDate;
            }

            public String getPackPartsInfo() {
                return packPartsInfo;
            }

            public String getPackPrice() {
                return packPrice;
            }

            public String getPackageNo() {
                return packageNo;
            }

            public String getStatus() {
                return status;
            }

            public void setOrderPartsNumInfo(String orderPartsNumInfo) {
                this.orderPartsNumInfo = orderPartsNumInfo;
            }

            public void setPackDate(String packDate) {
                this.packDate = packDate;
            }

            public void setPackPartsInfo(String packPartsInfo) {
                this.packPartsInfo = packPartsInfo;
            }

            public void setPackPrice(String packPrice) {
                this.packPrice = packPrice;
            }

            public void setPackageNo(String packageNo) {
                this.packageNo = packageNo;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

    }

}
