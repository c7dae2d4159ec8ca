/*
 * Carries the query filters, paging values and caller identity for a translation scoring request
 * as a plain bean. Each setter stores its argument unchanged and each getter returns it, so no
 * field is checked, trimmed or derived from another.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 
 * <b>类名称</b>：EvalTranslationRequest<br/>
 * <b>类描述</b>：翻译平分请求类<br/>
 */
public class EvalTranslationRequest extends BaseDTO {
	/**
	 * Every String field is null until its setter is called, and nothing here turns null into an
	 * empty value.
	 */
	private String comCode; // 用户归属机构
	private String cityCode; // 经办地市
	private String districtCode; // 经办地区
	private String factoryCode; // 厂牌代码
	private String factoryName; // 厂牌名称
	private String keyWord; // 关键词（查询）
	/**
	 * These are primitive ints, so an unset page number or page size reads as 0 rather than null.
	 * Any reader that treats 0 as missing must supply its own default.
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

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	/**
	 * There is no range check here, so zero or negative values are stored as given.
	 */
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
