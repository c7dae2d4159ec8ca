/*
 * Serializable response wrapping a list of damage-record entries, each held as a DamagesBean of
 * string fields with getters and setters. Three getters choose between two fields. They return an
 * alternate field when it holds text and the plain field otherwise. So a value given to a setter
 * can be hidden by a field that setter never touches.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.response;

import android.text.TextUtils;

import com.syririx.common.bean.GetDetailResponse;

import java.io.Serializable;
import java.util.List;

public class SearchLicenseNoBean implements Serializable {

	private List<DamagesBean> damages;

	/**
	 * Non-static inner class: each instance needs an enclosing SearchLicenseNoBean, and Java
	 * serialization writes that enclosing object out along with the entry.
	 */
	public class DamagesBean implements Serializable{
		/**
		 * 定损单号
		 */
		private String damageId;

		/**
		 * 受损件
		 */
		private String damagePartsInfo;

		/**
		 * 受损件数量
		 */
		private String damagePartsNum;

		private String damagePerson;

		private String infoId;

		/**
		 * 询比价状态
		 */
		private String status;

		/**
		 * 提交时间
		 */
		private String submitTime;

		/**
		 * 提交状态
		 */
		private GetDetailResponse.SubmitState submitState;

		private String type;

		/**
		 * 询价方式[询价 or 推送]
		 */
		private String enquiryModel;

		/**
		 * 渠道来源
		 */
		private String channelName;
		/**
		 * 辅助中状态
		 */
		private String assistStatus;
		/**
		 * 辅助中id
		 */
		private String infoAssistId;
		/**
		 * 车牌号
		 */
		private String licenseNo;

		/**
		 * 配件名称，非空时作为受损件返回
		 */
		private String partsName;

		/**
		 * 车牌号，非空时优先于licenseNo返回
		 */
		private String carNo;
		/**
		 * 变更标识
		 */
		private String changeStatus;

		/**
		 * 品牌车型
		 */
		private String carType;

		/**
		 * 定损单表ID
		 */
		private String sheetId;

		/**
		 * 车品牌
		 */
		private String brandName;

		private String confirmOfferCommodity;

		/**
		 * 修改时间，非空时作为提交时间返回
		 */
		private String updateTime;

		/**
		 * 活动类型
		 */
		private String activityType;

		/**
		 * 审核状态
		 */
		private String auditStatus;

		/**
		 * 辅助中状态
		 */
		public static final String ASSIST_STATUS_PENDING = "01";
		public static final String ASSIST_STATUS_RECALL = "02";
		public static final String ASSIST_STATUS_DONE = "03";
		public static final String ASSIST_STATUS_DEFAULT = "00";

		public String getActivityType() {
			return activityType;
		}

		public void setActivityType(String activityType) {
			this.activityType = activityType;
		}

		/**
		 * TextUtils.isEmpty treats null and "" alike, so carNo wins only when it has text. When
		 * both are empty, licenseNo comes back unchanged, possibly null. Example: carNo "" and
		 * licenseNo "A1" gives "A1".
		 */
		public String getLicenseNo() {
			if(!TextUtils.isEmpty(carNo)){
				return carNo;
			}
			return licenseNo;
		}

		/**
		 * Writes licenseNo only; getLicenseNo keeps returning carNo while that field is non-empty,
		 * so this value may not be seen.
		 */
		public void setLicenseNo(String licenseNo) {
			this.licenseNo = licenseNo;
		}

		/**
		 * No setter exists for infoAssistId or assistStatus, so code outside this class can read
		 * but not assign them.
		 */
		public String getInfoAssistId() {
			return infoAssistId;
		}

		public String getSheetId() {
			return sheetId;
		}

		public void setSheetId(String sheetId) {
			this.sheetId = sheetId;
		}

		public String getConfirmOfferCommodity() {
			return confirmOfferCommodity;
		}

		public void setConfirmOfferCommodity(String confirmOfferCommodity) {
			this.confirmOfferCommodity = confirmOfferCommodity;
		}

		public String getCarType() {
			return carType;
		}

		public void setCarType(String carType) {
			this.carType = carType;
		}

		public String getBrandName() {
			return brandName;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getChannelName() {
			return channelName;
		}

		public void setChannelName(String channelName) {
			this.channelName = channelName;
		}

		public String getChangeStatus() {
			return changeStatus;
		}

		public void setChangeStatus(String changeStatus) {
			this.changeStatus = changeStatus;
		}

		public String getAssistStatus() {
			return assistStatus;
		}

		public String getDamagePerson() {
			return damagePerson;
		}

		public void setDamagePerson(String damagePerson) {
			this.damagePerson = damagePerson;
		}

		public String getDamagePartsNum() {
			return damagePartsNum;
		}

		public void setDamagePartsNum(String damagePartsNum) {
			this.damagePartsNum = damagePartsNum;
		}

		/**
		 * Same fallback as getLicenseNo: a partsName with text hides damagePartsInfo, and
		 * setDamagePartsInfo cannot change the returned value while partsName is non-empty.
		 */
		public String getDamagePartsInfo() {
			if(!TextUtils.isEmpty(partsName)){
				return partsName;
			}
			return damagePartsInfo;
		}

		public void setDamagePartsInfo(String damagePartsInfo) {
			this.damagePartsInfo = damagePartsInfo;
		}

		public String getEnquiryModel() {
			return enquiryModel;
		}

		public void setEnquiryModel(String enquiryModel) {
			this.enquiryModel = enquiryModel;
		}

		public String getInfoId() {
			return infoId;
		}

		public void setInfoId(String infoId) {
			this.infoId = infoId;
		}

		public String getDamageId() {
			return damageId;
		}

		public void setDamageId(String damageId) {
			this.damageId = damageId;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public GetDetailResponse.SubmitState getSubmitState() {
			return submitState;
		}

		public void setSubmitState(GetDetailResponse.SubmitState submitState) {
			this.submitState = submitState;
		}

		/**
		 * updateTime takes precedence when non-empty; submitTime, as set by setSubmitTime, is
		 * returned only when updateTime is null or empty.
		 */
		public String getSubmitTime() {
			if (!TextUtils.isEmpty(updateTime)) {
				return updateTime;
			}
			return submitTime;
		}

		public void setSubmitTime(String submitTime) {
			this.submitTime = submitTime;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getAuditStatus() {
			return auditStatus;
		}

		public void setAuditStatus(String auditStatus) {
			this.auditStatus = auditStatus;
		}
	}

	/**
	 * Returns the stored list reference itself, which is null until setDamages is called or the
	 * field is filled.
	 */
	public List<DamagesBean> getDamages() {
		return damages;
	}

	public void setDamages(List<DamagesBean> damages) {
		this.damages = damages;
	}
}
