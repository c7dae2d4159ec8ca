/*
 * Holds one part line as a serializable set of strings: identifiers, names and OE text,
 * quantities, several price variants, quality and audit fields, and lists of certification
 * entries, photo ids and PartImage objects. It also keeps two fields with defaults, the isChecked
 * selection flag and the estimateFreight amount, plus a StoreInfoBean reference. Setters store
 * values and list objects as passed and getters return them unchanged, so no parsing or validation
 * happens here. toString prints a fixed subset of the fields.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or retyping a member changes that value and makes streams written
 * with the earlier shape unreadable.
 */
public class PartBean implements Serializable {
    private String partId;
    private String number;
    private String partNum;
    private String partsName;
    private String supplierName;
    private String partsOe;
    private String orderedNumber;
    /**
     * The price fields from here on are strings, and this class does no arithmetic or format
     * check. Callers parse them and must handle null, empty or malformed text.
     */
    private String platformPrice;
    private String remark;
    private String referenceType;
    private String referencePrice;
    private String manufacturer;
    private List<String> certification;
    private String quality;
    private String counts;
    private String stute;
    private String directQuality;
    private String partsRemark;
    private String newProprietary;
    private String supplyCommodity;
    private String profit;
    private String ptPrice;
    private String ptPriceNoTax;
    private String quotePrice;
    private String quoteRemark;
    private String salePrice;
    private String damagePrice;
    private String damageRemark;
    private String isNonSpot;
    private String activityType;
    /**
     * Unlike the other fields, this one is capitalized. setPlatformPrice1 can assign it without
     * this. because its parameter platformPrice1 differs in case and so does not hide the field.
     */
    private String PlatformPrice1;
    private String qualityDescription;
    private String ptPartsName;
    private String ptPartsOe;
    private String partsAuditStatus;
    /**
     * The setter keeps the caller's list object, so later edits to that list are visible through
     * the getter.
     */
    private List<String> partphotoIds;
    private String totalPtPrice;
    private String totalPtPriceNoTax;

    private String businessType;//  业务类型
    private List<PartImage> partImg;

    /**
     * Held by reference, so serializing a PartBean also writes this object. If it is non-null, it
     * must itself be serializable, or writing throws NotSerializableException.
     */
    private StoreInfoBean storeInfoBean;//门店信息
    /**
     * Only this field and estimateFreight have initial values; every other reference field stays
     * null until its setter runs.
     */
    private boolean isChecked = false;//选中状态
    /**
     * A new PartBean reports "0.00" until setEstimateFreight is called, and passing null there
     * replaces the default with null.
     */
    private String estimateFreight = "0.00";//运费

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
     * The field is List<String>, but it is returned as List<?>. Elements read through this view
     * are typed Object, and only null can be added through it.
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

    public boolean isChecked() {
        return isChecked;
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

    /**
     * Changes only this part's selection flag; nothing here updates other parts or any total.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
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
     * Static nested class, so unlike OrderBean's inner types it can be created without an
     * enclosing instance. Only the two-argument constructor exists, so there is no no-argument
     * constructor.
     */
    public static class PartImage implements Serializable {
        /**
         * Assigns both fields from the arguments as given, with no null check.
         */
        public PartImage(String photoId, String photpType) {
            this.photoId = photoId;
            this.photoType = photpType;
        }

        /**
         * Public fields, so they can be read and written directly as well as through the accessors
         * below.
         */
        public String photoId;
        public String photoType;

        public String getPhotoId() {
            return photoId;
        }

        /**
         * The accessor pair uses the spelling photpType, as does the constructor parameter, but
         * both read and write the field photoType.
         */
        public String getPhotpType() {
            return photoType;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setPhotpType(String photpType) {
            this.photoType = photpType;
        }
    }

    /**
     * Builds one line under the label BBYPPartBean. String fields are wrapped in single quotes, so
     * a null partId prints as partId='null'. isChecked, partphotoIds and certification print
     * unquoted, and the lists use their own toString, e.g. certification=[A, B]. businessType,
     * partImg, storeInfoBean, estimateFreight, profit, activityType, PlatformPrice1, partsRemark,
     * newProprietary and partsAuditStatus are not included, and a new field appears only if added
     * here.
     */
    @Override
    public String toString() {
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
}
