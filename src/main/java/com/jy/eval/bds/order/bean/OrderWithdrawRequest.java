/*
 * Identifies an order by a Long id, registNo and defLossNo, the keys of OrderDeleteInfo without
 * businessType or remarkHistory; accessors store and return values unchecked, and an unset id
 * stays null.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderWithdrawRequest extends BaseDTO {
    private Long id;
    private String registNo;
    private String defLossNo;

    public String getDefLossNo() {
        return defLossNo;
    }

    public Long getId() {
        return id;
    }

    public String getRegistNo() {
        return registNo;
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
}
