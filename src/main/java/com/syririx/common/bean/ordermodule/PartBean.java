/*
 * Holds one part line as mutable data: names and OE codes, many price variants, quantities,
 * quality and audit fields, images, certifications and supplier store info, plus a selection flag.
 * Nearly every value is a String, so prices and counts are neither parsed nor validated here. Two
 * fields have defaults: isChecked starts false and estimateFreight starts as "0.00", while the
 * lists and all other fields start null. toString prints only a subset of the fields. The static
 * nested PartImage class pairs a photo ID with its type.
 */
package com.syririx.common.bean.ordermodule;

import java.io.Serializable;
import java.util.List;

/**
 * Element type of the part lists in OrderBean and in its PacketBean.
 */
public class PartBean {

    /**
     * Selection state, false by default; it is the only boolean field, read by isChecked and
     * changed by setChecked.
     */
    private boolean isChecked = false;

    private String businessType;
    private String activityType;
    private String supplierName;
    private String orderedNumber;
    private String quoteRemark;
    private String partId;
    private String salePrice;
    private String ptPriceNoTax;
    private String referenceType;
    private String partsOe;
    private String damagePrice;
    private String ptPrice;
    private String stute;
    private String quotePrice;
    private String number;
    private String damageRemark;
    private String referencePrice;
    private String directQuality;
    private String isNonSpot;
    private String manufacturer;
    private String partsName;
    private String partNum;
    private String supplyCommodity;
    private String platformPrice;
    private String ptPartsName;
    private String quality;
    private String ptPartsOe;
    private String counts;
    private String remark;
    private String totalPtPrice;
    private String totalPtPriceNoTax;
    private String qualityDescription;
    private String newProprietary;//厂商定制件
    private String PlatformPrice1;
    private String partsRemark;
    private String partsAuditStatus;//审核状态
    /**
     * Image entries as PartImage objects. partphotoIds holds bare ID strings, and the two lists
     * are set separately.
     */
    private List<PartImage> partImg;
    /**
     * Defaults to the text "0.00", so a part with no freight set still returns a value.
     * setEstimateFreight can replace it, including with null.
     */
    private String estimateFreight = "0.00";//预计运费
    private List<String> partphotoIds;
    private List<String> certification;


