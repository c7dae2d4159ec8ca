/*
 * Holds a VIN with its status, candidate vehicles and a list of questions with answers.
 * VehicleBean is an inner class whose only constructor takes fifteen arguments, so building one
 * needs an enclosing VinBean and all fifteen values, while Question is a static nested class that
 * stands alone. Each vehicle carries descriptive strings, public standard brand and series fields,
 * and seven boolean flags that start false and change only through their setters.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class VinBean implements Serializable {
	private List<VehicleBean> vehicles;
	/**
	 * status is text; nothing here interprets it.
	 */
	private String status;
	private String vin;

	/**
	 * Exposed as getQuestionList and setQuestionList, so accessor-based binding names it
	 * questionList while field-based binding uses jyVinQuestionVoList.
	 */
	private List<Question> jyVinQuestionVoList;

	public List<Question> getQuestionList() {
		return jyVinQuestionVoList;
	}

	public void setQuestionList(List<Question> questionList) {
		this.jyVinQuestionVoList = questionList;
	}

	public String getStatus() {
		return status;
	}

	public List<VehicleBean> getVehicles() {
		return vehicles;
	}

	public String getVin() {
		return vin;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVehicles(List<VehicleBean> vehicles) {
		this.vehicles = vehicles;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public class VehicleBean implements Serializable{
		private String carKind;
		private String carKindName;
		/**
		 * carLevelCode and carLevelName are public and have no accessors here, so code reads and
		 * writes them directly.
		 */
		public String carLevelCode;
		public String carLevelName;
		private String carType;
		private String groupId;
		private String isEpc;
		/**
		 * Public, yet also reachable through getIsExact and setIsExact; direct writes and setter
		 * writes land on the same field.
		 */
		public String isExact;
		private String ansFlag;
		private String selectFlag;
		private String brandNo;
		private String familyId;
		/**
		 * vehicleColor is set by the constructor and by its setter, and is separate from the
		 * iscarcolor flag.
		 */
		private String vehicleColor;
		private String vehicleNo;
		private String vehicleCode;
		private String remark;
		private String powerType;
		private String supCode;

		/**
		 * Sets fifteen fields in argument order. All parameters are Strings, so swapping two
		 * arguments still compiles but stores values in the wrong fields. Every other string, such
		 * as carKind, groupId, supCode and the standard fields, stays null, and the flags stay
		 * false. Because this is the only constructor, the class has no no-argument constructor.
		 */
		public VehicleBean(String brandCode, String brandName, String familyName, String groupName, String vehicleId, String vehicleName, String displacement, String yearPattern, String gearboxType, String supplyOil, String fuelJetType, String engineModel, String drivenType, String remark, String vehicleColor) {
			
			// brandCode and the other targets are declared at the bottom of the class; Java allows
			// this because fields are members wherever they appear in the text.
			this.brandCode = brandCode;
			this.brandName = brandName;
			this.familyName = familyName;
			this.groupName = groupName;
			this.vehicleId = vehicleId;
			this.vehicleName = vehicleName;
			this.displacement = displacement;
			this.yearPattern = yearPattern;
			this.gearboxType = gearboxType;
			this.supplyOil = supplyOil;
			this.fuelJetType = fuelJetType;
			this.engineModel = engineModel;
			this.drivenType = drivenType;
			this.remark = remark;
			this.vehicleColor = vehicleColor;
		}

		/**
		 * Field initializers like this run before the constructor body even though they are
		 * declared after it, so all seven flags are false on a fresh instance.
		 */
		private boolean iscarcolor=false;

		public boolean isIscarcolor() {
			return iscarcolor;
		}

		public void setIscarcolor(boolean iscarcolor) {
			this.iscarcolor = iscarcolor;
		}

		public boolean isIscarmotor() {
			return iscarmotor;
		}

		public void setIscarmotor(boolean iscarmotor) {
			this.iscarmotor = iscarmotor;
		}

		public boolean isIssupplyoil() {
			return issupplyoil;
		}

		public void setIssupplyoil(boolean issupplyoil) {
			this.issupplyoil = issupplyoil;
		}

		public boolean isIscaroil() {
			return iscaroil;
		}

		public void setIscaroil(boolean iscaroil) {
			this.iscaroil = iscaroil;
		}

		public boolean isIscardrive() {
			return iscardrive;
		}

		public void setIscardrive(boolean iscardrive) {
			this.iscardrive = iscardrive;
		}

		public boolean isIscargearbox() {
			return iscargearbox;
		}

		public void setIscargearbox(boolean iscargearbox) {
			this.iscargearbox = iscargearbox;
		}

		public boolean isIscarremark() {
			return iscarremark;
		}

		public void setIscarremark(boolean iscarremark) {
			this.iscarremark = iscarremark;
		}

		/**
		 * The six remaining flags are declared after their accessors; like iscarcolor, they start
		 * false.
		 */
		private boolean iscarmotor=false;
		private boolean issupplyoil=false;
		private boolean iscaroil=false;
		private boolean iscardrive=false;
		private boolean iscargearbox=false;
		private boolean iscarremark=false;

		public String getStandardBrandCode() {
			return standardBrandCode;
		}

		public void setStandardBrandCode(String standardBrandCode) {
			this.standardBrandCode = standardBrandCode;
		}

		/**
		 * The four standard brand and series fields are public and also have accessors, so both
		 * paths write the same value.
		 */
		public String standardBrandCode;

		public String getStandardBrandName() {
			return standardBrandName;
		}

		public void setStandardBrandName(String standardBrandName) {
			this.standardBrandName = standardBrandName;
		}

		public String standardBrandName;

		public String getStandardVehseriCode() {
			return standardVehseriCode;
		}

		public void setStandardVehseriCode(String standardVehseriCode) {
			this.standardVehseriCode = standardVehseriCode;
		}

		public String standardVehseriCode;

		public String getStandardVehseriName() {
			return standardVehseriName;
		}

		public void setStandardVehseriName(String standardVehseriName) {
			this.standardVehseriName = standardVehseriName;
		}

		public String standardVehseriName;

		public String getVehicleColor() {
			return vehicleColor;
		}

		public void setVehicleColor(String vehicleColor) {
			this.vehicleColor = vehicleColor;
		}

		public String getAnsFlag() {
			return ansFlag;
		}

		public String getBrandCode() {
			return brandCode;
		}

		public String getBrandName() {
			return brandName;
		}

		public String getBrandNo() {
			return brandNo;
		}

		public String getCarKind() {
			return carKind;
		}

		public String getCarKindName() {
			return carKindName;
		}

		public String getCarType() {
			return carType;
		}

		public String getDisplacement() {
			return displacement;
		}

		public String getDrivenType() {
			return drivenType;
		}

		public String getEngineModel() {
			return engineModel;
		}

		public String getFamilyName() {
			return familyName;
		}

		public String getFuelJetType() {
			return fuelJetType;
		}

		public String getGearboxType() {
			return gearboxType;
		}

		public String getGroupId() {
			return groupId;
		}

		public String getGroupName() {
			return groupName;
		}

		public String getIsEpc() {
			return isEpc;
		}

		public String getIsExact() {
			return isExact;
		}

		public String getPowerType() {
			return powerType;
		}

		public String getRemark() {
			return remark;
		}

		public String getSelectFlag() {
			return selectFlag;
		}

		public String getSupCode() {
			return supCode;
		}

		public String getSupplyOil() {
			return supplyOil;
		}

		/**
		 * Returns vehicleId, which the constructor and setVehicleId write; accessor-based tools
		 * list the read side under the name vehicIeld.
		 */
		public String getVehicIeld() {
			return vehicleId;
		}

		public String getVehicleCode() {
			return vehicleCode;
		}

		public String getVehicleName() {
			return vehicleName;
		}

		public String getVehicleNo() {
			return vehicleNo;
		}

		public String getYearPattern() {
			return yearPattern;
		}

		public void setAnsFlag(String ansFlag) {
			this.ansFlag = ansFlag;
		}

		public void setBrandCode(String brandCode) {
			this.brandCode = brandCode;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public void setBrandNo(String brandNo) {
			this.brandNo = brandNo;
		}

		public void setCarKind(String carKind) {
			this.carKind = carKind;
		}

		public void setCarKindName(String carKindName) {
			this.carKindName = carKindName;
		}

		public void setCarType(String carType) {
			this.carType = carType;
		}

		public void setDisplacement(String displacement) {
			this.displacement = displacement;
		}

		public void setDrivenType(String drivenType) {
			this.drivenType = drivenType;
		}

		public void setEngineModel(String engineModel) {
			this.engineModel = engineModel;
		}

		public void setFamilyName(String familyName) {
			this.familyName = familyName;
		}

		public void setFuelJetType(String fuelJetType) {
			this.fuelJetType = fuelJetType;
		}

		public void setGearboxType(String gearboxType) {
			this.gearboxType = gearboxType;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public void setGroupName(String groupName) {
			this.groupName = groupName;
		}

		public void setIsEpc(String isEpc) {
			this.isEpc = isEpc;
		}

		public void setIsExact(String isExact) {
			this.isExact = isExact;
		}

		public void setPowerType(String powerType) {
			this.powerType = powerType;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setSelectFlag(String selectFlag) {
			this.selectFlag = selectFlag;
		}

		public void setSupCode(String supCode) {
			this.supCode = supCode;
		}

		public void setSupplyOil(String supplyOil) {
			this.supplyOil = supplyOil;
		}

		public void setVehicleId(String vehicleId) {
			this.vehicleId = vehicleId;
		}

		public void setVehicleCode(String vehicleCode) {
			this.vehicleCode = vehicleCode;
		}

		public void setVehicleName(String vehicleName) {
			this.vehicleName = vehicleName;
		}

		public void setVehicleNo(String vehicleNo) {
			this.vehicleNo = vehicleNo;
		}

		public void setYearPattern(String yearPattern) {
			this.yearPattern = yearPattern;
		}

		/**
		 * Fields filled by the constructor, declared after all methods; each holds the text
		 * exactly as given, with no trimming or checks.
		 */
		private String brandCode;
		private String brandName;
		private String familyName;
		private String groupName;
		private String vehicleId;
		private String vehicleName;
		private String displacement;
		private String yearPattern;
		private String gearboxType;
		private String supplyOil;
		private String fuelJetType;
		private String engineModel;
		private String drivenType;
	}
	
	/**
	 * Static nested, so it can be built as new VinBean.Question() without a VinBean; all four
	 * fields are strings that default to null.
	 */
	public static class Question implements Serializable {
		private String answerConent;
		private String answerValue;
		private String question;
		/**
		 * yesFlag is text, so compare it with equals rather than treating it as a boolean.
		 */
		private String yesFlag;

		public String getAnswerConent() {
			return answerConent;
		}

		public String getAnswerValue() {
			return answerValue;
		}

		public String getQuestion() {
			return question;
		}

		public String getYesFlag() {
			return yesFlag;
		}

		public void setAnswerConent(String answerConent) {
			this.answerConent = answerConent;
		}

		public void setAnswerValue(String answerValue) {
			this.answerValue = answerValue;
		}

		public void setQuestion(String question) {
			this.question = question;
		}

		public void setYesFlag(String yesFlag) {
			this.yesFlag = yesFlag;
		}
	}
}
