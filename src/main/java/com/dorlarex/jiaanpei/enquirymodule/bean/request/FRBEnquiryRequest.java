/*
 * Request extending BaseRequest that names a damage ID and optionally carries lists of part type
 * codes, price IDs and supplier IDs. The one-argument constructor sets only the damage ID and
 * leaves all three lists null until their setters run. The two-argument constructor also fills the
 * price ID list.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.request;

import com.syririx.common.net.http.BaseRequest;

import java.util.List;

public class FRBEnquiryRequest extends BaseRequest {
    private String damageId;


    public FRBEnquiryRequest(String damageId) {
        this.damageId = damageId;
    }

    public String getDamageId() {
        return damageId;
    }

    /**
     * Each list field holds whatever reference its setter or constructor received; nothing is
     * copied or checked, so null and empty lists pass through as given.
     */
    private List<String> partTypeCodeList;

    public List<String> getPartTypeCodeList() {
        return partTypeCodeList;
    }

    public List<String> getPriceIdList() {
        return priceIdList;
    }

    public List<String> getSupplierIdList() {
        return supplierIdList;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public void setPartTypeCodeList(List<String> partTypeCodeList) {
        this.partTypeCodeList = partTypeCodeList;
    }

    public void setPriceIdList(List<String> priceIdList) {
        this.priceIdList = priceIdList;
    }

    public void setSupplierIdList(List<String> supplierIdList) {
        this.supplierIdList = supplierIdList;
    }

    private List<String> priceIdList;

    private List<String> supplierIdList;


    /**
     * This constructor sets priceIdList, while partTypeCodeList and supplierIdList stay null.
     */
    public FRBEnquiryRequest(String damageId, List<String> priceIdList) {
        this.damageId = damageId;
        this.priceIdList = priceIdList;
    }
}
