/*
 * Request body for one shipping address: province, city, district, street text, contacts, a
 * default mark and an operation type, all set through setters, plus a userId captured when the
 * object is built.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

import app.chat3.SpUtils;

import app.common.CommonApplication;

public class AddOrUpdateAdressReauestBodyBean  implements Serializable {

    /**
     * Filled at construction by SpUtils.getString with the CommonApplication instance, key
     * "userId" and fallback "", so the value is fixed at that moment. An object built before the
     * stored id changes keeps the old one. No getter or setter exists, so nothing in this class
     * can change or expose it afterwards.
     */
    private String userId  = SpUtils.getString(CommonApplication.Companion.getInstance(), "userId", "");
    /**
     * Every field below starts as null and stays null unless its setter is called. No setter
     * checks, trims or rejects its input, so empty or missing values pass through as given.
     */
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;
    private String contactPerson;
    private String alternateContactPhone;
    private String contactPhone;
    /**
     * defaultAdress and operationType are free-form Strings, so which values are allowed is
     * settled between the caller and the receiver, not enforced here.
     */
    private String defaultAdress;
    private String operationType;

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
