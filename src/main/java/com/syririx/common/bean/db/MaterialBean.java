/*
 * Serializable holder for one material line: name, name ID, quantity, reference price and remark,
 * each a String with a plain getter and setter and an empty constructor. Nothing is parsed or
 * checked, so quantity and price come back exactly as they were set, which may be null or text
 * that is not a number.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

public class MaterialBean implements Serializable {

    private String materialName;
    private String materialNameId;
    private String number;//填写数量
    private String referencePrice;//参考费用
    private String remark;//备注


    public MaterialBean() {

    }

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
