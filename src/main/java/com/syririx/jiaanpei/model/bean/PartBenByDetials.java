/*
 * Holds one part line of a quote or loss-assessment detail as a serializable bean. It carries
 * supplier identity, quantity and pricing, supplier direct-quote values, damage confirmation and
 * audit status, plus a few flags used only on screen. Every member is a plain field with a getter
 * and setter and no logic, so values pass through unchanged and nothing is validated or derived.
 * Quantities and money are kept as strings, so callers parse them and must expect null or empty
 * text.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so a whole instance, lists included, can be written out in one piece; an
 * instance only serializes if the image elements it holds are serializable too.
 */
public class PartBenByDetials implements Serializable {

    /**
     * Fixed version id: serialized data is read back only by a class carrying the same value, so
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100001L;
    /* 供方物料编码 */
    private String partId;
    /* 配件名称 */
    private String partsName;
    /* 件号 */
    private String partNum;
    /* 供方编码 */
    private String supplyCommodity;
    /* 供方ID */
    private String supperId;
    /* 供方资质 */
    private List<String> certification;
    private String infoPartId;
    /* 是否需要正厂配件 */
    private String isNonSpot;
    //定损点击
    private boolean isClick = false;
    //是否最后一个框
    private boolean isLast = false;

    /**
     * Starts as an empty list rather than null, so callers can add photo ids without a null check
     * unless setPartphotoIds later stores null. certification and partImg have no such default and
     * start as null.
     */
    private List<String> partphotoIds = new ArrayList<>();

    //配件类别(组合件)
    private String remark;
    //配件备注
    private String partsRemark;
    /*配件产地*/
    private String manufacturer;

    private String partReturnMsg;
    private String partsOe;
    /* 数量 */
    private String number;
    /* 报价 */
    private String price;
    /* 利润 */
    private String profit;
    /* 活动标签 */
    private String activityType;
    /* 1 现货  2 调货 */
    private int isFirst;
    /**
     * Reuses the image type nested in PartBean rather than defining its own, and stays null until
     * setPartImg is called.
     */
    private List<PartBean.PartImage> partImg;


    /**
     * Kept as a String, so the codes are compared as text such as "1", not as numbers, unlike
     * isFirst which is an int.
     */
    private String referenceType;//1内部比价价格 2询价智能比价价格

    /**
     * Selection state held on each item so a list can remember which parts are chosen; the setter
     * is named setSelect, without the is prefix the field carries.
     */
    private boolean isSelect; // 配件信息 : 是否选中

    /**
     * Held as text like number and price, so comparing an ordered count with the requested
     * quantity means parsing both strings first.
     */
    private String orderedNumber;//已下单数量

    private String quotePrice;//最终合价、最终报价
    //申请修改专用
    private String partsNameId;

    /*配件专用,不回传*/
    private boolean isOpenRemark = false; // 是否点开备注

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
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

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public String getSupplyCommodity() {
        return supplyCommodity;
    }

    public void setSupplyCommodity(String supplyCommodity) {
        this.supplyCommodity = supplyCommodity;
    }

    public String getSupperId() {
        return supperId;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }

    public List<String> getCertification() {
        return certification;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getCertification.
     */
    public void setCertification(List<String> certification) {
        this.certification = certification;
    }

    public String getInfoPartId() {
        return infoPartId;
    }

    public void setInfoPartId(String infoPartId) {
        this.infoPartId = infoPartId;
    }

    public String getIsNonSpot() {
        return isNonSpot;
    }

    public void setIsNonSpot(String isNonSpot) {
        this.isNonSpot = isNonSpot;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Returns 0 when the value was never set, because an int field defaults to zero; only 1 and 2
     * carry the meanings noted on the field.
     */
    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    /**
     * Reads a field declared further down the class, which Java permits. spotGoods and isNonSpot
     * are independent fields: setting one leaves the other unchanged.
     */
    public String getSpotGoods() {
        return spotGoods;
    }

    public void setSpotGoods(String spotGoods) {
        this.spotGoods = spotGoods;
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

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * The field's note marks it as screen-only, recording whether the remark area is open; it is
     * not transient, so it is still written out when the object is serialized.
     */
    public boolean isOpenRemark() {
        return isOpenRemark;
    }

    public void setOpenRemark(boolean openRemark) {
        isOpenRemark = openRemark;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    public String getPartsDamageFlag() {
        return partsDamageFlag;
    }

    public void setPartsDamageFlag(String partsDamageFlag) {
        this.partsDamageFlag = partsDamageFlag;
    }

    public String getDamageRemark() {
        return damageRemark;
    }

    public void setDamageRemark(String damageRemark) {
        this.damageRemark = damageRemark;
    }

    public String getDamagePrice() {
        return damagePrice;
    }

    public void setDamagePrice(String damagePrice) {
        this.damagePrice = damagePrice;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public String getPartsNameId() {
        return partsNameId;
    }

    public void setPartsNameId(String partsNameId) {
        this.partsNameId = partsNameId;
    }

    public List<PartBean.PartImage> getPartImg() {
        return partImg;
    }

    public void setPartImg(List<PartBean.PartImage> partImg) {
        this.partImg = partImg;
    }

    /*是否需要正厂配件*/
    private String spotGoods;
    /*供方直报配件报价*/
    private String directPartPrice;
    /*供方直报配件报价剔除*/
    private String directPartPricePt;
    /*供方直报配件质量要求*/
    private String directQuality;
    /*寄售配件预计发货时间*/
    private String consignDispatchLong;
    /*供应商名称*/
    private String supplierName;
    private String supplierSiteId;

    //零部件损失确认是否损坏 ( Y 是  N 否 )
    private  String partsDamageFlag ;
    //接受备注
    private  String damageRemark;
    private  String damagePrice;//零部件损失合价
    private String quoteRemark;//报价备注

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPartReturnMsg() {
        return partReturnMsg;
    }

    public void setPartReturnMsg(String partReturnMsg) {
        this.partReturnMsg = partReturnMsg;
    }

    public String getPartsAuditStatus() {
        return partsAuditStatus;
    }

    public void setPartsAuditStatus(String partsAuditStatus) {
        this.partsAuditStatus = partsAuditStatus;
    }

    /*配件审核状态*/
    private String partsAuditStatus;

    /**
     * bigPartsAuditStatus and partsAuditStatus are separate strings with no link kept between them
     * here; updating one does not touch the other.
     */
    public String getBigPartsAuditStatus() {
        return bigPartsAuditStatus;
    }

    public String getStute() {
        return stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
        this.bigPartsAuditStatus = bigPartsAuditStatus;
    }

    private String bigPartsAuditStatus;
    private String stute;

    public String getPartsRemark() {
        return partsRemark;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public String getQualityDescription() {
        return qualityDescription;
    }

    public void setQualityDescription(String qualityDescription) {
        this.qualityDescription = qualityDescription;
    }

    private String qualityDescription;

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    private String referencePrice;

    /**
     * Defaults to false, and within this class only setClick changes it; nothing here resets it,
     * so code that sets it must also clear it.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public List<String> getPartphotoIds() {
        return partphotoIds;
    }

    /**
     * Replaces the list reference instead of copying the elements, and passing null removes the
     * empty-list default set on the field.
     */
    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    /**
     * Defaults to false and is never computed from a list position here, so it must be set by
     * whatever builds the list.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Static accessor that returns the fixed serialization id and does not depend on any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
