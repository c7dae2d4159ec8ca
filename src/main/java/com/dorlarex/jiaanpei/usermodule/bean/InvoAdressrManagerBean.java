/*
 * Holds a list of address entries, each with location, contact numbers, a default mark, an
 * operation type and a local boolean isClick. AddressBean is a non-static inner class, so every
 * entry is tied to an enclosing InvoAdressrManagerBean. Its toString gives a one-line text dump of
 * most of its fields.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class InvoAdressrManagerBean  implements Serializable {

    /**
     * Stored and returned by reference, so changes made through the list from getAddress() change
     * this object. It is null until setAddress is called or the field is filled some other way.
     */
    private List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Being a non-static inner class, an AddressBean can only be constructed with an enclosing
     * InvoAdressrManagerBean, and Java serialization of an entry also writes that enclosing
     * object.
     */
    public class AddressBean  implements Serializable {

        private String shippingAddId;
        private String shippingAddProvince;
        private String shippingAddCity;
        private String shippingAddDistrict;
        private String shippingAddress;
        private String contactPerson;
        private String contactPhone;
        private String alternateContactPhone;
        private String defaultAdress;
        private String operationType;
        /**
         * The only non-String field. It defaults to false and changes only through setClick, and
         * its getter follows the boolean naming form isClick().
         */
        private boolean isClick;

        public boolean isClick() {
            return isClick;
        }

        /**
         * Fields appear in declaration order, but alternateContactPhone is left out. String fields
         * are wrapped in single quotes, so a null field prints as 'null', while isClick prints
         * bare, e.g. ", isClick=false".
         */
        @Override
        public String toString() {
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

        public void setClick(boolean click) {
            isClick = click;
        }

        /**
         * alternateContactPhone has a getter and setter like the other fields even though toString
         * does not show it.
         */
        public String getAlternateContactPhone() {
            return alternateContactPhone;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDefaultAdress() {
            return defaultAdress;
        }

        public String getOperationType() {
            return operationType;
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

        public void setDefaultAdress(String defaultAdress) {
            this.defaultAdress = defaultAdress;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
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
}
