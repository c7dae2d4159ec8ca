/*
 * Models one purchase order as mutable, Java-serializable state. Order, supplier, shipping,
 * payment and vehicle fields are kept as strings, alongside nested lists of parts, schedule
 * entries, packets, photo ids and reject vouchers, plus an optional invoice. Nearly all members
 * are pass-through accessors; only getPayDescribe substitutes an empty string for missing text,
 * and only isSelfSupport derives a boolean from businessType. The nested InvoiceBean,
 * RejectVoucherBean, DeliveryScheduleListBean, PacketBean and OrderPhotosBean are non-static inner
 * classes, so each instance is bound to an enclosing OrderBean, and PacketBean reuses
 * DeliveryScheduleListBean for its own tracking steps.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every nested list and inner object along with the order, and it fails
 * with NotSerializableException if any list element's runtime class does not implement
 * Serializable.
 */
public class OrderBean implements Serializable {
    /**
     * A fixed version id keeps serialized OrderBean data readable after compatible field changes,
     * while changing the number makes previously written streams fail with InvalidClassException.
     * The inner classes declare no id of their own, so theirs is derived from their shape.
     */
    private static final long serialVersionUID = 2012L;
    /**
     * Kept as raw text; this class attaches no meaning to its values and never reads it.
     */
    private String lockFlag;//定损订单锁单标识
    /**
     * damageNo links back to a damage record by value only; no reference to a NewDamageOrderBean
     * or DamageBean object is kept.
     */
    private String damageNo;
    private String orderNo;
    private String status;

    private String supplierName;
    private String supplierId;
    private String supplierSiteId;
    /**
     * orderDate and payDate are strings, so their format is set by whoever fills them, and no date
     * parsing happens here.
     */
    private String orderDate;
    private String contactPerson;
    private String contactPhone;
    private String shippingAddress;
    /**
     * The address is split across shippingAddress, province, city, district and an id, each set
     * independently; nothing here composes or checks them.
     */
    private String shippingAddDistrict;
    private String shippingAddProvince;
    private String shippingAddId;
    private String shippingAddCity;
    private String rejectVoucherRemark;
    /**
     * payNo, payDate and payWay are stored as given; only payDescribe gets a null-to-empty
     * fallback on read.
     */
    private String payNo;
    private String payDate;
    private String payWay;// 支付方式
    private String payDescribe;// 支付描述
    /**
     * Money and quantity values (orderPrice, counts, totalPtPrice, totalPtPriceNoTax) are strings
     * with no parsing here, so arithmetic on them needs explicit conversion and a plan for null or
     * malformed text.
     */
    private String orderPrice;// 订单金额
    private String brandName;// 整车品牌
    private String businessType;
    private String licenseNo;// 车牌
    private String registNo;//报案号
    /**
     * The service supplier trio is kept apart from supplierName, supplierId and supplierSiteId,
     * and setting one group leaves the other untouched.
     */
    private String serviceSupplierId;//服务商编码
    private String serviceSupplierName;//服务商名称
    private String serviceSupplierSiteId;//服务商分点ID
    private String counts;// 订单内总件数
    private String invoiceNo;
    private String downlineRemark;// 关单原因
    private String totalPtPrice;// 配件总价
    private String totalPtPriceNoTax;//配件不含税总价
    private String invoiceStatus;
    private String orderType;

