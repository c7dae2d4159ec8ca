/*
 * Holds a payment summary for one or more orders. It carries account balance and usability,
 * shipping address, contact, vehicle and damage fields, several address strings, order totals, a
 * verification message, an AppSdkParams block of prepay and signing values, and a list of
 * OrderBean entries that each list their PartBean items. Every value is a String, a list or a
 * nested bean, kept exactly as set, and nothing here derives one field from another. AppSdkParams
 * and OrderBean are non-static inner classes of this bean and PartBean is an inner class of
 * OrderBean, so each nested object keeps a hidden reference to the object it was created under.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type declares Serializable, so Java serialization of this bean can walk into
 * appSdkParams and every order and part. Writing a nested object alone also writes its enclosing
 * beans.
 */
public class OrderPayBean implements Serializable{

    /**
     * Balance and usability arrive as text. Any numeric or yes/no reading of them is left to
     * callers, which must handle null.
     */
    private String accountUsable;
    private String accountbalance;
    /**
     * Null until setAppSdkParams is called, because it is not created eagerly.
     */
    private AppSdkParams appSdkParams;
    /**
     * authAddress, contractAddress and payAddress are independent strings, with no format check
     * here.
     */
    private String authAddress;
    /**
     * Status and support flags are strings, so callers compare text values rather than booleans.
     */
    private String bankTransferStatus;
    private String brandName;
    private String btSupport;
    private String contactPerson;
    private String contactPhone;
    private String contractAddress;
    private String damageNo;
    private String damageTypeName;
    private String isFirstUse;
    private String licenseNo;
    /**
     * Null until setOrder is called, and getOrder returns this same list object.
     */
    private List<OrderBean> order;
    private String payAddress;
    private String registNo;
    /**
     * These shipping fields share names with InvoAdressrManagerBean.AddressBean but are separate
     * strings here. Nothing in this bean links them to an AddressBean.
     */
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddress;
    /**
     * Both totals are stored as given and never recomputed from the order list. For two orders
     * priced 10 and 20, totalOrderPrice stays whatever was set, which is not necessarily 30.
     */
    private String totalOrderNum;
    private String totalOrderPrice;
    private String verifyMess;

    public String getAccountUsable() {
        return accountUsable;
    }

    public String getAccountbalance() {
        return accountbalance;
    }

    public AppSdkParams getAppSdkParams() {
        return appSdkParams;
    }

    public String getAuthAddress() {
        return authAddress;
    }

