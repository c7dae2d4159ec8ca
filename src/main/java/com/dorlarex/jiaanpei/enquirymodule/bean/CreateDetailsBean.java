/*
 * Serializable data holder grouping contact and shipping-address strings, a list of day strings
 * and two nested beans: CorporateFinanceBean with bank, account number and name, and DamageBean
 * with a damage record, its parts lists and its invoices. No method does more than read or assign
 * one field, so nothing is validated, parsed or defaulted, and every field stays null until it is
 * set. Nesting sets the construction order: CorporateFinanceBean is static and stands alone,
 * DamageBean is an inner class that needs an existing CreateDetailsBean, and DamageBean's own
 * inner classes each need a DamageBean. Lists are kept by reference, so a caller that changes a
 * list after passing it in also changes the bean.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization to succeed, every object reachable from the fields must also be
 * Serializable; each nested class declared in this file implements Serializable.
 */
public class CreateDetailsBean implements Serializable {


    //企业财务信息
    private CorporateFinanceBean corporateFinance;
    //是否属于自营
    private String ziying;
    /**
     * Held as raw text with no date parsing or format check, so callers get back exactly what was
     * supplied, in whatever format it came.
     */
    private String expireMatchingclaimTime;
    private String contactPerson;
    private String contactPhone;
    private String shippingAddress;
    /**
     * Province, city and district are stored apart from shippingAddress and shippingAddId, and
     * nothing here keeps the five values consistent with each other.
     */
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    /**
     * Flags such as matchingAccountFlag and newOrder are Strings rather than booleans, so callers
     * compare the text, and null means the value was never set.
     */
    private String matchingAccountFlag;
    private String shippingAddId;
    private String newOrder;
    /**
     * Kept by reference: setFutureDay stores the caller's list and getFutureDay returns that same
     * object, so later edits made through either side are shared.
     */
    private List<String> futureDay;
    /**
     * Typed as the inner DamageBean, which can only be created against an enclosing instance, as
     * in createDetails.new DamageBean().
     */
    private DamageBean damage;


    /**
     * Each getter returns the stored value as is, null if it was never set; accessor names follow
     * getX/setX on the field name, so bean property names match the fields here.
     */
    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public CorporateFinanceBean getCorporateFinance() {
        return corporateFinance;
    }

    public DamageBean getDamage() {
        return damage;
    }

    public String getExpireMatchingclaimTime() {
        return expireMatchingclaimTime;
    }

    public List<String> getFutureDay() {
        return futureDay;
    }

    public String getMatchingAccountFlag() {
        return matchingAccountFlag;
    }