    /**
     * Null unless set. An InvoiceBean is an inner instance, so building one directly takes an
     * existing order, as order.new InvoiceBean().
     */
    private InvoiceBean invoice;
    /**
     * These lists start null and their getters return the stored reference itself, so callers
     * should check for null and expect changes to a returned list to show up in this order.
     */
    private List<PartBean> part;
    /**
     * orderScheduleList holds the order-level steps; PacketBean keeps its own deliveryScheduleList
     * of the same type, and the two are filled independently.
     */
    private List<DeliveryScheduleListBean> orderScheduleList;
    private List<PacketBean> packet;
    /**
     * Plain id strings, not OrderPhotosBean objects, so no photo type travels with these ids.
     */
    private List<String> orderPhotoId;//图片id
    private List<RejectVoucherBean> rejectVoucherList;//驳回凭证
    /**
     * orderPartsInfo and orderPartsNumInfo are pre-built text and are not derived from the part
     * list or counts.
     */
    private String orderPartsInfo;//总配件件数详情
    private String orderPartsNumInfo;// 个数详情


    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public String getOrderNo() {
        return orderNo;

    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingAddDistrict() {
        return shippingAddDistrict;
    }

    public void setShippingAddDistrict(String shippingAddDistrict) {
        this.shippingAddDistrict = shippingAddDistrict;
    }

    public String getShippingAddProvince() {
        return shippingAddProvince;
    }

    public void setShippingAddProvince(String shippingAddProvince) {
        this.shippingAddProvince = shippingAddProvince;
    }

    public String getShippingAddId() {
        return shippingAddId;
    }

    public void setShippingAddId(String shippingAddId) {
        this.shippingAddId = shippingAddId;
    }

    public String getShippingAddCity() {
        return shippingAddCity;
    }

    public void setShippingAddCity(String shippingAddCity) {
        this.shippingAddCity = shippingAddCity;
    }

    public String getRejectVoucherRemark() {
        return rejectVoucherRemark;
    }

    public void setRejectVoucherRemark(String rejectVoucherRemark) {
        this.rejectVoucherRemark = rejectVoucherRemark;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayDescribe() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either comes back
        // as ""; " " is not empty and is returned unchanged, as is any other text. This getter
        // therefore never returns null, unlike the other String getters.
        if (TextUtils.isEmpty(payDescribe)) {
            return "";
        }
        return payDescribe;
    }

    /**
     * Stores null or empty as given; the fallback to "" happens only when reading.
     */
    public void setPayDescribe(String payDescribe) {
        this.payDescribe = payDescribe;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getServiceSupplierId() {
        return serviceSupplierId;
    }

    public void setServiceSupplierId(String serviceSupplierId) {
        this.serviceSupplierId = serviceSupplierId;
    }

    public String getServiceSupplierName() {
        return serviceSupplierName;
    }

    public void setServiceSupplierName(String serviceSupplierName) {
        this.serviceSupplierName = serviceSupplierName;
    }

    public String getServiceSupplierSiteId() {
        return serviceSupplierSiteId;
    }

    public void setServiceSupplierSiteId(String serviceSupplierSiteId) {
        this.serviceSupplierSiteId = serviceSupplierSiteId;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }


    public String getDownlineRemark() {
        return downlineRemark;
    }

    public void setDownlineRemark(String downlineRemark) {
        this.downlineRemark = downlineRemark;
    }

    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public String getTotalPtPriceNoTax() {
        return totalPtPriceNoTax;
    }

    public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
        this.totalPtPriceNoTax = totalPtPriceNoTax;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public List<PartBean> getPart() {
        return part;
    }

    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    public List<DeliveryScheduleListBean> getOrderScheduleList() {
        return orderScheduleList;
    }

    public void setOrderScheduleList(List<DeliveryScheduleListBean> orderScheduleList) {
        this.orderScheduleList = orderScheduleList;
    }

    public List<PacketBean> getPacket() {
        return packet;
    }

    public void setPacket(List<PacketBean> packet) {
        this.packet = packet;
    }


    public List<String> getOrderPhotoId() {
        return orderPhotoId;
    }

    public void setOrderPhotoId(List<String> orderPhotoId) {
        this.orderPhotoId = orderPhotoId;
    }

    public List<RejectVoucherBean> getRejectVoucherList() {
        return rejectVoucherList;
    }

    public void setRejectVoucherList(List<RejectVoucherBean> rejectVoucherList) {
        this.rejectVoucherList = rejectVoucherList;
    }

    public String getOrderPartsInfo() {
        return orderPartsInfo;
    }

    public void setOrderPartsInfo(String orderPartsInfo) {
        this.orderPartsInfo = orderPartsInfo;
    }

    public String getOrderPartsNumInfo() {
        return orderPartsNumInfo;
    }

    public void setOrderPartsNumInfo(String orderPartsNumInfo) {
        this.orderPartsNumInfo = orderPartsNumInfo;
    }

    // businessType "2" marks a self-operated order
    public boolean isSelfSupport() {
        // Calling equals on the literal means a null businessType returns false instead of
        // throwing. The match is exact with no trimming, so "2" gives true while "02" or " 2" give
        // false.
        return "2".equals(businessType);
    }

    /**
     * Groups the invoice flag and form id as strings with no defaults; this object is not synced
     * with the order's own invoiceNo and invoiceStatus fields.
     */
    public class InvoiceBean implements Serializable{
        private String invoiceFlag;//开票标记
        private String invoiceId;//表单流水号

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }
    }


    //图片列表
    public class OrderPhotosBean implements Serializable {
        /**
         * photoId and photoType are independent strings with plain accessors; this class adds no
         * validation or lookup.
         */
        private String photoId;
        private String photoType;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }

    }

