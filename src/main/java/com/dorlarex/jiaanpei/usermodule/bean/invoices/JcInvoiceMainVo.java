/*
 * Wraps one invoice record, an inner JcInvoiceMain with company, second-party, mailing and
 * invoice-status fields, and turns it into a list of display entries. getMessageList reads the
 * record stored through setJcInvoiceMainVo and rebuilds messageList from it on each call. The
 * result is empty when no record is set; otherwise it holds three InvoiceMainVoBean entries in a
 * fixed order. The record must therefore be set before the list is read, and the list reflects the
 * record's field values at the time of the call.
 */
package com.dorlarex.jiaanpei.usermodule.bean.invoices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JcInvoiceMainVo implements Serializable {

    /**
     * Held by reference, so later setter calls on this JcInvoiceMain show up the next time
     * getMessageList is called.
     */
    private JcInvoiceMain jcInvoiceMainVo;

    /**
     * Starts as an empty ArrayList and acts as a cache that getMessageList clears and refills;
     * whatever list is stored here is the one returned.
     */
    private List<InvoiceMainVoBean> messageList = new ArrayList<>();

    public JcInvoiceMain getJcInvoiceMainVo() {
        return jcInvoiceMainVo;
    }

    /**
     * Each call wipes and rebuilds the same list object, so a list returned earlier changes under
     * its holder on the next call, and entries a caller added are lost. Only companyName through
     * accountNo, the bangbang fields and the mailing fields are copied; invoiceFlag,
     * invoiceStatus, invoiceSendTime, invoiceNo, markOutInvoiceTime, rate, orderNo and
     * invoiceAmount are reachable only through getJcInvoiceMainVo.
     */
    public List<InvoiceMainVoBean> getMessageList() {
        messageList.clear();
        // With no record set, the cleared list is returned, so callers get an empty list, not
        // null.
        if (jcInvoiceMainVo == null) {
            return messageList;
        }
        // Entry 0 is the record's own company, with registerAddress mapped to invoiceAddress and
        // registerMobile mapped to invoicePhone.
        InvoiceMainVoBean bean = new InvoiceMainVoBean();
        bean.setShowSend(false);
        bean.setCompanyName(jcInvoiceMainVo.getCompanyName());
        bean.setTaxpayerCode(jcInvoiceMainVo.getTaxpayerCode());
        bean.setInvoiceAddress(jcInvoiceMainVo.getRegisterAddress());
        bean.setInvoicePhone(jcInvoiceMainVo.getRegisterMobile());
        bean.setBank(jcInvoiceMainVo.getBank());
        bean.setAccountNo(jcInvoiceMainVo.getAccountNo());
        messageList.add(bean);

        // Entry 1 fills the same six display fields from the bangbang fields, with bangbangTaxCode
        // going to taxpayerCode; if these are all null, the entry is still added, with null
        // fields.
        InvoiceMainVoBean invoiceMainVoBean = new InvoiceMainVoBean();
        invoiceMainVoBean.setShowSend(false);
        invoiceMainVoBean.setCompanyName(jcInvoiceMainVo.getBangbangName());
        invoiceMainVoBean.setInvoiceAddress(jcInvoiceMainVo.getBangbangAddress());
        invoiceMainVoBean.setInvoicePhone(jcInvoiceMainVo.getBangbangPhone());
        invoiceMainVoBean.setBank(jcInvoiceMainVo.getBangbangBank());
        invoiceMainVoBean.setAccountNo(jcInvoiceMainVo.getBangbangAccountNo());
        invoiceMainVoBean.setTaxpayerCode(jcInvoiceMainVo.getBangbangTaxCode());
        messageList.add(invoiceMainVoBean);

        // Entry 2 is the only one with showSend true; it carries the recipient's name, address and
        // phone and the courier number, and leaves the taxpayer and bank fields null.
        InvoiceMainVoBean sendbean = new InvoiceMainVoBean();
        sendbean.setShowSend(true);
        // companyName here holds a fixed label, the same 邮寄信息 prefix used in the mailing field
        // comments, instead of a company name.
        sendbean.setCompanyName("邮寄信息");
        sendbean.setSendAddress(jcInvoiceMainVo.getSendAddress());
        sendbean.setSendName(jcInvoiceMainVo.getSendName());
        sendbean.setSendPhone(jcInvoiceMainVo.getSendPhone());
        sendbean.setDownsCourierNo(jcInvoiceMainVo.getDownsCourierNo());
        messageList.add(sendbean);
        // Example: a record whose companyName is A and whose sendName is B yields a list of size
        // 3, where get(0).getCompanyName() is A, get(1) holds the bangbang data, and
        // get(2).getSendName() is B with get(2).isShowSend() true.
        return messageList;
    }

    public void setJcInvoiceMainVo(JcInvoiceMain jcInvoiceMainVo) {
        this.jcInvoiceMainVo = jcInvoiceMainVo;
    }

    /**
     * Replaces the cached list, but the next getMessageList call clears and refills it, so a list
     * a caller passes here is emptied; passing null makes that next call throw
     * NullPointerException at clear().
     */
    public void setMessageList(List<InvoiceMainVoBean> messageList) {
        this.messageList = messageList;
    }


    /**
     * As a non-static inner class, each instance holds a reference to an enclosing
     * JcInvoiceMainVo, so outside code creates one through an outer instance, e.g. vo.new
     * JcInvoiceMain().
     */
    public class JcInvoiceMain implements Serializable {
        /**
         * 明细发票状态
         */
        private String invoiceFlag;
        /**
         * 物流单号
         */
        private String downsCourierNo;
        /**
         * 发票状态
         */
        private String invoiceStatus;
        /**
         * 发起开票时间
         */
        private String invoiceSendTime;
        /**
         * 发票号
         */
        private String invoiceNo;
        /**
         * 标记开票时间
         */
        private String markOutInvoiceTime;

        /**
         * 税率
         */
        private String rate;


        /**
         * 公司名称
         */
        private String companyName;
        /**
         * 纳税人识别号
         */
        private String taxpayerCode;
        /**
         * 注册地址
         */
        private String registerAddress;
        /**
         * 注册电话
         */
        private String registerMobile;
        /**
         * 开户银行
         */
        private String bank;
        /**
         * 银行账号
         */
        private String accountNo;
        /**
         * These six fields describe a second party with the same shape as companyName through
         * accountNo; getMessageList copies them into its second entry.
         */
        private String bangbangName;
        private String bangbangTaxCode;
        private String bangbangAddress;
        private String bangbangPhone;
        private String bangbangBank;
        private String bangbangAccountNo;
        /**
         * 邮寄信息-邮寄姓名
         */
        private String sendName;
        /**
         * 邮寄信息-邮寄电话
         */
        private String sendPhone;
        /**
         * 邮寄信息-邮寄地址
         */
        private String sendAddress;
        /**
         * 开票订单号
         */
        private String orderNo;
        /**
         * 开票金额
         */
        private String invoiceAmount;

        /**
         * All accessors below read or write one field directly, with no validation, so each value
         * is returned exactly as last set, or null.
         */
        public String getAccountNo() {
            return accountNo;
        }

        public String getBangbangAccountNo() {
            return bangbangAccountNo;
        }

        public String getBangbangAddress() {
            return bangbangAddress;
        }

        public String getBangbangBank() {
            return bangbangBank;
        }

        public String getBangbangName() {
            return bangbangName;
        }

        public String getBangbangPhone() {
            return bangbangPhone;
        }

        public String getBangbangTaxCode() {
            return bangbangTaxCode;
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

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceSendTime() {
            return invoiceSendTime;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getMarkOutInvoiceTime() {
            return markOutInvoiceTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRate() {
            return rate;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public String getRegisterMobile() {
            return registerMobile;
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

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setBangbangAccountNo(String bangbangAccountNo) {
            this.bangbangAccountNo = bangbangAccountNo;
        }

        public void setBangbangAddress(String bangbangAddress) {
            this.bangbangAddress = bangbangAddress;
        }

        public void setBangbangBank(String bangbangBank) {
            this.bangbangBank = bangbangBank;
        }

        public void setBangbangName(String bangbangName) {
            this.bangbangName = bangbangName;
        }

        public void setBangbangPhone(String bangbangPhone) {
            this.bangbangPhone = bangbangPhone;
        }

        public void setBangbangTaxCode(String bangbangTaxCode) {
            this.bangbangTaxCode = bangbangTaxCode;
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

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setInvoiceSendTime(String invoiceSendTime) {
            this.invoiceSendTime = invoiceSendTime;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setMarkOutInvoiceTime(String markOutInvoiceTime) {
            this.markOutInvoiceTime = markOutInvoiceTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public void setRegisterMobile(String registerMobile) {
            this.registerMobile = registerMobile;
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
}