    public String getNewOrder() {
        return newOrder;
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

    public String getZiying() {
        return ziying;
    }

    /**
     * Setters assign without checks: null clears a value, and an empty string is kept as an empty
     * string.
     */
    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCorporateFinance(CorporateFinanceBean corporateFinance) {
        this.corporateFinance = corporateFinance;
    }

    public void setDamage(DamageBean damage) {
        this.damage = damage;
    }

    public void setExpireMatchingclaimTime(String expireMatchingclaimTime) {
        this.expireMatchingclaimTime = expireMatchingclaimTime;
    }

    public void setFutureDay(List<String> futureDay) {
        this.futureDay = futureDay;
    }

    public void setMatchingAccountFlag(String matchingAccountFlag) {
        this.matchingAccountFlag = matchingAccountFlag;
    }

    public void setNewOrder(String newOrder) {
        this.newOrder = newOrder;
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

    public void setZiying(String ziying) {
        this.ziying = ziying;
    }

    /**
     * Static nested class, so it can be built on its own with new
     * CreateDetailsBean.CorporateFinanceBean() and holds no reference to an outer object.
     */
    public static class CorporateFinanceBean implements Serializable {

        private String corporateBank;
        /**
         * Kept as a String, so leading zeros and long digit runs come back unchanged.
         */
        private String corporateAccountNo;
        private String corporateName;

        public String getCorporateBank() {
            return corporateBank;
        }

        public void setCorporateBank(String corporateBank) {
            this.corporateBank = corporateBank;
        }

        public String getCorporateAccountNo() {
            return corporateAccountNo;
        }

        public void setCorporateAccountNo(String corporateAccountNo) {
            this.corporateAccountNo = corporateAccountNo;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }
    }

    /**
     * Non-static inner class: every instance keeps an implicit reference to the CreateDetailsBean
     * it was created from, and Java serialization writes that outer object along with it. Code
     * outside must build one as createDetails.new DamageBean().
     */
    public class DamageBean implements Serializable {

        private String damageNo;
        private String brandName;
        private String supplierName;
        private String licenseNo;
        private String serviceSupplierName;
        private String supplierSiteId;
        private String channelName;
        /**
         * invoiceFlag here is the damage-level flag; each InvoiceBean in invoiceList carries its
         * own invoiceFlag, and nothing in this class keeps the two in step.
         */
        private String insuranceFlag;
        private String serviceSupplierSiteId;
        private String invoiceFlag;
        private String channelSource;
        private String serviceSupplierId;
        /**
         * Counts and amounts such as accountbalance, totalOrderNum and totalOrderPrice are Strings
         * here, so any arithmetic needs parsing by the caller; null or non-numeric text fails at
         * that point, not in this bean.
         */
        private String accountbalance;
        private String isFirstUse;
        private String registNo;
        private String totalOrderNum;
        //总价
        private String totalOrderPrice;
        private String piccCreateOrderSwitch;
        /**
         * Parts already bought and parts waiting to be bought sit in separate lists with different
         * element types, each element grouping one supplier's PartBean entries.
         */
        private List<AreadlyBuyPartVoListBean> areadlyBuyPartVoList;
        private List<WaitBuyPartVoListBean> waitBuyPartVoList;
        private List<InvoiceBean> invoiceList;

        public String getAccountbalance() {
            return accountbalance;
        }

        /**
         * List getters return the stored list itself, so callers can change the bean's contents
         * through the result.
         */
        public List<AreadlyBuyPartVoListBean> getAreadlyBuyPartVoList() {
            return areadlyBuyPartVoList;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelSource() {
            return channelSource;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public String getInsuranceFlag() {
            return insuranceFlag;
        }

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public List<InvoiceBean> getInvoiceList() {
            return invoiceList;
        }

        public String getIsFirstUse() {
            return isFirstUse;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getPiccCreateOrderSwitch() {
            return piccCreateOrderSwitch;
        }

        public String getRegistNo() {
            return registNo;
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

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierSiteId() {
            return supplierSiteId;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }

        public List<WaitBuyPartVoListBean> getWaitBuyPartVoList() {
            return waitBuyPartVoList;
        }

        public void setAccountbalance(String accountbalance) {
            this.accountbalance = accountbalance;
        }

        /**
         * List setters keep the caller's list rather than a copy; passing null leaves the field
         * null, not empty.
         */
        public void setAreadlyBuyPartVoList(List<AreadlyBuyPartVoListBean> areadlyBuyPartVoList) {
            this.areadlyBuyPartVoList = areadlyBuyPartVoList;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelSource(String channelSource) {
            this.channelSource = channelSource;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public void setInsuranceFlag(String insuranceFlag) {
            this.insuranceFlag = insuranceFlag;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public void setInvoiceList(List<InvoiceBean> invoiceList) {
            this.invoiceList = invoiceList;
        }

        public void setIsFirstUse(String isFirstUse) {
            this.isFirstUse = isFirstUse;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setPiccCreateOrderSwitch(String piccCreateOrderSwitch) {
            this.piccCreateOrderSwitch = piccCreateOrderSwitch;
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

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setSupplierSiteId(String supplierSiteId) {
            this.supplierSiteId = supplierSiteId;
        }

        public void setTotalOrderNum(String totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public void setTotalOrderPrice(String totalOrderPrice) {
            this.totalOrderPrice = totalOrderPrice;
        }

        public void setWaitBuyPartVoList(List<WaitBuyPartVoListBean> waitBuyPartVoList) {
            this.waitBuyPartVoList = waitBuyPartVoList;
        }

        /**
         * Inner class of DamageBean, so it is built as damage.new AreadlyBuyPartVoListBean(),
         * which first needs a DamageBean and so a CreateDetailsBean. It holds the same supplier
         * fields and partList as WaitBuyPartVoListBean, without canCashOnDelivery,
         * supplierOnlinePay or offerAging.
         */
        public class AreadlyBuyPartVoListBean implements Serializable {

            private String supplierSiteId;
            private String consignDispatchLong;
            private String supplierName;
            private String supperId;
            private List<PartBean> partList;

            public String getConsignDispatchLong() {
                return consignDispatchLong;
            }

            public List<PartBean> getPartList() {
                return partList;
            }

            public String getSupperId() {
                return supperId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getSupplierSiteId() {
                return supplierSiteId;
            }

            public void setConsignDispatchLong(String consignDispatchLong) {
                this.consignDispatchLong = consignDispatchLong;
            }

            public void setPartList(List<PartBean> partList) {
                this.partList = partList;
            }

            public void setSupperId(String supperId) {
                this.supperId = supperId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplierSiteId(String supplierSiteId) {
                this.supplierSiteId = supplierSiteId;
            }

        }

        /**
         * Inner class of DamageBean with the same construction chain, built as damage.new
         * WaitBuyPartVoListBean(); it adds payment and offer fields to the supplier fields and
         * partList.
         */
        public class WaitBuyPartVoListBean implements Serializable {

            /**
             * Stored as text, so any flag meaning is decided by whoever reads these values, not by
             * this class.
             */
            private String canCashOnDelivery;
            private String supplierSiteId;
            private String supplierOnlinePay;
            private String offerAging;
            private String consignDispatchLong;
            private String supplierName;
            private String supperId;
            private List<PartBean> partList;

            public String getCanCashOnDelivery() {
                return canCashOnDelivery;
            }

            public String getConsignDispatchLong() {
                return consignDispatchLong;
            }

            /**
             * Reads the offerAging field under the accessor name getOfferAgingMap, so JavaBeans
             * introspection reports the property as offerAgingMap while a field-based reader sees
             * offerAging; renaming either side changes which name carries the value.
             */
            public String getOfferAgingMap() {
                return offerAging;
            }

            public List<PartBean> getPartList() {
                return partList;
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

            public void setCanCashOnDelivery(String canCashOnDelivery) {
                this.canCashOnDelivery = canCashOnDelivery;
            }

            public void setConsignDispatchLong(String consignDispatchLong) {
                this.consignDispatchLong = consignDispatchLong;
            }

            /**
             * Writes the same offerAging field that getOfferAgingMap reads.
             */
            public void setOfferAgingMap(String offerAging) {
                this.offerAging = offerAging;
            }

            public void setPartList(List<PartBean> partList) {
                this.partList = partList;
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

            /**
             * Builds a one-line summary of five string fields and partList, leaving out
             * canCashOnDelivery and offerAging. Null fields print as the text null, and partList
             * prints through the list's own toString, which calls toString on each PartBean; for
             * example, supplierName "A" with every other field null gives
             * WaitBuyPartVoListBean{supplierName='A', supplierSiteId='null', ..., partList=null}.
             */
            @Override
            public String toString() {
                return "WaitBuyPartVoListBean{" +
                        "supplierName='" + supplierName + '\'' +
                        ", supplierSiteId='" + supplierSiteId + '\'' +
                        ", supperId='" + supperId + '\'' +
                        ", supplierOnlinePay='" + supplierOnlinePay + '\'' +
                        ", consignDispatchLong='" + consignDispatchLong + '\'' +
                        ", partList=" + partList +
                        '}';
            }

        }

        /**
         * Inner class of DamageBean that pairs an invoice id with its own flag; it is built as
         * damage.new InvoiceBean().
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
         * Public field with no getter or setter, read and written directly; JavaBeans
         * introspection does not report it as a property.
         */
        public String submitState;
    }

}
