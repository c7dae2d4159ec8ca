/*
 * Serializable record of one damaged part's details: quantities, IDs, names, OE code, reference
 * type, status and several prices, plus a list of photo IDs. Every value, amounts included, is
 * kept as a String with a plain getter and setter, and only the implicit no-argument constructor
 * exists, so objects start empty and are filled field by field.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;
import java.util.List;

public class PartBenByDetials implements Serializable {
    /**
     * Amounts here and in the price fields below are text; any arithmetic needs parsing by the
     * caller, and null or non-numeric values pass through unchanged.
     */
    private String damagePrice;//损失金额
    private String number;//损伤配件数量
    private String partId;//损伤配件ID
    private String partsName;//损伤配件名称
    private String partsOe;//损伤配件OE编码
    private String referenceType;//损伤配件对码
    private String remark;//损伤配件备注
    /**
     * Only the text is stored; nothing limits stute to the listed codes.
     */
    private String stute;//损失配件状态 1 暂存 2 保存
    /**
     * Has no inline note; like number it is a String, so the count is whatever text was set.
     */
    private String orderedNumber;
    private String directPartPrice;//电子目录单价
    private String directPartPricePt;//电子目录平台单价
    private String directQuality;//电子目录对码信息
    private String quotePrice;//配件报价
    /**
     * The setter keeps the given list itself, so later edits to that list are visible through
     * getPartphotoIds; it stays null until set.
     */
    private List<String> partphotoIds;//配件图片id位8位的 数组

    public String getDamagePrice() {
        return damagePrice;
    }

    public void setDamagePrice(String damagePrice) {
        this.damagePrice = damagePrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStute() {
        return stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public String getDirectPartPrice() {
        return directPartPrice;
    }

    public void setDirectPartPrice(String directPartPrice) {
        this.directPartPrice = directPartPrice;
    }

    public String getDirectPartPricePt() {
        return directPartPricePt;
    }

    public void setDirectPartPricePt(String directPartPricePt) {
        this.directPartPricePt = directPartPricePt;
    }

    public String getDirectQuality() {
        return directQuality;
    }

    public void setDirectQuality(String directQuality) {
        this.directQuality = directQuality;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    public List<String> getPartphotoIds() {
        return partphotoIds;
    }

    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }
}