    public String getBankTransferStatus() {
        return bankTransferStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBtSupport() {
        return btSupport;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public String getDamageTypeName() {
        return damageTypeName;
    }

    public String getIsFirstUse() {
        return isFirstUse;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    /**
     * Returns the live list, so adding to it changes this bean.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    public String getPayAddress() {
        return payAddress;
    }

    public String getRegistNo() {
        return registNo;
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

    public String getTotalOrderNum() {
        return totalOrderNum;
    }

    public String getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public String getVerifyMess() {
        return verifyMess;
    }

    public void setAccountUsable(String accountUsable) {
        this.accountUsable = accountUsable;
    }

    public void setAccountbalance(String accountbalance) {
        this.accountbalance = accountbalance;
    }

    public void setAppSdkParams(AppSdkParams appSdkParams) {
        this.appSdkParams = appSdkParams;
    }

    public void setAuthAddress(String authAddress) {
        this.authAddress = authAddress;
    }

    public void setBankTransferStatus(String bankTransferStatus) {
        this.bankTransferStatus = bankTransferStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBtSupport(String btSupport) {
        this.btSupport = btSupport;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public void setDamageTypeName(String damageTypeName) {
        this.damageTypeName = damageTypeName;
    }

    public void setIsFirstUse(String isFirstUse) {
        this.isFirstUse = isFirstUse;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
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

    public void setTotalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setTotalOrderPrice(String totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public void setVerifyMess(String verifyMess) {
        this.verifyMess = verifyMess;
    }

    /**
     * Non-static, so outside code builds it as payBean.new AppSdkParams() before passing it to
     * setAppSdkParams.
     */
    public class AppSdkParams implements Serializable{

        /**
         * All six values are opaque strings. This class neither generates nor checks any of them,
         * including sign and timeStamp.
         */
        private String nonceStr;
        /**
         * The mixed-case name pacKage carries through to getPacKage and setPacKage, so the
         * JavaBean property follows that spelling.
         */
        private String pacKage ;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timeStamp;

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPacKage() {
            return pacKage;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setPacKage(String pacKage) {
            this.pacKage = pacKage;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }

    /**
     * This is a different class from FinishPayCallBackBean.OrderBean despite the same simple name,
     * so code using both must qualify one. It is created as payBean.new OrderBean().
     */
    public class OrderBean implements Serializable{

        /**
         * The count is text, and nothing checks it against the size of part or the sum of each
         * part's counts.
         */
        private String counts;
        private String orderDate;
        private String orderNo;
        private String orderPrice;
        /**
         * Null until setPart is called, and getPart returns this same list.
         */
        private List<PartBean> part;
        private String status;
        private String supplierName;

        public String getCounts() {
            return counts;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public List<PartBean> getPart() {
            return part;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierName() {
            return supplierName;
        }

        /**
         * Setting counts here does not touch any PartBean's counts.
         */
        public void setCounts(String counts) {
            this.counts = counts;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPart(List<PartBean> part) {
            this.part = part;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Inner class of OrderBean, so it is created as orderBean.new PartBean() and holds a
         * reference to that order.
         */
        public class PartBean implements Serializable{
            private String counts;
            /**
             * The flag is stored as text, so callers compare its string value.
             */
            private String isNonSpot;
            /**
             * Two name/OE pairs are held side by side, partsName/partsOe and
             * ptPartsName/ptPartsOe, and neither pair is derived from the other.
             */
            private String partsName;
            private String partsOe;
            private String ptPartsName;
            private String ptPartsOe;
            /**
             * Unit price with and without tax are separate strings. No tax rate is applied here,
             * so both must be set.
             */
            private String ptPrice;
            private String ptPriceNoTax;
            private String quality;
            private String remark;
            /**
             * Line totals are stored, not computed. With counts 2 and ptPrice 15, totalPtPrice
             * holds whatever was set, not 30 unless 30 was supplied.
             */
            private String totalPtPrice;
            private String totalPtPriceNoTax;

            public String getCounts() {
                return counts;
            }

            public String getIsNonSpot() {
                return isNonSpot;
            }

            public String getPartsName() {
                return partsName;
            }

            public String getPartsOe() {
                return partsOe;
            }

            public String getPtPartsName() {
                return ptPartsName;
            }

            public String getPtPartsOe() {
                return ptPartsOe;
            }

            public String getPtPrice() {
                return ptPrice;
            }

            public String getPtPriceNoTax() {
                return ptPriceNoTax;
            }

            public String getQuality() {
                return quality;
            }

            public String getRemark() {
                return remark;
            }

            public String getTotalPtPrice() {
                return totalPtPrice;
            }

            public String getTotalPtPriceNoTax() {
                return totalPtPriceNoTax;
            }

            public void setCounts(String counts) {
                this.counts = counts;
            }

            public void setIsNonSpot(String isNonSpot) {
                this.isNonSpot = isNonSpot;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }

            public void setPartsOe(String partsOe) {
                this.partsOe = partsOe;
            }

            public void setPtPartsName(String ptPartsName) {
                this.ptPartsName = ptPartsName;
            }

            public void setPtPartsOe(String ptPartsOe) {
                this.ptPartsOe = ptPartsOe;
            }

            /**
             * Setting ptPrice leaves ptPriceNoTax and totalPtPrice unchanged.
             */
            public void setPtPrice(String ptPrice) {
                this.ptPrice = ptPrice;
            }

            public void setPtPriceNoTax(String ptPriceNoTax) {
                this.ptPriceNoTax = ptPriceNoTax;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * totalPtPrice and totalPtPriceNoTax are set independently, so updating one leaves the
             * other as it was.
             */
            public void setTotalPtPrice(String totalPtPrice) {
                this.totalPtPrice = totalPtPrice;
            }

            public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
                this.totalPtPriceNoTax = totalPtPriceNoTax;
            }
        }
    }
}
