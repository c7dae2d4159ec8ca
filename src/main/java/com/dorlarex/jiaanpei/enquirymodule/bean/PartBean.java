/*
 * A plain data holder for one part line in an enquiry. It carries the part's identity, quantities,
 * several price and quality strings, photo references and an optional supplier store snapshot.
 * Every value is stored and returned exactly as set through its getter/setter pair, and no method
 * parses, validates or cross-checks fields. The class, its nested PartImage and StoreInfoBean all
 * implement Serializable, so a whole part object and its store can be written by Java
 * serialization if the List instances assigned to it are serializable too. toString dumps a subset
 * of the fields for logging.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import java.io.Serializable;
import java.util.List;

public class PartBean implements Serializable {

    /**
     * Prices, quantities and status codes below are all held as String, so any text is accepted,
     * including null or an empty string; callers that compute with them must parse the values and
     * handle failures themselves.
     */
    private String isNonSpot;//是否急速
    private String stute;//零件状态
    private String quality;//配件品质
    private String qualityDescription;//质量描述
    private List<String> certification;
    private String manufacturer;//生产厂家
    private String partId;     //零件Id
    private String partsName; //零件名称
    private String partsRemark; //零件备注
    private String platformPrice; //零件平台价
    private String partNum; //零件数量
    private String salePrice; //销售单价
    private String orderedNumber; //可定数量
    private String quotePrice; //报价单价
    private String supplierName; //供应商简称
    private String quoteRemark; //报价备注
    private String referenceType; //参考数据类型
    /**
     * counts, number and partNum each have their own getter and setter and nothing links them, so
     * setting one quantity leaves the other two at their previous values.
     */
    private String counts; //零件数量
    private String number; //零件数量
    private String partsAuditStatus; //零件审核状态
    private String partsOe; //零件OE
    private String newProprietary;
    private String remark; //备注
    private String supplyCommodity;
    /**
     * partphotoIds keeps bare photo id strings, while partImg further down keeps PartImage pairs
     * of id and type; the two lists are independent and neither is filled from the other.
     */
    private List<String> partphotoIds;   //图片ids
    private String referencePrice;
    /**
     * Selection flag that starts false for every new instance and changes only through setChecked.
     */
    private boolean isChecked = false;
    private String damagePrice;
    private String damageRemark;
    /**
     * Nested supplier store data; its own supplierName is separate from this class's supplierName
     * field, and nothing here keeps the two in step.
     */
    private StoreInfoBean storeInfoBean;
    private String profit;//收益
    /**
     * Starts as "0.00" rather than null, so a bean whose freight was never set still yields a
     * printable amount; setEstimateFreight can still replace it with null.
     */
    private String estimateFreight = "0.00";//预估运费
    /**
     * Stored as given; nothing in this class derives the totals from ptPrice, ptPriceNoTax or any
     * quantity.
     */
    private String totalPtPrice;//平台总价(含税）
    private String totalPtPriceNoTax;//平台总价(不含税）

    private String businessType;

    private String activityType;


    private String directQuality;//配件品质
    private String ptPrice;//平台价
    private String ptPriceNoTax;//不含税平台价
    /**
     * ptPartsName and ptPartsOe sit beside partsName and partsOe as separate fields; setting one
     * pair does not fill the other.
     */
    private String ptPartsName;//标准零件名称
    private String ptPartsOe;//标准零件OE
    /**
     * Upper-case field with its own accessor pair getPlatformPrice1/setPlatformPrice1, distinct
     * from platformPrice and ptPrice; all three price fields are independent.
     */
    private String PlatformPrice1;
    private List<PartImage> partImg;//图片

    /**
     * Static nested pair of a photo id and a photo type, so it can be created without a PartBean;
     * its fields are public and can be read or assigned directly as well as through the accessors.
     */
    public static class PartImage implements Serializable {
        public String photoId;
        public String photoType;

        /**
         * Only constructor, so every PartImage needs both values up front, and either may be null.
         */
        public PartImage(String photoId, String photoType) {
            this.photoId = photoId;
            this.photoType = photoType;
        }

        public String getPhotoId() {
            return photoId;
        }

        /**
         * Accessors for photoType use the spelling Photp, so code looking for getPhotoType will
         * not find them.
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
     * Returns the list typed as List<?> while the setter takes List<String>; callers reading
     * elements through this getter get Object and must cast back to String.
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

    /**
     * Returns the selection flag; false until setChecked(true) is called.
     */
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

    /**
     * Overwrites the "0.00" default; passing null makes getEstimateFreight return null afterwards.
     */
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

    /**
     * Keeps the caller's list object itself, so adding to or clearing that list afterwards changes
     * what this bean holds; the other list setters behave the same way.
     */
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

    /**
     * Stores the reference, not a copy, so later changes to that StoreInfoBean are visible through
     * getStoreInfoBean.
     */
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
     * Builds a single-line dump of most fields for logging; partsRemark, newProprietary,
     * storeInfoBean, profit, estimateFreight, businessType, activityType, PlatformPrice1 and
     * partImg are left out, so their values never show up in it.
     */
    @Override
    public String toString() {
        // The output starts with the label BBYPPartBean, string fields are wrapped in single
        // quotes and null fields print as null; list fields print through their own toString
        // without quotes.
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
