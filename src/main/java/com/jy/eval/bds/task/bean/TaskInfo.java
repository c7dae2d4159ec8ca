/*
 * Describes one task row returned to the caller. It holds claim identifiers, review and scoring
 * statuses each paired with a display name, update times, brand and supplier model data, and an
 * optional list of further loss entries of the same type. Values move in and out only through the
 * two constructors and the plain getters and setters. None of these validate input or keep one
 * field consistent with another.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * <b>类名称</b>：TaskInfo<br/>
 * <b>类描述</b>：任务所需的返回提交参数:简化后<br/>
 */
public class TaskInfo extends BaseDTO {
	private String assHandlerCode; // 二核经办人
	/**
	 * Each status code here is a separate value from its matching Name field. Setting the code
	 * leaves the name untouched, so both must be set together to stay consistent.
	 */
	private String assOneStatus; // 一核状态
	private String assOneStatusName; // 一核状态名
	/**
	 * This is a primitive double, so it reads 0.0 when never set and cannot show a missing total
	 * as null.
	 */
	private double assTotalSum; // 二核金额总计
	private String assTwoStatus; // 二核状态
	private String assTwoStatusName; // 二核状态名
	/**
	 * Times and dates in this class are kept as strings with no parsing, so their format is
	 * whatever the producer wrote.
	 */
	private String assUpdateTime; // 二核提交时间
	private String brandImage; // 品牌培训图
	private String currentLink; // 当前环节
	private String currentLinkName; // 当前环节名
	/**
	 * The flag is a free String, and the setter does not restrict it to Y or N.
	 */
	private String directSupplyFlag; // 直接供料标志(Y-是,N-不是)
	private String directSupplyFlagName; // 直接供料标志名
	/**
	 * Nests TaskInfo inside TaskInfo, so one entry can carry several loss records. Each nested
	 * entry can hold its own lossList, so the structure has no fixed depth. It is null until set.
	 */
	private List<TaskInfo> lossList; // 多损信息
	private String defLossNo; // 第几次定损
	private String businessType; // 业务类型
	private String evalOneStatus; // 单证审核状态
	private String evalOneStatusName; // 单证审核状态名
	private String evalTwoStatus; // 平分回复状态
	private String evalTwoStatusName; // 平分回复状态名
	private String evalUpdateTime; // 平分回复时间
	private String factoryCode; // 厂牌代码
	private String factoryName; // 厂牌名称
	private String licenseNo; // 车牌号码
	private String registDate; // 登录时间
	private String registNo; // 报案号
	private String supCode; // 供应商代码
	private String supModelCode; // 供应商车型代码
	private String supModelName; // 供应商车型名称

	/**
	 * Fills only the report number, loss number, business type and first review status. Every
	 * other String stays null, assTotalSum stays 0.0 and lossList stays null.
	 */
	public TaskInfo(String registNo, String defLossNo, String businessType, String assOneStatus) {
		this.registNo = registNo;
		this.defLossNo = defLossNo;
		this.businessType = businessType;
		this.assOneStatus = assOneStatus;
	}

	/**
	 * Leaves every field at its default so the object can be filled through setters afterwards.
	 */
	public TaskInfo() {

	}

	public String getAssHandlerCode() {
		return assHandlerCode;
	}

	public String getAssOneStatus() {
		return assOneStatus;
	}

	public String getAssOneStatusName() {
		return assOneStatusName;
	}

	public double getAssTotalSum() {
		return assTotalSum;
	}

	public String getAssTwoStatus() {
		return assTwoStatus;
	}

	public String getAssTwoStatusName() {
		return assTwoStatusName;
	}

	public String getAssUpdateTime() {
		return assUpdateTime;
	}

	public String getBrandImage() {
		return brandImage;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getCurrentLink() {
		return currentLink;
	}

	public String getCurrentLinkName() {
		return currentLinkName;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public String getDirectSupplyFlag() {
		return directSupplyFlag;
	}

	public String getDirectSupplyFlagName() {
		return directSupplyFlagName;
	}

	public String getEvalOneStatus() {
		return evalOneStatus;
	}

	public String getEvalOneStatusName() {
		return evalOneStatusName;
	}

	public String getEvalTwoStatus() {
		return evalTwoStatus;
	}

	public String getEvalTwoStatusName() {
		return evalTwoStatusName;
	}

	public String getEvalUpdateTime() {
		return evalUpdateTime;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public List<TaskInfo> getLossList() {
		return lossList;
	}

	public String getRegistDate() {
		return registDate;
	}

	public String getRegistNo() {
		return registNo;
	}

	public String getSupCode() {
		return supCode;
	}

	public String getSupModelCode() {
		return supModelCode;
	}

	public String getSupModelName() {
		return supModelName;
	}

	public void setAssHandlerCode(String assHandlerCode) {
		this.assHandlerCode = assHandlerCode;
	}

	public void setAssOneStatus(String assOneStatus) {
		this.assOneStatus = assOneStatus;
	}

	public void setAssOneStatusName(String assOneStatusName) {
		this.assOneStatusName = assOneStatusName;
	}

	/**
	 * Any double is accepted, including negative values and NaN.
	 */
	public void setAssTotalSum(double assTotalSum) {
		this.assTotalSum = assTotalSum;
	}

	public void setAssTwoStatus(String assTwoStatus) {
		this.assTwoStatus = assTwoStatus;
	}

	public void setAssTwoStatusName(String assTwoStatusName) {
		this.assTwoStatusName = assTwoStatusName;
	}

	public void setAssUpdateTime(String assUpdateTime) {
		this.assUpdateTime = assUpdateTime;
	}

	public void setBrandImage(String brandImage) {
		this.brandImage = brandImage;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setCurrentLink(String currentLink) {
		this.currentLink = currentLink;
	}

	public void setCurrentLinkName(String currentLinkName) {
		this.currentLinkName = currentLinkName;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public void setDirectSupplyFlag(String directSupplyFlag) {
		this.directSupplyFlag = directSupplyFlag;
	}

	public void setDirectSupplyFlagName(String directSupplyFlagName) {
		this.directSupplyFlagName = directSupplyFlagName;
	}

	public void setEvalOneStatus(String evalOneStatus) {
		this.evalOneStatus = evalOneStatus;
	}

	public void setEvalOneStatusName(String evalOneStatusName) {
		this.evalOneStatusName = evalOneStatusName;
	}

	public void setEvalTwoStatus(String evalTwoStatus) {
		this.evalTwoStatus = evalTwoStatus;
	}

	public void setEvalTwoStatusName(String evalTwoStatusName) {
		this.evalTwoStatusName = evalTwoStatusName;
	}

	public void setEvalUpdateTime(String evalUpdateTime) {
		this.evalUpdateTime = evalUpdateTime;
	}

	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list
	 * appear in this object. getLossList hands back that same reference.
	 */
	public void setLossList(List<TaskInfo> lossList) {
		this.lossList = lossList;
	}

	public void setRegistDate(String registDate) {
		this.registDate = registDate;
	}

	public void setRegistNo(String registNo) {
		this.registNo = registNo;
	}

	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	public void setSupModelCode(String supModelCode) {
		this.supModelCode = supModelCode;
	}

	public void setSupModelName(String supModelName) {
		this.supModelName = supModelName;
	}

}
