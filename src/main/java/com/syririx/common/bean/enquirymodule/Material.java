/*
 * Serializable holder for one material line: name, name id, quantity, reference price and remark.
 * All are kept as Strings through plain getters and setters that do no validation or conversion.
 */
package com.syririx.common.bean.enquirymodule;

import java.io.Serializable;

public class Material implements Serializable {
    private String materialName;
    private String materialNameId;
    /**
     * The quantity is text rather than a number and is null until set, so any parsing is up to the
     * caller.
     */
    private String number;
    private String referencePrice;
    private String remark;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialNameId() {
        return materialNameId;
    }

    public String getNumber() {
        return number;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialNameId(String materialNameId) {
        this.materialNameId = materialNameId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
