/*
 * Holds the data for the invoice address management list: an outer bean wraps a list of
 * AddressBean entries. Each entry is a shipping address with province, city, district and street,
 * a contact person and phone, a default flag, an operation type and a click flag. Both classes are
 * Serializable holders whose accessors read and write their fields directly, with no validation or
 * defaulting. Every field therefore stays null, or false for isClick, until it is set.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import java.io.Serializable;
import java.util.List;

public class InvoAdressrManagerBean implements Serializable {

    // 开发票地址管理
    private List<AddressBean> address;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this bean; it is null until setAddress is called.
     */
    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * As a non-static inner class, each AddressBean keeps a reference to an enclosing
     * InvoAdressrManagerBean, so code outside the outer class must create one through an outer
     * instance, e.g. manager.new AddressBean().
     */
    public class AddressBean implements Serializable {
        /**
         * 地址id
         */
        private String shippingAddId;
        /**
         * The location is split across these four strings and never joined here; any full address
         * line has to be built by the caller.
         */
        private String shippingAddProvince;
        private String shippingAddCity;
        private String shippingAddDistrict;
        private String shippingAddress;
        /**
         * 联系人
         */
        private String contactPerson;
        /**
         * 电话
         */
        private String contactPhone;
        /**
         * 是否默认首选地址
         */
        private String defaultAdress;
        /**
         * 操作状态
         */
        private String operationType;

        /**
         * Unlike the other fields this is a primitive, so it reads false rather than null on a
         * fresh instance.
         */
        private boolean isClick;

        public String getShippingAddId() {
            return shippingAddId;
        }

        public void setShippingAddId(String shippingAddId) {
            this.shippingAddId = shippingAddId;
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

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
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

        public String getDefaultAdress() {
            return defaultAdress;
        }

        public void setDefaultAdress(String defaultAdress) {
            this.defaultAdress = defaultAdress;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        /**
         * The getter is isClick and the setter is setClick, so bean-style tools see this flag as a
         * property named click, not isClick.
         */
        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        @Override
        public String toString() {
            // Null string fields still print inside the quotes, e.g. shippingAddId='null', while
            // isClick prints bare as true or false.
            return "AddressBean{" +
                    "shippingAddId='" + shippingAddId + '\'' +
                    ", shippingAddProvince='" + shippingAddProvince + '\'' +
                    ", shippingAddCity='" + shippingAddCity + '\'' +
                    ", shippingAddDistrict='" + shippingAddDistrict + '\'' +
                    ", shippingAddress='" + shippingAddress + '\'' +
                    ", contactPerson='" + contactPerson + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", defaultAdress='" + defaultAdress + '\'' +
                    ", operationType='" + operationType + '\'' +
                    ", isClick=" + isClick +
                    '}';
        }
    }
}