    public String getActivityType() {
        return activityType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public List<String> getCertification() {
        return certification;
    }

    public String getCounts() {
        return counts;
    }

    public String getDamagePrice() {
        return damagePrice;
    }

    public String getDamageRemark() {
        return damageRemark;
    }

    public String getDirectQuality() {
        return directQuality;
    }

    public String getEstimateFreight() {
        return estimateFreight;
    }

    public String getIsNonSpot() {
        return isNonSpot;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getNewProprietary() {
        return newProprietary;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public String getPartId() {
        return partId;
    }

    public List<PartImage> getPartImg() {
        return partImg;
    }

    public String getPartNum() {
        return partNum;
    }

    /**
     * The return type is List<?> although the field is List<String>, so callers receive elements
     * typed as Object and must cast them to use them as strings.
     */
    public List<?> getPartphotoIds() {
        return partphotoIds;
    }

    public String getPartsAuditStatus() {
        return partsAuditStatus;
    }

    public String getPartsName() {
        return partsName;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public String getPartsRemark() {
        return partsRemark;
    }

    public String getPlatformPrice() {
        return platformPrice;
    }

    public String getPlatformPrice1() {
        return PlatformPrice1;
    }

    /**
     * profit is declared further down, after the accessors; Java lets methods refer to fields
     * declared later in the class.
     */
    public String getProfit() {
        return profit;
    }

    public String getPtPartsName() {
        return ptPartsName;
    }

    public String getPtPartsOe() {
        return ptPartsOe;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public String getPtPriceNoTax() {
        return ptPriceNoTax;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityDescription() {
        return qualityDescription;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Returns the stored object as is, or null if setStoreInfoBean was never called.
     */
    public StoreInfoBean getStoreInfoBean() {
        return storeInfoBean;
    }

    public String getStute() {
        return stute;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyCommodity() {
        return supplyCommodity;
    }

    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    public String getTotalPtPriceNoTax() {
        return totalPtPriceNoTax;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCertification(List<String> certification) {
        this.certification = certification;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setDamagePrice(String damagePrice) {
        this.damagePrice = damagePrice;
    }

    public void setDamageRemark(String damageRemark) {
        this.damageRemark = damageRemark;
    }

    public void setDirectQuality(String directQuality) {
        this.directQuality = directQuality;
    }

    public void setEstimateFreight(String estimateFreight) {
        this.estimateFreight = estimateFreight;
    }

    public void setIsNonSpot(String isNonSpot) {
        this.isNonSpot = isNonSpot;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNewProprietary(String newProprietary) {
        this.newProprietary = newProprietary;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartImg(List<PartImage> partImg) {
        this.partImg = partImg;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    public void setPartsAuditStatus(String partsAuditStatus) {
        this.partsAuditStatus = partsAuditStatus;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public void setPlatformPrice(String platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setPlatformPrice1(String platformPrice1) {
        // No "this." is needed here: the field is named PlatformPrice1 with a capital P, so the
        // parameter platformPrice1 does not hide it.
        PlatformPrice1 = platformPrice1;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setPtPartsName(String ptPartsName) {
        this.ptPartsName = ptPartsName;
    }

    public void setPtPartsOe(String ptPartsOe) {
        this.ptPartsOe = ptPartsOe;
    }

    public void setPtPrice(String ptPrice) {
        this.ptPrice = ptPrice;
    }

    public void setPtPriceNoTax(String ptPriceNoTax) {
        this.ptPriceNoTax = ptPriceNoTax;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQualityDescription(String qualityDescription) {
        this.qualityDescription = qualityDescription;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        this.storeInfoBean = storeInfoBean;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyCommodity(String supplyCommodity) {
        this.supplyCommodity = supplyCommodity;
    }

    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
        this.totalPtPriceNoTax = totalPtPriceNoTax;
    }

    /**
     * 是否选中
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Only changes the selection flag; no other field or method here depends on it except
        // toString, which prints it.
        isChecked = checked;
    }

    /**
     * An ordinary instance field despite being declared after the accessors. It is null until
     * setProfit is called and is not printed by toString.
     */
    private String profit;

    /**
     * Null until setStoreInfoBean is called, and not printed by toString.
     */
    private StoreInfoBean storeInfoBean;//供应商门店信息

    @Override
    public String toString() {
        // Builds a debug string from a fixed subset of fields. businessType, activityType,
        // partImg, estimateFreight, partsAuditStatus, newProprietary, profit and storeInfoBean are
        // not printed. A null String field prints as the text null inside the quotes, for example
        // partId='null'. A null list prints as partphotoIds=null.
        return "BBYPPartBean{" +
                "isChecked=" + isChecked +
                ", supplierName='" + supplierName + '\'' +
                ", orderedNumber='" + orderedNumber + '\'' +
                ", quoteRemark='" + quoteRemark + '\'' +
                ", partId='" + partId + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", ptPriceNoTax='" + ptPriceNoTax + '\'' +
                ", referenceType='" + referenceType + '\'' +
                ", partsOe='" + partsOe + '\'' +
                ", damagePrice='" + damagePrice + '\'' +
                ", ptPrice='" + ptPrice + '\'' +
                ", stute='" + stute + '\'' +
                ", quotePrice='" + quotePrice + '\'' +
                ", number='" + number + '\'' +
                ", damageRemark='" + damageRemark + '\'' +
                ", referencePrice='" + referencePrice + '\'' +
                ", directQuality='" + directQuality + '\'' +
                ", isNonSpot='" + isNonSpot + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", partsName='" + partsName + '\'' +
                ", partNum='" + partNum + '\'' +
                ", partphotoIds=" + partphotoIds +
                ", certification=" + certification +
                ", supplyCommodity='" + supplyCommodity + '\'' +
                ", platformPrice='" + platformPrice + '\'' +
                ", ptPartsName='" + ptPartsName + '\'' +
                ", quality='" + quality + '\'' +
                ", ptPartsOe='" + ptPartsOe + '\'' +
                ", counts='" + counts + '\'' +
                ", remark='" + remark + '\'' +
                ", totalPtPrice='" + totalPtPrice + '\'' +
                ", totalPtPriceNoTax='" + totalPtPriceNoTax + '\'' +
                ", qualityDescription='" + qualityDescription + '\'' +
                '}';
    }

    /**
     * Static nested class, so unlike OrderBean's inner beans it can be created without an
     * enclosing instance. Its only constructor needs both values, and no no-argument constructor
     * is declared.
     */
    public static class PartImage implements Serializable{
        /**
         * The fields are public, so besides the getters and setters, code can read and change them
         * directly.
         */
        public String photoId;
        public String photoType;

        public PartImage(String photoId, String photoType) {
            this.photoId = photoId;
            this.photoType = photoType;
        }

        public String getPhotoId() {
            return photoId;
        }

        /**
         * Returns photoType; setPhotpType below writes the same field.
         */
        public String getPhotpType() {
            return photoType;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setPhotpType(String photoType) {
            this.photoType = photoType;
        }

    }
}
