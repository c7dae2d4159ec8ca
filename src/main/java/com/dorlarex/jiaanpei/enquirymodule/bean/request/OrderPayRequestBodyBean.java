/*
 * Serializable body for paying an order. It holds top-level payment data: damage ID, pay type,
 * first-use flag, enquiry model, balances and totals, verification state, device ID and IP, and
 * password. It also holds a list of per-order shipping and invoice details and a list of the parts
 * being ordered. Both lists start as empty ArrayLists, so a new bean can be filled through
 * getOrder and getTakeOrderPart, while the setters replace those lists by reference and accept
 * null. Every value, amounts and flags included, is a string, so no arithmetic or range check
 * happens here.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPayRequestBodyBean implements Serializable {

    /**
     * Holds the "1" that the verifyNotarize comment marks as verified, so
     * setVerifyNotarize(VERIFIED) records the verified state without a literal.
     */
    public static final String VERIFIED = "1"; // 已校验

    private String damageId;
    private String payType; //支付类型(1-在线支付，2-货到付款)
    private String isFirstUse; //是否首次使用预付款(0-不是，1-是)
    private String enquiryModel;//询价模式(1-实物询价，2-照片询价)
    /**
     * Amounts such as accountbalance, number and total are strings, so any sum or comparison must
     * parse them first; a blank or non-numeric value is kept as is.
     */
    private String accountbalance;//总账户余额
    private String termDesc; //账户名称
    private String number;//当前用户待支付余额
    private String payeeInterest;//收款单位
    private String total;//下单合计
    private String productCode;

    private String verifyNotarize; //0:未校验 1:已校验
    /**
     * dueDate is a plain string with no format enforced here.
     */
    private String dueDate;
    public String getBillCreateIp() {
        return billCreateIp;
    }

    public void setBillCreateIp(String billCreateIp) {
        this.billCreateIp = billCreateIp;
    }

    private String billCreateIp; //pos端的IP地址

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    private String deviceID;
    private String laterUploaded;//是否稍后上传配件照片
    private String passWord;//支付密码

    /**
     * Initialized at construction, so getOrder().add(...) works on a new bean without calling
     * setOrder. setOrder swaps in the caller's list instance, null included.
     */
    private List<OrderBean> order=new ArrayList<>();
    /**
     * Initialized eagerly like order, and setTakeOrderPart likewise stores the caller's list by
     * reference.
     */
    private List<TakeOrderPartBean> takeOrderPart=new ArrayList<>();

    /**
     * The no-argument constructor leaves every string field null and both lists empty.
     */
    public OrderPayRequestBodyBean(){}

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getVerifyNotarize() {
        return verifyNotarize;
    }

    public void setVerifyNotarize(String verifyNotarize) {
        this.verifyNotarize = verifyNotarize;
    }

    public String getDamageId() {
        return damageId;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsFirstUse() {
        return isFirstUse;
    }

    public void setIsFirstUse(String isFirstUse) {
        this.isFirstUse = isFirstUse;
    }

    public String getEnquiryModel() {
        return enquiryModel;
    }

    public void setEnquiryModel(String enquiryModel) {
        this.enquiryModel = enquiryModel;
    }

    public String getAccountbalance() {
        return accountbalance;
    }

    public void setAccountbalance(String accountbalance) {
        this.accountbalance = accountbalance;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPayeeInterest() {
        return payeeInterest;
    }

    public void setPayeeInterest(String payeeInterest) {
        this.payeeInterest = payeeInterest;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getLaterUploaded() {
        return laterUploaded;
    }

    public void setLaterUploaded(String laterUploaded) {
        this.laterUploaded = laterUploaded;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public List<TakeOrderPartBean> getTakeOrderPart() {
        return takeOrderPart;
    }

    public void setTakeOrderPart(List<TakeOrderPartBean> takeOrderPart) {
        this.takeOrderPart = takeOrderPart;
    }

    /**
     * OrderBean is a static nested class, so it can be created and serialized without an enclosing
     * OrderPayRequestBodyBean.
     */
    public static class OrderBean implements Serializable {
        //订单传值
        private String orderNo;//订单编号
        private String shippingAddress;//地址
        private String shippingAddCity;//市
        private String shippingAddProvince;//省
        private String shippingAddDistrict;//区
        private String contactPhone;//电话

        public String getShippingAddCity() {
            return shippingAddCity;
        }

        public void setShippingAddCity(String shippingAddCity) {
            this.shippingAddCity = shippingAddCity;
        }

        public String getShippingAddProvince() {
            return shippingAddProvince;
        }

        public void setShippingAddProvince(String shippingAddProvince) {
            this.shippingAddProvince = shippingAddProvince;
        }

        public String getShippingAddDistrict() {
            return shippingAddDistrict;
        }

        public void setShippingAddDistrict(String shippingAddDistrict) {
            this.shippingAddDistrict = shippingAddDistrict;
        }

        private String contactPerson;//联系人
        private String shippingAddId;//地址id
        private String orderTotal;//订单金额
        private String invoiceId;//发票id
        private String downlineRemark;//选填备注
        /**
         * Unlike the outer lists, orderPhotoId is not initialized, so getOrderPhotoId returns null
         * until setOrderPhotoId supplies a list.
         */
        private List<String> orderPhotoId; //订单照片id列表
        private String invoiceFlag;//发票标识

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getShippingAddId() {
            return shippingAddId;
        }

        public void setShippingAddId(String shippingAddId) {
            this.shippingAddId = shippingAddId;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getDownlineRemark() {
            return downlineRemark;
        }

        public void setDownlineRemark(String downlineRemark) {
            this.downlineRemark = downlineRemark;
        }

        public List<String> getOrderPhotoId() {
            return orderPhotoId;
        }

        public void setOrderPhotoId(List<String> orderPhotoId) {
            this.orderPhotoId = orderPhotoId;
        }
    }

    /**
     * TakeOrderPartBean is an inner, non-static class, so each instance holds a hidden reference
     * to its enclosing bean. It can only be created through one, as in body.new
     * TakeOrderPartBean(). Java serialization of it also writes that enclosing bean, which is
     * Serializable.
     */
    public class TakeOrderPartBean implements Serializable{
        private String partId;
        private String priceId;

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        /**
         * partNum holds the quantity as a string, and no numeric check is made on it.
         */
        private String partNum;

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getPartNum() {
            return partNum;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }
    }
}
