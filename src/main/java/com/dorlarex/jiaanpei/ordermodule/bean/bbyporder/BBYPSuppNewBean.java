/*
 * Holds the same three pieces of supplier data as BBYPSuppBean.BodyBean.BaseInfoBean, without the
 * head/body nesting. Its fields use the types nested in BBYPSuppBean, so values can be assigned
 * across without conversion. It also declares its own CorporateFinance and Supp classes with the
 * same fields; these are distinct types, and the getters and setters here take the BBYPSuppBean
 * versions.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提出该部分供应商信息出来
 */
public class BBYPSuppNewBean implements Serializable {

    private BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance corporateFinance;
    /**
     * Starts as an empty list, so it is non-null unless set to null.
     */
    private List<String> supGoodsIds = new ArrayList<>();
    /**
     * Has no default and can be null.
     */
    private List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList;

    public BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance getCorporateFinance() {
        return corporateFinance;
    }

    public List<String> getSupGoodsIds() {
        return supGoodsIds;
    }

    public List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> getSuppList() {
        return suppList;
    }

    public void setCorporateFinance(BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance corporateFinance) {
        this.corporateFinance = corporateFinance;
    }

    public void setSupGoodsIds(List<String> supGoodsIds) {
        this.supGoodsIds = supGoodsIds;
    }

    public void setSuppList(List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList) {
        this.suppList = suppList;
    }

    /**
     * Same three strings as BBYPSuppBean's CorporateFinance, but a separate class, so an instance
     * of it cannot be passed to setCorporateFinance.
     */
    public static class CorporateFinance implements Serializable {

        private String corporateBank;
        private String corporateAccountNo;
        private String corporateName;

        public String getCorporateAccountNo() {
            return corporateAccountNo;
        }

        public String getCorporateBank() {
            return corporateBank;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateAccountNo(String corporateAccountNo) {
            this.corporateAccountNo = corporateAccountNo;
        }

        public void setCorporateBank(String corporateBank) {
            this.corporateBank = corporateBank;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }
    }

    /**
     * Separate from BBYPSuppBean's Supp despite identical fields; setSuppList only accepts lists
     * of the BBYPSuppBean type.
     */
    public static class Supp implements Serializable {

        private String suppName;
        private String suppId;
        private String siteId;

        public String getSiteId() {
            return siteId;
        }

        public String getSuppId() {
            return suppId;
        }

        public String getSuppName() {
            return suppName;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSuppId(String suppId) {
            this.suppId = suppId;
        }

        public void setSuppName(String suppName) {
            this.suppName = suppName;
        }
    }
}
