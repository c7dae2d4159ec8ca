/*
 * Holds the list of damage records returned by a search, each a serializable inner bean of text
 * fields. Three getters fall back between two fields: getDamagePartsInfo prefers partsName,
 * getLicenseNo prefers carNo and getSubmitTime prefers updateTime. Each returns the other field
 * only when the preferred one is null or empty. The matching setters write only the fallback
 * fields, and the preferred fields have no setters, so they can only be filled by something that
 * writes fields directly.
 */
package com.syririx.jiaanpei.model.bean;

import android.text.TextUtils;

import com.syririx.jiaanpei.model.bean.hubei.GetDetailResponse;

import java.io.Serializable;
import java.util.List;

public class SearchLicenseNoBean implements Serializable {

    private List<DamagesBean> damages;

    public List<DamagesBean> getDamages() {
        return damages;
    }

    public void setDamages(List<DamagesBean> damages) {
        this.damages = damages;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its enclosing
     * SearchLicenseNoBean, which is written along with it when serialized. It can only be
     * constructed through an outer instance, for example outer.new DamagesBean().
     */
    public class DamagesBean implements Serializable {

        private String activityType;
        private String auditStatus;
        private String brandName;
        private String carType;
        private String changeStatus;
        private String channelName;
        private String confirmOfferCommodity;
        private String damageId;
        private String damagePartsInfo;
        private String damagePartsNum;
        private String damagePerson;
        private String enquiryModel;
        private String infoId;
        private String licenseNo;
        private String sheetId;
        private String status;
        private String submitTime;
        private String type;
        private String assistStatus;
        private String infoAssistId;
        private String partsName;
        private String carNo;
        private String updateTime;

        /**
         * Assist status codes are two-digit strings, so compare them with equals against
         * getAssistStatus rather than with ==.
         */
        public static final String ASSIST_STATUS_DEFAULT = "00";
        public static final String ASSIST_STATUS_PENDING = "01";
        public static final String ASSIST_STATUS_RECALL = "02";
        public static final String ASSIST_STATUS_DONE = "03";
        /* 标记附属 */
        private GetDetailResponse.SubmitState submitState;


        public String getActivityType() {
            return activityType;
        }

        public String getAssistStatus() {
            return assistStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarType() {
            return carType;
        }

        public String getChangeStatus() {
            return changeStatus;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getConfirmOfferCommodity() {
            return confirmOfferCommodity;
        }

        public String getDamageId() {
            return damageId;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so partsName "" with damagePartsInfo
         * "bumper" gives "bumper", and partsName "door" wins whatever damagePartsInfo holds. A
         * name made only of spaces counts as present and is returned.
         */
        public String getDamagePartsInfo() {
            if(!TextUtils.isEmpty(partsName)){
                return partsName;
            }else{
                return damagePartsInfo;
            }
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public String getInfoAssistId() {
            return infoAssistId;
        }

        public String getInfoId() {
            return infoId;
        }

        /**
         * A carNo of null falls through to licenseNo; when both are empty the result is licenseNo
         * as stored, which may itself be null or "".
         */
        public String getLicenseNo() {
            if(!TextUtils.isEmpty(carNo)){
                return carNo;
            }else{
                return licenseNo;
            }
        }

        public String getSheetId() {
            return sheetId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored reference, which is null until setSubmitState is called.
         */
        public GetDetailResponse.SubmitState getSubmitState() {
            return submitState;
        }

        /**
         * Because setSubmitTime writes only submitTime, calling it has no visible effect here
         * while updateTime holds a non-empty value.
         */
        public String getSubmitTime() {
            if(!TextUtils.isEmpty(updateTime)){
                return updateTime;
            }else{
                return submitTime;
            }
        }

        public String getType() {
            return type;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setConfirmOfferCommodity(String confirmOfferCommodity) {
            this.confirmOfferCommodity = confirmOfferCommodity;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setSheetId(String sheetId) {
            this.sheetId = sheetId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubmitState(GetDetailResponse.SubmitState submitState) {
            this.submitState = submitState;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
