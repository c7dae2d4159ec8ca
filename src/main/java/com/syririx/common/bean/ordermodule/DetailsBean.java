/*
 * Holds an order's detail reply: damage id, insurance flag, corporate bank details, invoice flag
 * and a list of OrderBean orders, shaped like the sample in the class comment. The two nested
 * types are inner rather than static classes, so each instance of them is bound to an enclosing
 * DetailsBean.
 */
package com.syririx.common.bean.ordermodule;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {
    /**
     * order : [{"orderId":"P20180831154848106","orderDate":"2018-08-31 15:48:48","orderType":"13","shippher":null,"shipAddress":null,"bookWay":"上传报价单订货","shipTel":null,"shipRcver":null,"orderStatus":"待发货","shipType":"1","buyFlag":"1","supplierId":"pl63732993999676"}]
     * damageId : 6
     * invoice : {"invoiceFlag":"0"}
     */

    private String damageId;
    private CorporateFinanceBean corporateFinance;
    private InvoiceBean invoice;
    /**
     * One DetailsBean can carry several orders; the getter returns the list as set, or null when
     * absent.
     */
    private List<OrderBean> order;
    private String insuranceFlag;

    public String getInsuranceFlag() {
        return insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }

    public String getDamageId() {
        return damageId;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public CorporateFinanceBean getCorporateFinance() {
        return corporateFinance;
    }

    public void setCorporateFinance(CorporateFinanceBean corporateFinance) {
        this.corporateFinance = corporateFinance;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Inner class, so code outside DetailsBean needs an outer instance to create it (outer.new
     * CorporateFinanceBean()), and serializing it also writes the enclosing DetailsBean.
     */
    public class CorporateFinanceBean implements Serializable {
        /**
         * corporateBank : 人民银行
         */

        private String corporateAccountNo;//公司银行账号
        private String corporateName;//公司名称
        private String corporateBank;//开户银行全称

        public String getCorporateAccountNo() {
            return corporateAccountNo;
        }

        public void setCorporateAccountNo(String corporateAccountNo) {
            this.corporateAccountNo = corporateAccountNo;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public String getCorporateBank() {
            return corporateBank;
        }

        public void setCorporateBank(String corporateBank) {
            this.corporateBank = corporateBank;
        }
    }

    /**
     * Wraps only invoiceFlag, like the one-key invoice object in the sample; it is inner too, so
     * it carries an enclosing DetailsBean.
     */
    public class InvoiceBean implements Serializable {
        private String invoiceFlag;

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }
    }
}
