/*
 * Describes one invoice item: the taxpayer's name, code, bank and account number, the invoice
 * address and phone, the recipient's name, address and phone, plus an invoice flag and an invoice
 * id. It is the element type of InvoiceManageResponse's invoice list. Every field is a String that
 * starts null and is only read or written through its own getter and setter, with no parsing,
 * validation or defaulting.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import java.io.Serializable;

/**
 * Nothing here checks that invoiceId is set or unique, or that invoiceFlag holds any particular
 * value; both are kept as raw strings, so any comparison on them is textual.
 */
public class InvoicesItemBean implements Serializable {
    /**
     * 纳税人识别号
     */
    private String taxpayerCode;
    
    /**
     * 公司主体名称
     */
    private String companyName;

    /**
     * 开户行账号
     */
    private String accountNo;
    /**
     * 开户银行
     */
    private String bank;

    /**
     * 收件人地址
     */
    private String sendAddress;
    /**
     * 收件人名
     */
    private String sendName;
    /**
     * 收件人电话
     */
    private String sendPhone;
    /**
     * 发票地址
     */
    private String invoiceAddress;

    /**
     * 发票标识
     */
    private String invoiceFlag;

    /**
     * 发票主键
     */
    private String invoiceId;
    /**
     * 发票电话
     */
    private String invoicePhone;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBank() {
        return bank;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getTaxpayerCode() {
        return taxpayerCode;
    }

    /**
     * Setters store the reference they are given, so passing null clears a field and a later
     * getter returns null.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setTaxpayerCode(String taxpayerCode) {
        this.taxpayerCode = taxpayerCode;
    }
}
