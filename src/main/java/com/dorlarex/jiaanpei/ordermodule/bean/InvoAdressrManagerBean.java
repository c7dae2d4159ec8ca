/*
 * Holds a list of address entries, each with contact, region and street fields, a default marker
 * and a boolean selection flag. The list and every String field start null, and the boolean starts
 * false. AddressBean is a non-static inner class, so each entry is bound to an enclosing
 * InvoAdressrManagerBean. Its toString gives a one-line dump of most fields.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

public class InvoAdressrManagerBean implements Serializable {

    /**
     * Null until setAddress is called, and getAddress returns this same list, not a copy.
     */
    private List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Not static, so it is created from outside as manager.new AddressBean().
     */
    public class AddressBean implements Serializable {

        private String alternateContactPhone;
        private String contactPerson;
        private String contactPhone;
        /**
         * A String, not a boolean, so the default marker is a text value that callers must
         * compare.
         */
        private String defaultAdress;
        /**
         * Primitive, so it defaults to false and can never be null. JavaBean naming maps isClick()
         * and setClick to a property named click.
         */
        private boolean isClick;
        private String operationType;
        private String shippingAddCity;
        private String shippingAddDistrict;
        private String shippingAddId;
        private String shippingAddProvince;
        private String shippingAddress;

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

        public boolean isClick() {
            return isClick;
        }

        public void setAlternateContactPhone(String alternateContactPhone) {
            this.alternateContactPhone = alternateContactPhone;
        }

        /**
         * The parameter is named click, so the bare field name is not shadowed and needs no this.
         * prefix.
         */
        public void setClick(boolean click) {
            isClick = click;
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

        @Override
        public String toString() {
            // Writes each field as name='value', except isClick, which is unquoted, and
            // alternateContactPhone, which is not included. A null field prints as null inside
            // quotes: with only shippingAddId set to 12 and isClick true, the output is
            // AddressBean{shippingAddId='12', shippingAddProvince='null', ..., isClick=true}.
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
