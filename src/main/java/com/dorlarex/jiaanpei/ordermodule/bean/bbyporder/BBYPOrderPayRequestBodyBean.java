/*
 * Body of an outgoing payment request. A single BaseInfoBean, created with the body, carries the
 * token, totals, shipping address, contact, supplier and repair details, invoice and payment
 * choice, plus a list of OrderBean part lines and a list of photo ids. Every value, money
 * included, is a String, so this class does no arithmetic or format checking. The outer class
 * fixes serialVersionUID, while the nested BaseInfoBean and OrderBean declare none, so their
 * serialized form relies on the JVM-computed default.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.List;

public class BBYPOrderPayRequestBodyBean implements Serializable {
    /**
     * Returns the BaseInfoBean created with this body unless setBaseInfo replaced it; it is null
     * only if null was passed in.
     */
    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * A declared serialVersionUID keeps the outer class's stream version stable instead of
     * computing it from the class shape, so adding a field does not by itself stop older
     * serialized bodies from being read.
     */
    private static final long serialVersionUID = 2017L;
    private BaseInfoBean baseInfo = new BaseInfoBean();

    public static class BaseInfoBean implements Serializable {
        /**
         * accessToken : asdf
         * total : 52
         * partNum : 2
         * parts : [{"partName":"保险杠","partOe":"24242","partPrice":"23","supGoodsId":"12","partBrand":"雷诺","partNum":"3","partSumPrice":"69"},{"partName":"升档","partOe":"1312","partPrice":"24.1","supGoodsId":"564","partBrand":"奥迪A6L","partNum":"2","partSumPrice":"48.2"}]
         * shippingAddProvince : 广东省
         * shippingAddCity : 深圳市
         * shippingAddDistrict : 南山区
         * shippingAddress :
         * userName :
         * orderNo : 20161024COS000678
         * deviceID : 123456
         * contactPhone :
         * contactPerson :
         * laterUploaded : 1
         * orderPhotoId : ["1","2","3","4"]
         * supplierName :
         * supplierId : aaa
         * repairId : bbb
         * repairName : ccc
         * registNo : 000000
         * licenseNo :
         * billCreateIp : 12313
         */
        private String accessToken;
        /**
         * total and orderTotal are separate Strings, and nothing here relates them to each other
         * or to the part lines.
         */
        private String total;
        /**
         * This partNum is separate from each OrderBean's partNum. In the class comment sample it
         * is 2, alongside two parts entries whose line quantities are 3 and 2.
         */
        private String partNum;
        /**
         * The address is split into province, city, district and street fields, with no
         * cross-check between them.
         */
        private String shippingAddProvince;
        private String shippingAddCity;
        private String shippingAddDistrict;
        private String shippingAddress;
        private String userName;
        private String orderNo;
        private String deviceID;
        private String contactPhone;
        private String contactPerson;
        /**
         * laterUploaded is stored as a String; the sample shows 1, and this class does not
         * interpret it.
         */
        private String laterUploaded;
        private String supplierName;
        /**
         * supplierId and supplierName are kept independently, so a name that does not match the id
         * is not caught here.
         */
        private String supplierId;
        private String repairId;
        private String repairName;
        private String registNo;
        private String licenseNo;
        private String billCreateIp;
        /**
         * parts starts null, unlike baseInfo in the outer class, so the list must be created
         * before lines are added. setParts stores the given list itself, so later edits to that
         * list change this request.
         */
        private List<OrderBean> parts;
        /**
         * orderPhotoId holds photo ids as Strings; the sample lists four, and setOrderPhotoId
         * keeps the caller's list rather than copying it.
         */
        private List<String> orderPhotoId;
        /**
         * payType has no sample in the class comment and no fixed set of values here; any String
         * is accepted.
         */
        private String payType;
        /**
         * 下线备注
         */
        private String downlineRemark;
        /**
         * 订单总金额
         */
        private String orderTotal;
        /**
         * 选择的发票
         */
        private String invoiceId;

        /**
         * accessToken is sent as a plain body field; this class neither fills it nor checks it.
         */
        public String getAccessToken() {
            return accessToken;
        }

        public String getBillCreateIp() {
            return billCreateIp;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getDownlineRemark() {
            return downlineRemark;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getLaterUploaded() {
            return laterUploaded;
        }

        public String getLicenseNo() {
            return licenseNo;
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

        public String getPartNum() {
            return partNum;
        }

        public List<OrderBean> getParts() {
            return parts;
        }

        public String getPayType() {
            return payType;
        }

        public String getRegistNo() {
            return registNo;
        }

        public String getRepairId() {
            return repairId;
        }

        public String getRepairName() {
            return repairName;
        }

        public String getShippingAddCity() {
            return shippingAddCity;
        }

        public String getShippingAddDistrict() {
            return shippingAddDistrict;
        }

        public String getShippingAddProvince() {
            return shippingAddProvince;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotal() {
            return total;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setBillCreateIp(String billCreateIp) {
            this.billCreateIp = billCreateIp;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setDownlineRemark(String downlineRemark) {
            this.downlineRemark = downlineRemark;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setLaterUploaded(String laterUploaded) {
            this.laterUploaded = laterUploaded;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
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

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }

        public void setParts(List<OrderBean> parts) {
            this.parts = parts;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public void setRepairId(String repairId) {
            this.repairId = repairId;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public void setShippingAddCity(String shippingAddCity) {
            this.shippingAddCity = shippingAddCity;
        }

        public void setShippingAddDistrict(String shippingAddDistrict) {
            this.shippingAddDistrict = shippingAddDistrict;
        }

        public void setShippingAddProvince(String shippingAddProvince) {
            this.shippingAddProvince = shippingAddProvince;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * OrderBean needs an enclosing BaseInfoBean, as in baseInfo.new OrderBean(), and keeps a
         * reference to it, so serializing a line also writes that BaseInfoBean.
         */
        public class OrderBean implements Serializable {
            /**
             * partName : 保险杠
             * partOe : 24242
             * partPrice : 23
             * supGoodsId : 12
             * partBrand : 雷诺
             * partNum : 3
             * partSumPrice : 69
             */

            private String partName;
            /**
             * partOe and supGoodsId are separate identifiers, both Strings, and neither is checked
             * for format.
             */
            private String partOe;
            private String partPrice;
            private String supGoodsId;
            private String partBrand;
            private String partNum;
            /**
             * In the sample, partSumPrice equals partPrice times partNum: 23 times 3 gives 69, and
             * 24.1 times 2 gives 48.2. Nothing here computes or checks it.
             */
            private String partSumPrice;

            public String getPartBrand() {
                return partBrand;
            }

            public String getPartName() {
                return partName;
            }

            public String getPartNum() {
                return partNum;
            }

            public String getPartOe() {
                return partOe;
            }

            public String getPartPrice() {
                return partPrice;
            }

            public String getPartSumPrice() {
                return partSumPrice;
            }

            public String getSupGoodsId() {
                return supGoodsId;
            }

            public void setPartBrand(String partBrand) {
                this.partBrand = partBrand;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public void setPartNum(String partNum) {
                this.partNum = partNum;
            }

            public void setPartOe(String partOe) {
                this.partOe = partOe;
            }

            public void setPartPrice(String partPrice) {
                this.partPrice = partPrice;
            }

            public void setPartSumPrice(String partSumPrice) {
                this.partSumPrice = partSumPrice;
            }

            public void setSupGoodsId(String supGoodsId) {
                this.supGoodsId = supGoodsId;
            }
        }
    }
}
