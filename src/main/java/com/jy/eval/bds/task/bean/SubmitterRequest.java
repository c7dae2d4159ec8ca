/*
 * Holds the same eleven fields as EvalTranslationRequest: organisation and region codes, brand
 * filters, a search keyword, paging values, and the caller's user code, group and type. Each field
 * has a getter and setter that pass values through unchanged.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class SubmitterRequest extends BaseDTO {
	/**
	 * Every String field is null until its setter runs.
	 */
	private String comCode; // 用户归属机构
	private String cityCode; // 经办地市
	private String districtCode; // 经办地区
	private String factoryCode; // 厂牌代码
	private String factoryName; // 厂牌名称
	private String keyWord; // 关键词（查询）
	/**
	 * As ints these default to 0 when never set, and the setters accept any value, including
	 * negatives.
	 */
	private int pageNo; // 当前页
	private int pageSize; // 分页条数
	private String userCode; // 登录用户code
	private String userGroup; // 用户工作组
	private String userType; // 用户类型

	public String getCityCode() {
		return cityCode;
	}

	public String getComCode() {
		return comCode;
	}
	
	public String getDistrictCode() {
		return districtCode;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public String getUserType() {
		return userType;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	/**
	 * The keyword is stored exactly as passed, with no trimming or case change, so any matching
	 * rules belong to whoever reads it.
	 */
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

}
