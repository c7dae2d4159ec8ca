/*
 * Gathers the filters and paging values for a work task query: organisation, business type, brand,
 * status codes, handler codes, and claim and vehicle identifiers. Most fields are public as well
 * as having getters and setters, so code may write them directly without going through a setter.
 * Only threeStatusList is private.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * 
 * <b>类名称</b>：TaskRequest<br/>
 * <b>类描述</b>：工作任务请求类<br/>
 */
public class TaskRequest extends BaseDTO {
	/**
	 * Each String filter starts null. Nothing here distinguishes an unset filter from one
	 * explicitly set to null.
	 */
	public String comCode; // 登录用户归属机构
	public String businessType; // 业务类型
	public String factoryCode; // 厂牌代码
	public String evalOneStatus; // 单证审核状态
	public String assOneStatus; // 一核状态
	public String assHandlerCode; // 二核经办人
	public String handlerCode; // 委托人
	/**
	 * The setter keeps the caller's list reference rather than a copy, and the getter returns that
	 * same reference. It is null when never set.
	 */
	private List<String> threeStatusList; // 状态集合
	public String registNo; // 报案号
	public String defLossNo; // 定损单号
	public String licenseNo; // 车牌号码
	public String vinNo; // 车架号
	/**
	 * As public ints, pageNo and pageSize read 0 when not assigned. Neither direct writes nor the
	 * setters reject zero or negative values.
	 */
	public int pageNo; // 当前页
	public int pageSize; // 分页条数

	/**
	 * Leaves all String fields and the list null and both page values at 0.
	 */
	public TaskRequest() {
	}

	public String getAssHandlerCode() {
		return assHandlerCode;
	}

	public String getAssOneStatus() {
		return assOneStatus;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getComCode() {
		return comCode;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public String getEvalOneStatus() {
		return evalOneStatus;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getRegistNo() {
		return registNo;
	}

	public List<String> getThreeStatusList() {
		return threeStatusList;
	}

	public String getVinNo() {
		return vinNo;
	}

	public void setAssHandlerCode(String assHandlerCode) {
		this.assHandlerCode = assHandlerCode;
	}

	public void setAssOneStatus(String assOneStatus) {
		this.assOneStatus = assOneStatus;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public void setEvalOneStatus(String evalOneStatus) {
		this.evalOneStatus = evalOneStatus;
	}

	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = handlerCode;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRegistNo(String registNo) {
		this.registNo = registNo;
	}

	public void setThreeStatusList(List<String> threeStatusList) {
		this.threeStatusList = threeStatusList;
	}

	public void setVinNo(String vinNo) {
		this.vinNo = vinNo;
	}

}
