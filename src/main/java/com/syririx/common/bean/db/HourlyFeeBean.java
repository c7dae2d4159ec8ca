/*
 * Carries one labour-fee entry as four strings: id, name, reference price and remark. It has plain
 * getters and setters and only the implicit no-argument constructor. The price stays a String, so
 * any numeric parsing is left to callers. No serialVersionUID is declared, so Java computes one
 * from the class shape.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

/**
 * 工时费bean类
 */

public class HourlyFeeBean implements Serializable {

    private String hourlyFeeId;//工时费id
    private String hourlyFeeName;//工时费名称
    private String referencePrice;//参考价
    private String remark;//备注


    public String getHourlyFeeId() {
        return hourlyFeeId;
    }

    public String getHourlyFeeName() {
        return hourlyFeeName;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setHourlyFeeId(String hourlyFeeId) {
        this.hourlyFeeId = hourlyFeeId;
    }

    public void setHourlyFeeName(String hourlyFeeName) {
        this.hourlyFeeName = hourlyFeeName;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
