/*
 * Serializable grouping of one supplier's part list with that supplier's id, name, site id and
 * dispatch time, extending SupplierBlacklistBean. Besides plain accessors, it decides self support
 * from the first part's business type.
 */
package com.syririx.common.bean.enquirymodule;

import com.syririx.common.bean.SupplierBlacklistBean;

import java.io.Serializable;
import java.util.List;

public class SupplyNoCommodityPartsListVoBean extends SupplierBlacklistBean implements Serializable {

    private String consignDispatchLong;
    /**
     * Null until set; isSelfSupport handles a null or empty list by returning false.
     */
    private List<PartBenByDetials> partList;
    private String supperId;
    private String supplierName;
    private String supplierSiteId;


    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public List<PartBenByDetials> getPartList() {
        return partList;
    }

    public String getSupperId() {
        return supperId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setPartList(List<PartBenByDetials> partList) {
        this.partList = partList;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    /*************
     * 对与是否支持自营状态的判断,业务类型(0:系统
     * 价格 1:商家价格 2:商家直供)
     * 第一个配件的业务类型为2才表示自营
     ****************/

    public boolean isSelfSupport() {
        // Only the first part is checked. A list whose first entry has businessType "2" returns
        // true; a null or empty list, or one with "2" only on later entries, returns false.
        if (partList != null && !partList.isEmpty() && "2".equals(partList.get(0).getBusinessType())) {
            return true;
        } else {
            return false;
        }
    }



}
