/*
 * Carries one display entry of invoice details in one of two shapes. A company entry has a name,
 * taxpayer code, address, phone, bank and account number; a mailing entry has a recipient name,
 * address and phone plus a courier number. The isShowSend flag tells which shape an entry has, and
 * JcInvoiceMainVo.getMessageList builds both kinds and sets that flag. Accessors read and write
 * fields directly, with no checks.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import java.io.Serializable;

public class InvoiceMainVoBean implements Serializable {

    /**
     * 纳税人名称
     */
    private String companyName;
    /**
     * 纳税人识别号
     */
    private String taxpayerCode;
    /**
     * 地址
     */
    private String invoiceAddress;
    /**
     * 联系电话
     */
    private String invoicePhone;
    /**
     * 银行名称
     */
    private String bank;
    /**
     * 银行账号
     */
    private String accountNo;
    /**
     * 收件人名
     */
    private String sendName;
    /**
     * 收件人地址
     */
    private String sendAddress;
    /**
     * 收件人电话
     */
    private String sendPhone;
    /**
     * 物流单号
     */
    private String downsCourierNo;

    /**
     * Starts false, so an entry counts as a company entry unless setShowSend(true) is called;
     * getMessageList sets it true only on its third, mailing entry, where companyName holds a
     * fixed label and the send fields and courier number carry the data.
     */
    private boolean isShowSend = false;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBank() {
        return bank;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDownsCourierNo() {
        return downsCourierNo;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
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

    public boolean isShowSend() {
        return isShowSend;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDownsCourierNo(String downsCourierNo) {
        this.downsCourierNo = downsCourierNo;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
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

    /**
     * The field is isShowSend but the accessors are isShowSend and setShowSend, so bean-style
     * tools name the property showSend.
     */
    public void setShowSend(boolean showSend) {
        isShowSend = showSend;
    }

    public void setTaxpayerCode(String taxpayerCode) {
        this.taxpayerCode = taxpayerCode;
    }
}
