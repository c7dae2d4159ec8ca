/*
 * Cart list response nested three levels deep: each DamageList entry holds supplier groups, and
 * each Group holds parts. Besides the data fields, every level has an ischeck flag, DamageList
 * also has num and totle counters that start at zero, and Part has a state field that starts at 2.
 * Bank details for payment sit beside the list in CorporateFinance.
 */
package com.syririx.jiaanpei.model.bean.cart;

import java.io.Serializable;
import java.util.List;

public class CartListResponse implements Serializable {

    public CorporateFinance corporateFinance;
    public List<DamageList> damageList;

    /**
     * One entry per damage record, identified by damageId and described by license number, brand
     * and type name.
     */
    public static class DamageList implements Serializable {
        public boolean ischeck;
        public String enquiryModel;
        public String damageId;
        public String licenseNo;
        public String brandName;
        public String typeName;
        public List<Group> groupPartList;
        public int num = 0;
        public double totle = 0d;

        /**
         * Groups parts under one supplier, identified by supperId and companyCode.
         */
        public static class Group implements Serializable {
            public boolean ischeck;
            public List<Part> partList;
            public String supplierName;
            public String supperId;
            public String companyCode;

            public static class Part implements Serializable {
                public String partsName;
                public String partPriceId;
                public String needCustomized;
                public String newProprietary;
                public String number;
                public String directQuality;
                public String businessType;
                public String partsOe;
                public String partsDamageFlag;
                public boolean ischeck;
                public boolean ss_show;
                public String priceId;
                public String partId;
                public String partNum;
                public String ptPrice;
                public String qualityDescription;
                /**
                 * Starts at 2 in any Part created without a value for it.
                 */
                public int state = 2;
            }

        }
    }

    /**
     * Bank account details: bank name, account number and account holder name.
     */
    public static class CorporateFinance implements Serializable {
        public String corporateBank;
        public String corporateAccountNo;
        public String corporateName;

    }
}
