/*
 * Carries the target of a handover for one loss number. This covers the destination city and
 * organisation, each as a code and a name, plus the receiving handler's code, name and phone
 * number. The fields are private and reach callers only through plain getters and setters.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 
 * <b>类名称</b>：TurnOverRequest<br/>
 * <b>类描述</b>：移交请求<br/>
 */
public class TurnOverRequest extends BaseDTO {
	private String defLossNo; // 定损单号
	/**
	 * Codes and names are stored independently, so setting a code does not update its name.
	 * Callers must set both to keep them matching.
	 */
	private String evalCityCode; // 移交地市代码
	private String evalCityName; // 移交地市名称
	private String evalComCode; // 移交机构代码
	private String evalComName; // 移交机构名称
	private String handlerCode; // 移交经办人代码
	private String handlerName; // 移交经办人名称
	/**
	 * The phone number is kept as a String with no format check.
	 */
	private String handlerTel; // 移交手机号码

	public String getDefLossNo() {
		return defLossNo;
	}

	public String getEvalCityCode() {
		return evalCityCode;
	}

	public String getEvalCityName() {
		return evalCityName;
	}

	public String getEvalComCode() {
		return evalComCode;
	}

	public String getEvalComName() {
		return evalComName;
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public String getHandlerTel() {
		return handlerTel;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public void setEvalCityCode(String evalCityCode) {
		this.evalCityCode = evalCityCode;
	}

	public void setEvalCityName(String evalCityName) {
		this.evalCityName = evalCityName;
	}

	public void setEvalComCode(String evalComCode) {
		this.evalComCode = evalComCode;
	}

	public void setEvalComName(String evalComName) {
		this.evalComName = evalComName;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = handlerCode;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}

	public void setHandlerTel(String handlerTel) {
		this.handlerTel = handlerTel;
	}

}
