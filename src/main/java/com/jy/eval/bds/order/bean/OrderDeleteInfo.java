/*
 * Identifies an order by id, registNo, defLossNo and businessType and attaches one remark history
 * entry, with accessors that only store or return each field.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderDeleteInfo extends BaseDTO {

    private Long id;
    private String registNo;
    private String defLossNo;
    private String businessType;
    /**
     * The setter keeps the passed reference, not a copy, so later changes to that
     * DefLossRemarkHistoryVo show through here; it stays null until set.
     */
    private DefLossRemarkHistoryVo remarkHistory;

    public String getBusinessType() {
        return businessType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public Long getId() {
        return id;
    }

    public String getRegistNo() {
        return registNo;
    }

    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }
}
