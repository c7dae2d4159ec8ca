/*
 * Holds the confirmation result: corporate finance details plus, for each damage record, its
 * licence, type and brand labels, its enquiry model and the cart's part groups as returned.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import com.dorlarex.jiaanpei.enquirymodule.bean.CreateDetailsBean;
import com.syririx.common.bean.cart.CartListResponse;

import java.io.Serializable;
import java.util.List;

public class ConfirmResponse implements Serializable {

    public CreateDetailsBean.CorporateFinanceBean corporateFinance;

    public List<ConfirmResponse.DamageList> damageList;

    public static class DamageList implements Serializable{
        public String damageId;
        public String licenseNo;
        public String typeName;
        public String brandName;


        public String enquiryModel;
        public List<CartListResponse.DamageList.Group> groupPartList;
    }
}
