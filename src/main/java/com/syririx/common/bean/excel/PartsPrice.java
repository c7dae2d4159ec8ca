/*
 * Carries one supplier's price offer for a part: offer validity, vendor, origin, stock status,
 * price text, photo links, cart count and the purchasable and purchased counts, on top of whatever
 * SupplierBlacklistBean adds. Three answers are derived rather than stored: isChecked from
 * joinCarNum, isPurchased from number and orderedNumber, and getKey from priceId and supplId. Each
 * getter returns its field as stored, so string fields may be null. The nested partsPrices list
 * holds Cell objects, unlike PartBean, where the same name holds PartsPrice offers.
 */
package com.syririx.common.bean.excel;

import com.syririx.common.bean.SupplierBlacklistBean;

import java.io.Serializable;
import java.util.List;

public class PartsPrice extends SupplierBlacklistBean implements Serializable {
    /**
     * comfigStatus : A6
     * offerValid : 2018-09-20 13:57:11
     * partsName : 内投油器
     * orderReceive : null
     * partsOe : I000300248
     * produceArea : PRC 中国
     * partType : null
     * spotGoods : 现货
     * prics : 96872.00
     */

    private String businessType;
    private String comfigStatus;
    private String offerValid;
    private String vendor;
    private String partsName;
    private String orderReceive;//订单收货人
    private String partsOe;
    private String produceArea;
    private String partType;
    private String partRemark;
    private String spotGoods;
    /**
     * Price kept as text, as in the sample in the class comment, so any arithmetic needs the
     * caller to parse it first.
     */
    private String prics;
    /**
     * Any positive count makes isChecked true; there is no separate stored selection flag.
     */
    private long joinCarNum;//加入购物车数量

    public String getSupName() {
        return supName;
    }

    private String partId;
    private String priceId;

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(String buyFlag) {
        this.buyFlag = buyFlag;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(long orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    /**
     * Same rule as in PartBean: number 0 with orderedNumber 5 gives true, and number 1 gives false
     * whatever orderedNumber holds.
     */
    public boolean isPurchased() {
        return this.number == 0 && this.orderedNumber > 0;
    }

    private long number;//可采购数量
    private long orderedNumber;//已采购数量
    private String buyFlag;//是否购买
    private String supName;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Derived only from joinCarNum: 2 gives true, while 0 or a negative count gives false.
     */
    public boolean isChecked() {
        return this.joinCarNum > 0;
    }

    public long getJoinCarNum() {
        return joinCarNum;
    }

    public void setJoinCarNum(long joinCarNum) {
        this.joinCarNum = joinCarNum;
    }

    public String getSupplId() {
        return supplId;
    }

    public void setSupplId(String supplId) {
        this.supplId = supplId;
    }

    /**
     * Second half of getKey; while it is null the key is empty.
     */
    private String supplId;

    public String getComfigStatus() {
        return comfigStatus;
    }

    public void setComfigStatus(String comfigStatus) {
        this.comfigStatus = comfigStatus;
    }

    public String getOfferValid() {
        return offerValid;
    }

    public void setOfferValid(String offerValid) {
        this.offerValid = offerValid;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getOrderReceive() {
        return orderReceive;
    }

    public void setOrderReceive(String orderReceive) {
        this.orderReceive = orderReceive;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public String getProduceArea() {
        return produceArea;
    }

    public void setProduceArea(String produceArea) {
        this.produceArea = produceArea;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getSpotGoods() {
        return spotGoods;
    }

    public void setSpotGoods(String spotGoods) {
        this.spotGoods = spotGoods;
    }

    public String getPrics() {
        return prics;
    }

    public void setPrics(String prics) {
        this.prics = prics;
    }

    private List<String> photoUrls;

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    /**
     * Plain flag defaulting to false; it reports only what setNull last stored and says nothing
     * about whether other fields are null.
     */
    private boolean isNull = false;

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    /**
     * Holds Cell entries; the getter returns null until setPartsPrices is called.
     */
    private List<Cell> partsPrices;

    public List<Cell> getPartsPrices() {
        return partsPrices;
    }

    public void setPartsPrices(List<Cell> partsPrices) {
        this.partsPrices = partsPrices;
    }

    /**
     * Joins priceId and supplId with an underscore, so priceId "p1" and supplId "s9" give "p1_s9".
     * If either is null the result is "", so all such offers share one key. Empty but non-null ids
     * still pass the check: "" and "" give "_".
     */
    public String getKey() {
        if (priceId != null && supplId != null) {
            return this.priceId + "_" + this.supplId;
        } else {
            return "";
        }
    }
}
