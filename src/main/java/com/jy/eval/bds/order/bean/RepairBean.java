/*
 * Holds a factory's payment and contact record: factory code and name, comCode, bank and
 * opening-bank codes and names, account, payee, identity type and number, receiving bank area,
 * uniteBankCode and phone. Every field is a String passed unchanged through its getter and setter,
 * with no checks or derived values.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairBean extends BaseDTO {

    /**
     * Account numbers stay text so leading zeros survive: "0012" kept as a string keeps four
     * characters, while parsing it as a number would leave 12.
     */
    private String bankAccount;

    /**
     * Codes and names are separate fields here and for the opening bank and receiving area;
     * nothing links a code to its name, so a setter can change one and leave the other stale.
     */
    private String bankCode;

    private String bankName;

    private String comCode;

    private String factoryCode;

    private String factoryName;

    /**
     * identityNo is not checked against identityType, so any pairing of the two is stored.
     */
    private String identityNo;

    private String identityType;

    private String openBankCode;

    private String openBankName;

    private String payeeName;

    private String recBankAreaCode;

    private String recBankAreaName;

    /**
     * telNo is also a string, which keeps signs, spaces and leading zeros exactly as given.
     */
    private String telNo;

    private String uniteBankCode;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getComCode() {
        return comCode;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getOpenBankCode() {
        return openBankCode;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRecBankAreaCode() {
        return recBankAreaCode;
    }

    public String getRecBankAreaName() {
        return recBankAreaName;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getUniteBankCode() {
        return uniteBankCode;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setOpenBankCode(String openBankCode) {
        this.openBankCode = openBankCode;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRecBankAreaCode(String recBankAreaCode) {
        this.recBankAreaCode = recBankAreaCode;
    }

    public void setRecBankAreaName(String recBankAreaName) {
        this.recBankAreaName = recBankAreaName;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setUniteBankCode(String uniteBankCode) {
        this.uniteBankCode = uniteBankCode;
    }
}
