/*
 * Holds one order as a serializable set of strings and nested lists. It covers identifiers,
 * contact and supplier data, payment and invoice fields, a shipping address split into parts, and
 * price totals, plus child collections of parts, packets, delivery schedule entries and reject
 * vouchers. Values are stored exactly as set and no field is parsed or checked, so numbers, dates
 * and flags stay as text for callers to convert. Only two accessors add logic: getPayDescribe maps
 * a null or empty value to an empty string, and isSelfSupport tests businessType. The nested types
 * are non-static inner classes, so each instance is tied to an enclosing OrderBean.
 */
package com.syririx.jiaanpei.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * Fixes the stream version of OrderBean, so changing this number makes previously serialized
     * instances fail to deserialize with an InvalidClassException. The inner classes declare no
     * such constant, so the runtime computes theirs from their structure, and it changes whenever
     * their members change.
     */
    private static final long serialVersionUID = 2012L;

    private String orderNo;
    private String damageNo;
    private String brandName;
    /**
     * Quantities and the price fields further down are strings, and nothing in this class parses
     * or validates them, so a value such as "abc" is stored and returned unchanged.
     */
    private String counts;
    private String contactPerson;
    private String contactPhone;
    private String supplierId;
    private String supplierSiteId;
    private String supplierName;
    private String consignDispatchLong;
    private String licenseNo;
    private String orderDate;
    private String orderPartsInfo;
    private String orderPartsNumInfo;
    private String status;
    private String registNo;
    /**
     * Read by isSelfSupport, where only the exact text "2" counts.
     */
    private String businessType;//业务类型 2:自营
    private String invoiceStatus;//开票状态
    private String payWay;
    private String payNo;
    /**
     * This list and the ones below are null until a setter assigns one. The setters keep the
     * caller's list object itself, so later changes to that list show through the getters.
     */
    private List<String> orderPhotoId;
    private String payDescribe;
    private String payDate;
    private String lockFlag;//锁定标志
    private String rejectVoucherRemark;
    /**
     * Each entry is an inner RejectVoucherBean, whose own image id list starts out non-null.
     */
    private List<RejectVoucherBean> rejectVoucherList;
    private String downlineRemark; //线下支付备注

    private String orderType;//订单类型

    private String serviceSupplierId;//服务供应商id
    private String serviceSupplierSiteId;//服务供应商站点id
    private String serviceSupplierName;//服务供应商名称

    /**
     * The full address text and its province, city and district parts are independent fields, so
     * setting one does not update the others.
     */
    private String shippingAddress;//最新收货地址;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddId;

    private String invoiceNo;
    /**
     * Inner InvoiceBean with its own flag and id, held separately from invoiceNo and invoiceStatus
     * above; nothing here keeps them in agreement.
     */
    private InvoiceBean invoice;

    private String totalPtPrice;
    private String totalPtPriceNoTax;
    private String orderPrice;

    /**
     * Order-level part list. Each PacketBean also carries its own part list, and this class does
     * not link or reconcile the two.
     */
    private List<PartBean> part;

    private List<PacketBean> packet;
    /**
     * Uses the same entry type as PacketBean.deliveryScheduleList, so order-level and packet-level
     * schedules share one shape.
     */
    private List<DeliveryScheduleListBean> orderScheduleList;

    public String getBrandName() {
        return brandName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCounts() {
        return counts;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public String getDownlineRemark() {
        return downlineRemark;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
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

    public List<String> getOrderPhotoId() {
        return orderPhotoId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public List<DeliveryScheduleListBean> getOrderScheduleList() {
        return orderScheduleList;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<PacketBean> getPacket() {
        return packet;
    }

    public List<PartBean> getPart() {
        return part;
    }

    public String getPayDate() {
        return payDate;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both come back as "". A
     * single space is not empty and is returned as is. Unlike the other getters, this one never
     * returns null.
     */
    public String getPayDescribe() {
        return TextUtils.isEmpty(payDescribe) ? "" : payDescribe;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getRegistNo() {
        return registNo;
    }

    public List<RejectVoucherBean> getRejectVoucherList() {
        return rejectVoucherList;
    }

    public String getRejectVoucherRemark() {
        return rejectVoucherRemark;
    }

    public String getServiceSupplierId() {
        return serviceSupplierId;
    }

    public String getServiceSupplierName() {
        return serviceSupplierName;
    }

    public String getServiceSupplierSiteId() {
        return serviceSupplierSiteId;
    }

    public String getShippingAddCity() {
        return shippingAddCity;
    }

    public String getShippingAddDistrict() {
        return shippingAddDistrict;
    }

    public String getShippingAddId() {
        return shippingAddId;
    }

    public String getShippingAddProvince() {
        return shippingAddProvince;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    public String getTotalPtPriceNoTax() {
        return totalPtPriceNoTax;
    }

    /**
     * Calling equals on the literal keeps this null-safe, so a null businessType gives false
     * instead of throwing. The match is exact: "2" gives true, while " 2" or "02" gives false.
     */
    public boolean isSelfSupport() {
        return "2".equals(businessType);
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Changes the result of isSelfSupport, which reads this field on every call rather than
     * caching it.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public void setDownlineRemark(String downlineRemark) {
        this.downlineRemark = downlineRemark;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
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

    public void setOrderPhotoId(List<String> orderPhotoId) {
        this.orderPhotoId = orderPhotoId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderScheduleList(List<DeliveryScheduleListBean> orderScheduleList) {
        this.orderScheduleList = orderScheduleList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPacket(List<PacketBean> packet) {
        this.packet = packet;
    }

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Stores null as given; the substitution to "" happens only on read, in getPayDescribe.
     */
    public void setPayDescribe(String payDescribe) {
        this.payDescribe = payDescribe;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setRejectVoucherList(List<RejectVoucherBean> rejectVoucherList) {
        this.rejectVoucherList = rejectVoucherList;
    }

    public void setRejectVoucherRemark(String rejectVoucherRemark) {
        this.rejectVoucherRemark = rejectVoucherRemark;
    }

    public void setServiceSupplierId(String serviceSupplierId) {
        this.serviceSupplierId = serviceSupplierId;
    }

    public void setServiceSupplierName(String serviceSupplierName) {
        this.serviceSupplierName = serviceSupplierName;
    }

    public void setServiceSupplierSiteId(String serviceSupplierSiteId) {
        this.serviceSupplierSiteId = serviceSupplierSiteId;
    }

    public void setShippingAddCity(String shippingAddCity) {
        this.shippingAddCity = shippingAddCity;
    }

    public void setShippingAddDistrict(String shippingAddDistrict) {
        this.shippingAddDistrict = shippingAddDistrict;
    }

    public void setShippingAddId(String shippingAddId) {
        this.shippingAddId = shippingAddId;
    }

    public void setShippingAddProvince(String shippingAddProvince) {
        this.shippingAddProvince = shippingAddProvince;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
        this.totalPtPriceNoTax = totalPtPriceNoTax;
    }

    /**
     * Non-static inner class, so plain Java code can only create it through an existing order, as
     * in order.new InvoiceBean(). Serializing it also writes that enclosing OrderBean through the
     * hidden outer reference.
     */
    public class InvoiceBean implements Serializable {
        private String invoiceFlag;
        private String invoiceId;

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }
    }

    /**
     * Inner class tied to an OrderBean instance, used as the entry type of rejectVoucherList.
     */
    public class RejectVoucherBean implements Serializable {
        private String rejectRemarks;
        private String rejectTime;
        private String upPhoto;
        /**
         * Starts as an empty list, so getVoucherImgIdsList returns non-null on a fresh object.
         * Passing null to the setter removes that guarantee.
         */
        private List<String> voucherImgIdsList = new ArrayList<>();

        public String getRejectRemarks() {
            return rejectRemarks;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public String getUpPhoto() {
            return upPhoto;
        }

        public List<String> getVoucherImgIdsList() {
            return voucherImgIdsList;
        }

        public void setRejectRemarks(String rejectRemarks) {
            this.rejectRemarks = rejectRemarks;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        public void setUpPhoto(String upPhoto) {
            this.upPhoto = upPhoto;
        }

        public void setVoucherImgIdsList(List<String> voucherImgIdsList) {
            this.voucherImgIdsList = voucherImgIdsList;
        }
    }

    /**
     * Pairs a photo id with a photo type as two strings. Like the other inner types, it needs an
     * enclosing OrderBean to be created and is serialized together with it.
     */
    public class OrderPhotosBean implements Serializable {
        private String photoId;
        private String photoType;

        public String getPhotoId() {
            return photoId;
        }

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }
    }

    /**
     * One schedule entry holding a date, a message and a status, all as text. It is used both by
     * the order's orderScheduleList and by each packet's deliveryScheduleList.
     */
    public class DeliveryScheduleListBean implements Serializable {
        private String date;
        private String msg;
        /**
         * Inside this class the name status refers to this field and hides OrderBean.status, so
         * reaching the order's value would need OrderBean.this.status. Nothing copies one to the
         * other.
         */
        private String status;

        public String getDate() {
            return date;
        }

        public String getMsg() {
            return msg;
        }

        public String getStatus() {
            return status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One package of the order: carrier and waybill data, times, price, and its own parts and
     * delivery schedule. All scalar values are strings stored without checks.
     */
    public class PacketBean implements Serializable {
        private String kdname;
        private String waybillNo;
        private String arrivalTime;
        private String driverPhone;
        /**
         * Inside PacketBean the names part, status and orderPartsNumInfo refer to these fields and
         * hide the enclosing OrderBean fields of the same names, so the outer ones are reached as
         * OrderBean.this.part and so on.
         */
        private List<PartBean> part;
        private String packageNo;
        private String status;
        private String automaticFlag;
        private String packDate;
        private String expectedArrivalTime;
        private String packPrice;
        private String packPartsInfo;
        private String orderPartsNumInfo;
        /**
         * Null until set; the setter keeps the passed list object itself rather than a copy.
         */
        private List<DeliveryScheduleListBean> deliveryScheduleList;

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getAutomaticFlag() {
            return automaticFlag;
        }

        public List<DeliveryScheduleListBean> getDeliveryScheduleList() {
            return deliveryScheduleList;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public String getKdname() {
            return kdname;
        }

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

        public List<PartBean> getPart() {
            return part;
        }

        public String getStatus() {
            return status;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setAutomaticFlag(String automaticFlag) {
            this.automaticFlag = automaticFlag;
        }

        public void setDeliveryScheduleList(List<DeliveryScheduleListBean> deliveryScheduleList) {
            this.deliveryScheduleList = deliveryScheduleList;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public void setKdname(String kdname) {
            this.kdname = kdname;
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

        /**
         * Replaces only this packet's list; the order-level part list is left untouched.
         */
        public void setPart(List<PartBean> part) {
            this.part = part;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
