/*
 * Holds one order as plain mutable data: identifiers, dates, prices, payment and invoice details,
 * shipping address, supplier fields, and nested lists of parts, packages, delivery steps and
 * return vouchers. Every scalar value, including prices and counts, is kept as a String, so
 * callers parse or format numbers themselves. The nested bean classes are non-static inner
 * classes, so each of their instances is tied to an enclosing OrderBean. Packages carry their own
 * part and delivery-step lists alongside the order-level ones. Apart from getPayDescribe and
 * isSelfSupport, each accessor reads or writes its field directly, and list fields stay null until
 * a setter supplies them.
 */
package com.syririx.common.bean.ordermodule;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * Fixed serialization version: while it stays the same, data serialized earlier can still be
     * read back after compatible field changes. Changing it makes such data fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2012L;

    private String businessType;//业务类型
    /**
     * A count stored as text; nothing here parses it, so a value like "3" and one like "abc" are
     * both accepted.
     */
    private String counts;//件数
    private String consignDispatchLong;//委托联络函编号
    private String orderNo; //订单号
    private String registNo;    //报案号
    private String orderDate;   //订单日期
    private String status;      //审核状态
    private String orderPrice;  //总价格
    private String payDate;     //支付时间
    private String payNo;       //支付单号
    private String payWay;      //支付方式
    private String invoiceStatus;   //开票状态
    private String invoiceNo;       //发票号
    /**
     * Order-level part list; each PacketBean has its own separate part list, and filling one of
     * them does not fill the other.
     */
    private List<PartBean> part;    //配件集合
    /**
     * Packages of this order, each with its own waybill details, part list and delivery steps;
     * null until setPacket is called.
     */
    private List<PacketBean> packet;
    private String downlineRemark; //下线备注
    /**
     * Delivery steps for the whole order, built from the same DeliveryScheduleListBean type that
     * each package uses for its own steps.
     */
    private List<DeliveryScheduleListBean> orderScheduleList;
    private String contactPerson;   //	联系人
    private String contactPhone;    //	联系人电话
    private String damageNo;    //	定损单号
    private String orderType;   //	订单类型
    private String shippingAddress; //		配送地址
    private String shippingAddProvince; //  收货省
    private String shippingAddCity;     //  收货市
    private String shippingAddDistrict; //  收货区县
    private String licenseNo;           //车牌号
    private String shippingAddId;
    private String payDescribe;             //支付描述
    private InvoiceBean invoice;            //发票信息
    private String serviceSupplierId;       //服务供应商ID
    private String serviceSupplierSiteId;   //服务供应站点ID
    private String serviceSupplierName;     //服务供应站点Name
    private String supplierId;              //订单供应商ID
    private String supplierSiteId;          //订单供应商站点ID
    private String supplierName;            //订单供应商站点Name
    private String rejectVoucherRemark;     //退货凭证备注
    /**
     * Null until set, unlike each voucher's own image-ID list, which starts as an empty list.
     */
    private List<RejectVoucherBean> rejectVoucherList;
    private String orderPartsInfo;          //配件信息
    private List<String> orderPhotoId;      //配件图片ID 集合
    private String yztErrReason;            //拒绝原因
    private String orderPartsNumInfo;       //接单件数
    private String lockFlag;                //锁定标识
    private String brandName;               //	品牌名称
    private String totalPtPrice;       //拼团总价
    private String totalPtPriceNoTax;  //拼团总价（不含税）
    /**
     * businessType 为 "2" 时返回 true
     */
    public boolean isSelfSupport() {
        // Calls equals on the literal, so a null businessType gives false instead of throwing.
        // Only the exact text "2" matches, so "02" or " 2" also give false.
        return "2".equals(businessType);
    }

    /**
     * One package of the order. As a non-static inner class it can only be created with an
     * enclosing OrderBean, for example order.new PacketBean(), and it keeps a reference to that
     * order. Serializing a package therefore also serializes the enclosing order.
     */
    public class PacketBean implements Serializable {

        private String packageNo;
        private String packDate;
        private String expectedArrivalTime;
        private String arrivalTime;
        private String kdname;
        private String waybillNo;
        private String orderPartsNumInfo;
        private String packPartsInfo;
        private String packPrice;
        private String automaticFlag;
        /**
         * Package-level status, stored apart from the order's own status field and from the status
         * of each delivery step.
         */
        private String status;
        private String driverPhone;                     //司机电话

        /**
         * Parts packed in this package, held separately from the order-level part list.
         */
        private List<PartBean> part;
        /**
         * Steps for this package only; the order-wide steps are in OrderBean.orderScheduleList.
         */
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

        public String getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public void setExpectedArrivalTime(String expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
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

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        public String getPackPartsInfo() {
            return packPartsInfo;
        }

        public void setPackPartsInfo(String packPartsInfo) {
            this.packPartsInfo = packPartsInfo;
        }

        public String getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(String packPrice) {
            this.packPrice = packPrice;
        }

        public String getAutomaticFlag() {
            return automaticFlag;
        }

        public void setAutomaticFlag(String automaticFlag) {
            this.automaticFlag = automaticFlag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public List<PartBean> getPart() {
            return part;
        }

        public void setPart(List<PartBean> part) {
            this.part = part;
        }

        public List<DeliveryScheduleListBean> getDeliveryScheduleList() {
            return deliveryScheduleList;
        }

        public void setDeliveryScheduleList(List<DeliveryScheduleListBean> deliveryScheduleList) {
            this.deliveryScheduleList = deliveryScheduleList;
        }
    }

    /**
     * Invoice choice for the order. Like the other inner beans here, it needs an enclosing
     * OrderBean to be constructed, and it keeps a reference to that order.
     */
    public class InvoiceBean implements Serializable {

        private String invoiceId;   //发票id
        private String invoiceFlag; //是否需要发票（Y 需要 N 不需要）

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
     * Pairs a photo ID with its type as two strings. Like the other inner beans, each instance
     * holds a reference to its enclosing OrderBean.
     */
    public class OrderPhotosBean implements Serializable {
        private String photoId;         //图片id
        private String photoType;           //图片类型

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

    /*订单配送节点*/
    public class DeliveryScheduleListBean implements Serializable {
        /**
         * Each entry is one delivery step: a status, a message and a date, all as unparsed
         * strings. The list keeps whatever order the setter received.
         */
        private String status;
        private String msg;
        private String date;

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


    /** 退货凭证
     * 	rejectRemarks 	#退回备注
     * 	rejectTime 	#	退回时间
     * 	upPhoto 	#	上传图片（Y 是 N 否）
     * 	voucherImgIdsList 	#	图片ID集合
     *
     */
    public class RejectVoucherBean implements Serializable{
        private String rejectRemarks;
        private String rejectTime;
        private String upPhoto;
        /**
         * Starts as an empty list, so getVoucherImgIdsList returns a non-null list unless
         * setVoucherImgIdsList is given null.
         */
        private List<String> voucherImgIdsList = new ArrayList<>();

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
            // Returns the stored list itself, so adding to the returned list changes this voucher.
            return voucherImgIdsList;
        }

        public void setVoucherImgIdsList(List<String> voucherImgIdsList) {
            // Stores the given reference without copying, so later changes to the caller's list
            // show through here.
            this.voucherImgIdsList = voucherImgIdsList;
        }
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

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Order-level status. PacketBean and DeliveryScheduleListBean each have their own status
     * field, and none of them is linked to this one.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Total price as text; no parsing, rounding or currency formatting happens here.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public List<PartBean> getPart() {
        return part;
    }

    /**
     * Stores the reference without copying; the part lists inside the packages in packet are not
     * touched.
     */
    public void setPart(List<PartBean> part) {
        this.part = part;
    }

    public List<PacketBean> getPacket() {
        return packet;
    }

    /**
     * Stores the list as given. Its entries are PacketBean instances created with some enclosing
     * OrderBean, which need not be this one.
     */
    public void setPacket(List<PacketBean> packet) {
        this.packet = packet;
    }
    /**
     * Set independently of totalPtPriceNoTax; nothing here derives one value from the other or
     * keeps the two consistent.
     */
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
    public List<DeliveryScheduleListBean> getOrderScheduleList() {
        return orderScheduleList;
    }

    public void setOrderScheduleList(List<DeliveryScheduleListBean> orderScheduleList) {
        this.orderScheduleList = orderScheduleList;
    }

    public String getDownlineRemark() {
        return downlineRemark;
    }

    public void setDownlineRemark(String downlineRemark) {
        this.downlineRemark = downlineRemark;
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

    public String getDamageNo() {
        return damageNo;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The full address text and the province, city and district fields have separate setters, so
     * updating one does not update the others.
     */
    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingAddProvince() {
        return shippingAddProvince;
    }

    public void setShippingAddProvince(String shippingAddProvince) {
        this.shippingAddProvince = shippingAddProvince;
    }

    public String getShippingAddCity() {
        return shippingAddCity;
    }

    public void setShippingAddCity(String shippingAddCity) {
        this.shippingAddCity = shippingAddCity;
    }

    public String getShippingAddDistrict() {
        return shippingAddDistrict;
    }

    public void setShippingAddDistrict(String shippingAddDistrict) {
        this.shippingAddDistrict = shippingAddDistrict;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * Address record ID stored beside the address text; no lookup or check ties it to the other
     * shipping fields.
     */
    public String getShippingAddId() {
        return shippingAddId;
    }

    public void setShippingAddId(String shippingAddId) {
        this.shippingAddId = shippingAddId;
    }

    public String getPayDescribe() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both come back as ""
        // and this getter never returns null. Whitespace such as " " is returned unchanged.
        return TextUtils.isEmpty(payDescribe) ? "" : payDescribe;
    }

    public void setPayDescribe(String payDescribe) {
        this.payDescribe = payDescribe;
    }

    /**
     * Returns null when no invoice has been set, so callers must check before reading invoiceFlag
     * or invoiceId.
     */
    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public String getServiceSupplierId() {
        return serviceSupplierId;
    }

    public void setServiceSupplierId(String serviceSupplierId) {
        this.serviceSupplierId = serviceSupplierId;
    }

    public String getServiceSupplierSiteId() {
        return serviceSupplierSiteId;
    }

    public void setServiceSupplierSiteId(String serviceSupplierSiteId) {
        this.serviceSupplierSiteId = serviceSupplierSiteId;
    }

    public String getServiceSupplierName() {
        return serviceSupplierName;
    }

    public void setServiceSupplierName(String serviceSupplierName) {
        this.serviceSupplierName = serviceSupplierName;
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

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRejectVoucherRemark() {
        return rejectVoucherRemark;
    }

    public void setRejectVoucherRemark(String rejectVoucherRemark) {
        this.rejectVoucherRemark = rejectVoucherRemark;
    }

    /**
     * Each voucher in this list starts with an empty image-ID list, even when the list itself is
     * null.
     */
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

    public List<String> getOrderPhotoId() {
        return orderPhotoId;
    }

    public void setOrderPhotoId(List<String> orderPhotoId) {
        this.orderPhotoId = orderPhotoId;
    }

    public String getYztErrReason() {
        return yztErrReason;
    }

    public String getOrderPartsNumInfo() {
        return orderPartsNumInfo;
    }

    public void setOrderPartsNumInfo(String orderPartsNumInfo) {
        this.orderPartsNumInfo = orderPartsNumInfo;
    }

    /**
     * Lock state as raw text; this class gives its values no meaning and performs no locking.
     */
    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }
}
