/*
 * Request carrying a loss number and a numeric id.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderClearLossAssessmentRequest extends BaseDTO {
    private    String defLossNo;
    /**
     * Boxed Long, so the id stays null until set.
     */
    private   Long id;


    public String getDefLossNo() {
        return defLossNo;
    }

    public Long getId() {
        return id;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
