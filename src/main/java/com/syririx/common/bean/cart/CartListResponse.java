/*
 * Mirrors a cart list response as nested public-field classes, all Serializable. It holds a list
 * of DamageList entries, each holding Group entries, each holding Part entries. Alongside them
 * sits one CorporateFinance record of account number, bank and name. Each of the three nested
 * levels carries its own ischeck boolean, defaulting to false, beside its data fields.
 */
package com.syririx.common.bean.cart;

import java.io.Serializable;
import java.util.List;

public class CartListResponse implements Serializable {
    public List<DamageList> damageList;

    public CorporateFinance corporateFinance;

    public static class CorporateFinance implements Serializable{
        public String corporateAccountNo;
        public String corporateBank;
        public String corporateName;
    }


    public static class DamageList implements Serializable{

        public boolean ischeck;

        public String brandName;
        public String damageId;
        public String enquiryModel;
        public String licenseNo;
        /**
         * These counters start at 0 and 0.0 rather than null, so an entry without such values
         * reads as zero.
         */
        public int num = 0;
        public double totle = 0;

        public String typeName;
        public List<Group> groupPartList;

        public static class Group implements Serializable{
            public String companyCode;
            public String supperId;
            public String supplierName;
            private String customerManager;
            private String customerManagerPhone;

            private String offerOvertime;

            public List<Part> partList;

            public boolean ischeck;

            public String getCustomerManager() {
                return customerManager;
            }

            public void setCustomerManager(String customerManager) {
                this.customerManager = customerManager;
            }

            public String getCustomerManagerPhone() {
                return customerManagerPhone;
            }

            public void setCustomerManagerPhone(String customerManagerPhone) {
                this.customerManagerPhone = customerManagerPhone;
            }

            /**
             * True only when offerOvertime is exactly "1"; null, empty or any other value counts
             * as not expired. Calling equals on the literal avoids a null check.
             */
            public boolean isExpired(){
                return "1".equals(offerOvertime);
            }



            public static class Part implements Serializable{
                public String businessType;
                public String directQuality;
                public String number;
                public String partNum;
                public String partsName;
                public String partsOe;
                public String priceId;
                public String partId;
                public String ptPrice;
                public String needCustomized; //是定制件
                public String newProprietary; //是新专有件
                public String partPriceId; //价格子id
                public String partsDamageFlag;
                public String qualityDescription;

                public boolean ischeck;


                public boolean ss_show;
                /**
                 * Defaults to 2 when a Part is built through its implicit no-arg constructor,
                 * while ss_show and ischeck default to false.
                 */
                public int state = 2;

            }




        }
    }
}
