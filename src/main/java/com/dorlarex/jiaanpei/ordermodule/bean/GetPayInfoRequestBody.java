/*
 * Builds a nested request body: one BaseInfoBean holds account, credential and payment fields plus
 * a list of Orderbean entries, and each entry carries its own InvoiceBean. All values are Strings
 * or lists of Strings, stored as given with no validation or computation. baseInfo, and each
 * Orderbean's invoice, are created eagerly, so a fresh body already has a non-null baseInfo and a
 * fresh Orderbean a non-null invoice. All three nested types are non-static inner classes and need
 * an enclosing instance to be created.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

public class GetPayInfoRequestBody implements Serializable {

    /**
     * Created in the field initializer with this body as its enclosing instance, so getBaseInfo
     * returns non-null unless setBaseInfo(null) is called.
     */
    private BaseInfoBean baseInfo = new BaseInfoBean();

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    /**
     * A BaseInfoBean built under a different body keeps that other body as its hidden outer
     * reference after being stored here.
     */
    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Non-static inner class, so code outside creates one as body.new BaseInfoBean().
     */
    public class BaseInfoBean implements Serializable{

        private String accessToken;
        private String accountbalance;
        private String isFirstUse;
        /**
         * Starts null even though baseInfo itself is pre-built, so setOrder must be called before
         * getOrder is iterated.
         */
        private List<Orderbean> order;
        private String passWord;
        private String payType;
        /**
         * total is text and is not computed from the entries' orderTotal values, so whoever fills
         * the body must keep them consistent.
         */
        private String total;
        private String userName;
        private String userPassWord;


        public String getAccessToken() {
            return accessToken;
        }

        public String getAccountbalance() {
            return accountbalance;
        }

        public String getIsFirstUse() {
            return isFirstUse;
        }

        public List<Orderbean> getOrder() {
            return order;
        }

        public String getPassWord() {
            return passWord;
        }

        public String getPayType() {
            return payType;
        }

        public String getTotal() {
            return total;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPassWord() {
            return userPassWord;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAccountbalance(String accountbalance) {
            this.accountbalance = accountbalance;
        }

        public void setIsFirstUse(String isFirstUse) {
            this.isFirstUse = isFirstUse;
        }

        public void setOrder(List<Orderbean> order) {
            this.order = order;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPassWord(String userPassWord) {
            this.userPassWord = userPassWord;
        }
    }

    /**
     * Nested in GetPayInfoRequestBody rather than in BaseInfoBean. It is created as body.new
     * Orderbean() and can be placed in any BaseInfoBean's order list.
     */
    public class Orderbean implements Serializable{
        /**
         * Created eagerly with this Orderbean as its enclosing instance, so getInvoice is non-null
         * on a new Orderbean until setInvoice(null).
         */
        private InvoiceBean invoice = new InvoiceBean();

        /**
         * This is separate from InvoiceBean's own invoiceFlag, and nothing copies one to the
         * other, so both must be set if both are read.
         */
        private String invoiceFlag;
        private String orderNo;
        /**
         * The list reference passed to setOrderPhotoId is kept as given and returned without
         * copying.
         */
        private List<String> orderPhotoId;
        private String orderTotal;


        public InvoiceBean getInvoice() {
            return invoice;
        }

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<String> getOrderPhotoId() {
            return orderPhotoId;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setInvoice(InvoiceBean invoice) {
            this.invoice = invoice;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPhotoId(List<String> orderPhotoId) {
            this.orderPhotoId = orderPhotoId;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        /**
         * Inner class of Orderbean, so an InvoiceBean built outside that class must be created as
         * orderbean.new InvoiceBean().
         */
        public class InvoiceBean implements Serializable{
            private String accountNo;
            private String bank;
            private String companyName;
            private String invoiceAddress;
            private String invoiceFlag;
            private String invoicePhone;
            private String taxpayerCode;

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

            public String getInvoicePhone() {
                return invoicePhone;
            }

            public String getTaxpayerCode() {
                return taxpayerCode;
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

            public void setInvoiceAddress(String invoiceAddress) {
                this.invoiceAddress = invoiceAddress;
            }

            public void setInvoiceFlag(String invoiceFlag) {
                this.invoiceFlag = invoiceFlag;
            }

            public void setInvoicePhone(String invoicePhone) {
                this.invoicePhone = invoicePhone;
            }

            public void setTaxpayerCode(String taxpayerCode) {
                this.taxpayerCode = taxpayerCode;
            }
        }
    }
}
