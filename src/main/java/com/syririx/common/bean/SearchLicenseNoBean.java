/*
 * Holds the results of a licence-plate search as a list of DamagesBean records, each describing
 * one damage or enquiry record. Three getters pick a preferred field and fall back to another:
 * getLicenseNo prefers carNo over licenseNo, getDamagePartsInfo prefers partsName over
 * damagePartsInfo, and getSubmitTime prefers updateTime over submitTime. The preferred fields have
 * no setters here. The matching setters only write the fallback field and have no visible effect
 * while the preferred field is non-empty.
 */
package com.syririx.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 车牌号查询
 */
public class SearchLicenseNoBean implements Serializable {

    /**
     * Null until set; getDamages returns this list itself rather than a copy.
     */
    private List<DamagesBean> damages;

    public List<DamagesBean> getDamages() {
        return damages;
    }

    public void setDamages(List<DamagesBean> damages) {
        this.damages = damages;
    }

    /**
     * Non-static inner class. Its static String fields are still legal because they are
     * compile-time constants, and they can be read as
     * SearchLicenseNoBean.DamagesBean.ASSIST_STATUS_DONE without an instance.
     */
    public class DamagesBean implements Serializable {

        /**
         * These four codes are the values assistStatus is described as taking. getAssistStatus
         * returns the raw string, so a test written as
         * ASSIST_STATUS_DONE.equals(bean.getAssistStatus()) compares the text and also copes with
         * a null status.
         */
        public static final String ASSIST_STATUS_DEFAULT = "00";
        public static final String ASSIST_STATUS_PENDING = "01";
        public static final String ASSIST_STATUS_RECALL = "02";
        public static final String ASSIST_STATUS_DONE = "03";

        /**
         * 定损单/询价单号
         */
        private String damageId;
        /**
         * 定损单/询价信息id
         */
        private String infoId;
        /**
         * 车牌号
         */
        private String licenseNo;
        /**
         * 车牌号码优先取carNo ，没有再取 licenseNo
         */
        private String carNo;
        /**
         * 汽车品牌 品牌+车系+车型
         */
        private String enquiryModel;
        /**
         * 车品牌
         */
        private String brandName;
        /**
         * 车型
         */
        private String carType;
        /**
         * 定损/询价配件信息(参数格式：数量^配件名称;数量^配件名称)
         */
        private String damagePartsInfo;
        /**
         * 配件，优先于damagePartsInfo
         */
        private String partsName;
        /**
         * 定损/询价配件数量
         */
        private String damagePartsNum;
        /**
         * 提交时间
         */
        private String submitTime;
        /**
         * 更新时间，优先于submitTime
         */
        private String updateTime;
        /**
         * 指定的配件
         */
        private String confirmOfferCommodity;

        /**
         * 询价单的状态
         */
        private String status;
        /**
         * 情形
         */
        private String type;

        /**
         * 维修车辆公司名称
         */
        private String channelName;
        /**
         * 提交协助询价信息功能   询价状态：00-默认 ； 01-待处理；02-重新处理；03-处理完成状态
         */

        private String assistStatus;

        private GetDetailResponse.SubmitState submitState;

        public GetDetailResponse.SubmitState getSubmitState() {
            return submitState;
        }

        public void setSubmitState(GetDetailResponse.SubmitState submitState) {
            this.submitState = submitState;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * 改款状态 1 需要改款 0无需改款
         */
        private String changeStatus;
        /**
         * 定损人
         */
        private String damagePerson;

        /**
         * 询价单位id
         */
        private String sheetId;

        /**
         * 报价类型
         */
        private String activityType;

        private String auditStatus;

        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public String getChangeStatus() {
            return changeStatus;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }


        public String getConfirmOfferCommodity() {
            return confirmOfferCommodity;
        }

        public void setConfirmOfferCommodity(String confirmOfferCommodity) {
            this.confirmOfferCommodity = confirmOfferCommodity;
        }

        /**
         * Reads infoAssistId, declared further down; this class has no setter for it or for
         * assistStatus.
         */
        public String getInfoAssistId() {

            return infoAssistId;
        }

        public String getAssistStatus() {

            return assistStatus;
        }


        /**
         * TextUtils.isEmpty treats null and "" alike, so partsName wins only when it has at least
         * one character. For example, partsName "" with damagePartsInfo "2^X" returns "2^X", while
         * a partsName of " " counts as non-empty and is returned.
         */
        public String getDamagePartsInfo() {
            if (!TextUtils.isEmpty(partsName)) {
                return partsName;
            }
            return damagePartsInfo;
        }

        private String infoAssistId;


        public String getDamageId() {
            return damageId;
        }

        public String getInfoId() {
            return infoId;
        }

        /**
         * Same fallback rule: carNo "A1" returns "A1" whatever licenseNo holds, while a null or ""
         * carNo returns licenseNo, which may itself be null.
         */
        public String getLicenseNo() {
            if (!TextUtils.isEmpty(carNo)) {
                return carNo;
            }
            return licenseNo;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarType() {
            return carType;
        }


        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        /**
         * Returns updateTime whenever it is non-empty, so code that shows or sorts by this value
         * may get the update time rather than the submit time; the string is not parsed here.
         */
        public String getSubmitTime() {
            if (!TextUtils.isEmpty(updateTime)) {
                return updateTime;
            }
            return submitTime;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSheetId(String sheetId) {
            this.sheetId = sheetId;
        }

        public String getSheetId() {
            return sheetId;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