    //驳回凭证列表
    public class RejectVoucherBean implements Serializable{
        private String rejectRemarks;//驳回原因
        private String rejectTime;//驳回时间
        /**
         * upPhoto holds a single id string, separate from voucherImgIdsList, and the two are not
         * kept in step.
         */
        private String upPhoto;//照片id
        /**
         * The only list in this file created eagerly: a new voucher returns an empty, mutable list
         * rather than null until setVoucherImgIdsList replaces it, which may set null.
         */
        private List<String> voucherImgIdsList=new ArrayList<>();//拒收选择照片

        public String getRejectRemarks() {
            return rejectRemarks;
        }

        public void setRejectRemarks(String rejectRemarks) {
            this.rejectRemarks = rejectRemarks;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        public String getUpPhoto() {
            return upPhoto;
        }

        public void setUpPhoto(String upPhoto) {
            this.upPhoto = upPhoto;
        }

        public List<String> getVoucherImgIdsList() {
            return voucherImgIdsList;
        }

        public void setVoucherImgIdsList(List<String> voucherImgIdsList) {
            this.voucherImgIdsList = voucherImgIdsList;
        }
    }

    //订单状态信息列表
    public class DeliveryScheduleListBean implements Serializable {
        /**
         * Each entry is one status step with display text and a date, all strings; neither this
         * class nor its holders sort entries, so the order is whatever the list received.
         */
        private String status;
        private String msg;//show name
        private String date;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }


    //物流信息
    public class PacketBean implements Serializable {
        /**
         * One shipment under the order. Its own part list and schedule can differ from the
         * order's, and its orderPartsNumInfo is a separate field from OrderBean's field of the
         * same name.
         */
        private String packageNo;
        private String packDate;
        private String kdname;
        private String waybillNo;
        private String arrivalTime;
        /**
         * packPrice, like the order's money fields, is text and is never summed into orderPrice or
         * any other order field here.
         */
        private String packPrice;
        private String status;    // 运输状态
        private String expectedArrivalTime;
        /**
         * automaticFlag is free text whose values nothing here interprets.
         */
        private String automaticFlag;
        private String driverPhone;
        private String packPartsInfo;
        private String orderPartsNumInfo;
        /**
         * Both lists start null and are returned by reference, the same as the outer order's
         * lists.
         */
        private List<PartBean> part;
        private List<DeliveryScheduleListBean> deliveryScheduleList;

        public String getPackageNo() {
            return packageNo;

        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public String getPackDate() {
            return packDate;
        }

        public void setPackDate(String packDate) {
            this.packDate = packDate;
        }

        public String getKdname() {
            return kdname;
        }

        public void setKdname(String kdname) {
            this.kdname = kdname;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public List<PartBean> getPart() {
            return part;
        }

        public void setPart(List<PartBean> part) {
            this.part = part;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(String packPrice) {
            this.packPrice = packPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DeliveryScheduleListBean> getDeliveryScheduleList() {
            return deliveryScheduleList;
        }

        public void setDeliveryScheduleList(List<DeliveryScheduleListBean> deliveryScheduleList) {
            this.deliveryScheduleList = deliveryScheduleList;
        }

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public String getAutomaticFlag() {
            return automaticFlag;
        }

        public void setAutomaticFlag(String automaticFlag) {
            this.automaticFlag = automaticFlag;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }


        public String getPackPartsInfo() {
            return packPartsInfo;
        }

        public void setPackPartsInfo(String packPartsInfo) {
            this.packPartsInfo = packPartsInfo;
        }

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }
    }

}
