/*
 * Models a nested order-creation detail: top-level contact and shipping-address strings, a list of
 * futureDay strings, a CorporateFinanceBean with account text, and a DamageBean that holds invoice
 * entries and two supplier-grouped part lists whose entries each carry PartBean items. Every class
 * here is a passive holder: values go in through setters or deserialization and come out through
 * getters unchanged, with no checks or conversions. The nested types differ in how they are
 * created: CorporateFinanceBean is static, while DamageBean and its three inner classes each need
 * an enclosing instance.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.ordermodule.PartBean;

import java.io.Serializable;
import java.util.List;

public class CreateDetailsBean implements Serializable {

    /**
     * Null until set, and getCorporateFinance returns this same object, so changes made through
     * the returned reference show up here.
     */
    private CorporateFinanceBean corporateFinance;
    /**
     * Holds the damage record with its part lists; it is null if never set, so a chain like
     * getDamage().getWaitBuyPartVoList() needs a null check at both steps.
     */
    private DamageBean damage;
    private String contactPerson;
    private String contactPhone;
    /**
     * Kept as a raw string that this class never parses, so comparing it with the current time is
     * up to the caller.
     */
    private String expireMatchingclaimTime;
    /**
     * This flag, newOrder and ziying are plain strings that nothing in this class compares or
     * interprets, so their allowed values are not defined here.
     */
    private String matchingAccountFlag;
    private String newOrder;
    /**
     * The address is split into province, city, district, an id and a free-text line; each has its
     * own setter and none checks the others.
     */
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddress;
    private String ziying;
    /**
     * Exposed by reference through getFutureDay and setFutureDay; the class neither copies nor
     * sorts the list.
     */
    private List<String> futureDay;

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
     * Static nested class, so it can be created on its own with new
     * CreateDetailsBean.CorporateFinanceBean(), without a CreateDetailsBean.
     */
    public static class CorporateFinanceBean implements Serializable {
        /**
         * Kept as a string, which preserves any leading zeros that a numeric type would drop.
         */
        private String corporateAccountNo;
        private String corporateBank;
        private String corporateName;

        public String getCorporateAccountNo() {
            return corporateAccountNo;
        }

        public String getCorporateBank() {
            return corporateBank;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateAccountNo(String corporateAccountNo) {
            this.corporateAccountNo = corporateAccountNo;
        }

        public void setCorporateBank(String corporateBank) {
            this.corporateBank = corporateBank;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }
    }

    /**
     * Non-static inner class, so each DamageBean holds a hidden reference to its
     * CreateDetailsBean, and outside code creates it as details.new DamageBean().
     */
    public class DamageBean implements Serializable {
        private String damageNo;
        private String brandName;
        private String licenseNo;
        private String supplierName;
        private String supplierSiteId;
        private String channelSource;
        private String channelName;
        private String registNo;
        private String insuranceFlag;
        /**
         * These three lists start null: invoice entries, then the waitBuy and areadlyBuy groups,
         * where each group entry pairs supplier fields with a PartBean list.
         */
        private List<InvoiceBean> invoiceList;
        private List<WaitBuyPartVoListBean> waitBuyPartVoList;
        private List<AreadlyBuyPartVoListBean> areadlyBuyPartVoList;
        /**
         * Money and count values such as accountbalance, totalOrderPrice and totalOrderNum are
         * strings, so summing or comparing them requires parsing, and a null or blank value will
         * not parse.
         */
        private String accountbalance;
        /**
         * Separate from the invoiceFlag on each InvoiceBean; setting one leaves the other
         * unchanged.
         */
        private String invoiceFlag;
        private String totalOrderPrice;
        private String totalOrderNum;
        private String isFirstUse;
        //服务专员Id
        private String serviceSupplierId;
        //服务专员名称
        private String serviceSupplierName;
        //服务专员门店Id
        private String serviceSupplierSiteId;
        private String piccCreateOrderSwitch;
        /**
         * Public with no getter or setter, unlike the other fields, so it is read and written
         * directly.
         */
        public String submitState;

        public String getAccountbalance() {
            return accountbalance;
        }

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
         * Inner class of DamageBean, so creating one needs a DamageBean instance, as damage.new
         * InvoiceBean().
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
         * Inner class of DamageBean holding one supplier's details and its PartBean list; like
         * InvoiceBean, it needs an enclosing DamageBean to be created.
         */
        public class WaitBuyPartVoListBean implements Serializable {
            private String supplierName;
            private String supplierSiteId;
            private String supperId;
            private String supplierOnlinePay;
            private String consignDispatchLong;
            /**
             * Stored as a string flag with no conversion, so callers decide how to read it.
             */
            private String canCashOnDelivery;
            private String offerAging;

            /**
             * Stored by reference and null until set, so changes made to the returned list show up
             * in this bean.
             */
            private List<PartBean> partList;

            public String getCanCashOnDelivery() {
                return canCashOnDelivery;
            }

            public String getConsignDispatchLong() {
                return consignDispatchLong;
            }

            /**
             * The field is offerAging but its accessors are named getOfferAgingMap and
             * setOfferAgingMap, so tools that take property names from getters see offerAgingMap,
             * while serializers that read fields directly see offerAging.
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
             * Builds a readable summary from the supplier fields, consignDispatchLong and
             * partList, where the list prints through each PartBean's own toString;
             * canCashOnDelivery and offerAging are not part of the output.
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
         * Has the same supplier fields and part list as WaitBuyPartVoListBean but no payment or
         * offerAging fields; it is a separate class, so moving an entry between the two lists
         * requires copying the values.
         */
        public class AreadlyBuyPartVoListBean implements Serializable {
            private String supplierName;
            private String supplierSiteId;
            private String supperId;
            private String consignDispatchLong;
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
    }

}
