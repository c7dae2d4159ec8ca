/*
 * Carries the body of an order payment request as plain fields plus two lists: OrderBean entries,
 * each with contact, invoice and shipping details, and TakeOrderPartBean entries describing parts.
 * All values, amounts included, are held as Strings, so no parsing, rounding or checking happens
 * here. Callers fill an instance through the setters, add orders and parts to the lists, and read
 * it back through the getters. The class keeps no rules between its fields.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPayRequestBodyBean implements Serializable {

    /**
     * accountbalance and total are separate String fields; nothing here compares them or keeps
     * them in step.
     */
    private String accountbalance;  //支付金额
    private String billCreateIp; //IP
    private String damageId; //单子id
    private String deviceID; //device
    private String dueDate;  //账期
    private String enquiryModel; //在线询价 邮寄比价
    private String isFirstUse;  //是否众赔
    private String laterUploaded; //照片补录 标签
    private String number;      //发票id
    /**
     * Starts as an empty ArrayList, so callers can add to getOrder() at once without a null check.
     * It becomes null only if setOrder(null) is called.
     */
    private List<OrderBean> order=new ArrayList<>(); //订单
    private String passWord;  //密码
    private String payType;   //支付方式
    private String payeeInterest; //支付账号
    private String productCode; //系统来源
    /**
     * Starts empty for the same reason as order, so parts can be added through getTakeOrderPart()
     * straight away.
     */
    private List<TakeOrderPartBean> takeOrderPart = new ArrayList<>(); //配件组
    private String termDesc;  //账期
    private String total;  //支付总钱数
    private String verifyNotarize; //是否跳过验证公证费

    public String getAccountbalance() {
        return accountbalance;
    }

    public String getBillCreateIp() {
        return billCreateIp;
    }

    public String getDamageId() {
        return damageId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEnquiryModel() {
        return enquiryModel;
    }

    public String getIsFirstUse() {
        return isFirstUse;
    }

    public String getLaterUploaded() {
        return laterUploaded;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this request.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayeeInterest() {
        return payeeInterest;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<TakeOrderPartBean> getTakeOrderPart() {
        return takeOrderPart;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public String getTotal() {
        return total;
    }

    public String getVerifyNotarize() {
        return verifyNotarize;
    }

    public void setAccountbalance(String accountbalance) {
        this.accountbalance = accountbalance;
    }

    public void setBillCreateIp(String billCreateIp) {
        this.billCreateIp = billCreateIp;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEnquiryModel(String enquiryModel) {
        this.enquiryModel = enquiryModel;
    }

    public void setIsFirstUse(String isFirstUse) {
        this.isFirstUse = isFirstUse;
    }

    public void setLaterUploaded(String laterUploaded) {
        this.laterUploaded = laterUploaded;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Keeps the caller's list reference in place of the initial empty list, so later changes the
     * caller makes to that list show here too.
     */
    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayeeInterest(String payeeInterest) {
        this.payeeInterest = payeeInterest;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Like setOrder, this keeps the passed list itself; passing null makes getTakeOrderPart return
     * null.
     */
    public void setTakeOrderPart(List<TakeOrderPartBean> takeOrderPart) {
        this.takeOrderPart = takeOrderPart;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVerifyNotarize(String verifyNotarize) {
        this.verifyNotarize = verifyNotarize;
    }

    /**
     * Static nested, so an OrderBean is created with new OrderPayRequestBodyBean.OrderBean() and
     * needs no enclosing request.
     */
    public static class OrderBean implements Serializable {
        private String alternateContactPhone; //座机号
        private String contactPerson;
        private String contactPhone; //手机号
        private String downlineRemark;  //配件备注
        private String invoiceFlag; //商家是否显示发票
        private String invoiceId;   //所选发票id
        private String orderNo;
        /**
         * Unlike the outer lists, this one has no initializer and stays null until setOrderPhotoId
         * is called.
         */
        private List<String> orderPhotoId; //图片id 可以为空
        private String orderTotal;
        private String shippingAddCity; //市
        private String shippingAddDistrict;  //区
        private String shippingAddId;  //地址id
        private String shippingAddProvince; //省
        private String shippingAddress;  //地址

        public String getAlternateContactPhone() {
            return alternateContactPhone;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDownlineRemark() {
            return downlineRemark;
        }

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<String> getOrderPhotoId() {
            return orderPhotoId;
        }

        public String getOrderTotal() {
            return orderTotal;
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

        public void setAlternateContactPhone(String alternateContactPhone) {
            this.alternateContactPhone = alternateContactPhone;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDownlineRemark(String downlineRemark) {
            this.downlineRemark = downlineRemark;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPhotoId(List<String> orderPhotoId) {
            this.orderPhotoId = orderPhotoId;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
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
    }

    /**
     * Static and final, so it belongs to the class rather than to any instance and is not part of
     * an instance's serialized state.
     */
    public static final String VERIFIED="1";

    /**
     * Not static, unlike OrderBean, so each instance is tied to an enclosing
     * OrderPayRequestBodyBean. It must be created as request.new TakeOrderPartBean() rather than
     * with a plain new.
     */
    public class TakeOrderPartBean implements Serializable {
        /**
         * Several ids arrive joined in one String, for example "12,15" for two bids; this class
         * neither splits nor checks them.
         */
        private String partId; //逗号隔开的多个配件出价id
        private String partNum;
        private String priceId;

        public String getPartId() {
            return partId;
        }

        public String getPartNum() {
            return partNum;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }
    }


}
