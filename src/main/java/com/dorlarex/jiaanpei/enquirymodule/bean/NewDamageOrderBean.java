/*
 * Holds one damage order record as plain mutable state. A NewDamageOrderBean wraps a single
 * DamageBean, which carries vehicle and case identifiers, status strings, money and count values
 * kept as text, photo id lists, and nested lists of parts and OrderBean purchase orders. No method
 * computes or checks anything: each getter returns its field and each setter overwrites it, so
 * nulls, empty strings and unparsed numbers pass through unchanged. DamageBean is a non-static
 * inner class, so every DamageBean instance is tied to an enclosing NewDamageOrderBean.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import com.syririx.common.bean.enquirymodule.PartBenByDetials;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives the version from the
 * class shape; adding, removing or retyping a member changes it, and earlier Java-serialized
 * copies then fail to read back with InvalidClassException.
 */
public class NewDamageOrderBean implements Serializable {

    /**
     * Null until setDamage is called; getDamage hands back the same DamageBean object, so edits
     * made through it change this wrapper's data.
     */
    private DamageBean damage;

    public DamageBean getDamage() {
        return damage;
    }

    /**
     * Passing null clears the wrapped record; no check is made.
     */
    public void setDamage(DamageBean damage) {
        this.damage = damage;
    }

    /**
     * Non-static, so code outside the outer class creates one as outer.new DamageBean(). Java
     * serialization of a DamageBean also writes its enclosing NewDamageOrderBean, whose damage
     * field may point back to it; serialization handles that cycle by reference.
     */
    public class DamageBean implements Serializable {

        private String infoId;
        private String registNo;
        private String licenseNo;
        private String auditStatus;
        /**
         * Counts and amounts such as this one, offerNum, offerSumPrice, amountTimeFee and
         * manageFee are kept as String, so callers must parse them and handle null, empty or
         * non-numeric text themselves; nothing here converts or validates.
         */
        private String damagePartsNum;
        private String brandName;
        private String vin;
        /**
         * damageId and damageNo are separate String fields, each with its own accessor pair, and
         * nothing here keeps them consistent.
         */
        private String damageId;
        private String channelName;
        private String trainName;
        private String status;
        private String typeName;
        /**
         * Both supply lists hold PartBenByDetials from the common package, while parts below uses
         * this package's PartBean, so a list of one element type cannot be assigned to a field of
         * the other.
         */
        private List<PartBenByDetials> supplyCommodityParts;//在线订货零件
        private List<PartBenByDetials> supplyNoCommodityParts;//零件申报
        private List<PartBean> parts;//定损零件
        /**
         * Each element is a full OrderBean with its own nested parts, packets and schedules, so
         * one DamageBean can carry a deep object graph.
         */
        private List<OrderBean> orders;//采购订单
        /**
         * A flag stored as free text; no code here maps it to a boolean, so its accepted values
         * are decided by whoever reads it.
         */
        private String isClaim;
        private String repairFactoryCode;//修复厂代码
        private String repairFactoryName;//修复厂名称
        private String remark;//定损备注
        private String damageUserID;//维修计划员
        /**
         * damageUserID and damagePerson are separate fields with independent setters; updating one
         * leaves the other as it was.
         */
        private String damagePerson;//维修计划员
        private String returnMsg;//修复厂驳回原因
        private String offerNum;//报价次数
        private String offerSumPrice;//报价总金额
        private String amountTimeFee;//送修收费金额
        private String damageNo;//定损单号
        private List<String> licensePhotoIds;//行驶证照片
        private List<String> carPhotoIds;//车辆原始照片
        private List<String> carFrontPhotoIds;//车辆正面照片
        private List<String> carBackPhotoIds;//车辆反面照片
        private List<String> carBadyPhotoIds;//车身照片
        private String dispatchLong;//调度时长
        private String consignLong;//发货时长
        /**
         * The child factory code and name are set independently of repairFactoryCode and
         * repairFactoryName; nothing links a child pair to its parent pair.
         */
        private String chirdrenRepairFactoryCode;//子修复厂代码
        private String chirdrenRepairFactoryName;//子修复厂名称
        private String changeStatus;//改派信息
        private String returnReason;//改派原因
        private String allReturnMsg;//所有未通过的原因
        /**
         * CARTYPE and carType below are two distinct fields whose names differ only in case, read
         * by getCARTYPE and getCarType respectively; setting one never fills the other.
         */
        private String CARTYPE;
        private String damageConstructor;//定损员姓名
        private String carType;//车型信息
        private String manageFee;//管理费

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        /**
         * channelName has no setter in this class, so it is null on a freshly constructed bean and
         * keeps whatever value it receives by other means.
         */
        public String getChannelName() {
            return channelName;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * List getters and setters pass the reference through without copying: a list given to a
         * setter and later changed by its caller changes this bean as well, and a null list stays
         * null.
         */
        public List<PartBenByDetials> getSupplyCommodityParts() {
            return supplyCommodityParts;
        }

        public void setSupplyCommodityParts(List<PartBenByDetials> supplyCommodityParts) {
            this.supplyCommodityParts = supplyCommodityParts;
        }

        public List<PartBenByDetials> getSupplyNoCommodityParts() {
            return supplyNoCommodityParts;
        }

        public void setSupplyNoCommodityParts(List<PartBenByDetials> supplyNoCommodityParts) {
            this.supplyNoCommodityParts = supplyNoCommodityParts;
        }

        public List<PartBean> getParts() {
            return parts;
        }

        public void setParts(List<PartBean> parts) {
            this.parts = parts;
        }

        public List<OrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getDamageUserID() {
            return damageUserID;
        }

        public void setDamageUserID(String damageUserID) {
            this.damageUserID = damageUserID;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
        }

        public String getOfferSumPrice() {
            return offerSumPrice;
        }

        public void setOfferSumPrice(String offerSumPrice) {
            this.offerSumPrice = offerSumPrice;
        }

        public String getAmountTimeFee() {
            return amountTimeFee;
        }

        public void setAmountTimeFee(String amountTimeFee) {
            this.amountTimeFee = amountTimeFee;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        /**
         * The photo lists hold id strings only, not image data, and each of the five lists is set
         * and read independently.
         */
        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }

        public List<String> getCarPhotoIds() {
            return carPhotoIds;
        }

        public void setCarPhotoIds(List<String> carPhotoIds) {
            this.carPhotoIds = carPhotoIds;
        }

        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getConsignLong() {
            return consignLong;
        }

        public void setConsignLong(String consignLong) {
            this.consignLong = consignLong;
        }

        public String getChirdrenRepairFactoryCode() {
            return chirdrenRepairFactoryCode;
        }

        public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
            this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
        }

        public String getChirdrenRepairFactoryName() {
            return chirdrenRepairFactoryName;
        }

        public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
            this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        }

        public String getChangeStatus() {
            return changeStatus;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getAllReturnMsg() {
            return allReturnMsg;
        }

        public void setAllReturnMsg(String allReturnMsg) {
            this.allReturnMsg = allReturnMsg;
        }

        public String getCARTYPE() {
            return CARTYPE;
        }

        public void setCARTYPE(String CARTYPE) {
            this.CARTYPE = CARTYPE;
        }

        public String getDamageConstructor() {
            return damageConstructor;
        }

        public void setDamageConstructor(String damageConstructor) {
            this.damageConstructor = damageConstructor;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }
        public String getManageFee(){
            return this.manageFee;
        }

        public void setManageFee(String manageFee)
        {
            this.manageFee = manageFee;
        }
    }
}
