/*
 * Holds one sheet entry's text fields (num, oe, order, price, remarks and stdPartName) together
 * with a list of OcrPartInfo records. The accessors store and return values without parsing or
 * checks.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class LossSheetInfo extends BaseDTO {

    /**
     * num, order and price are Strings, so any numeric use needs parsing by the caller, and a
     * blank or malformed value is not rejected here.
     */
    private String num;
    private String oe;
    private String order;
    private String partRemark;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it show
     * up in this object.
     */
    private List<OcrPartInfo> parts;
    private String price;
    private String remark;
    private String stdPartName;

    public String getNum() {
        return num;
    }

    public String getOe() {
        return oe;
    }

    public String getOrder() {
        return order;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public List<OcrPartInfo> getParts() {
        return parts;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public void setParts(List<OcrPartInfo> parts) {
        this.parts = parts;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }
}
