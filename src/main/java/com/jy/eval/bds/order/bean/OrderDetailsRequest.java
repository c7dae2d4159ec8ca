/*
 * Names an order by registNo, defLossNo and businessType, the same three keys OrderDeleteInfo
 * holds but with no id. Values are stored unchecked, so any of them may be null.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderDetailsRequest extends BaseDTO {
    private String registNo;
    private String defLossNo;
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

}
