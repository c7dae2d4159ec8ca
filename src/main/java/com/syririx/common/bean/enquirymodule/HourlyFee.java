/*
 * Serializable holder for one hourly labour fee entry: an id, a display name, a reference price
 * and a remark. Each is kept as a plain String with a getter and setter that do no checks.
 */
package com.syririx.common.bean.enquirymodule;

import java.io.Serializable;

public class HourlyFee implements Serializable {

    private String hourlyFeeId;
    private String hourlyFeeName;
    /**
     * The price is stored as text and is null until set, so callers must parse it themselves.
     */
    private String referencePrice;
    private String remark;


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
