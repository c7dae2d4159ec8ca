/*
 * Bundles the vehicle and loss-case identifiers with a list of RelevanceItem entries into one
 * request object; the accessors only store and return the given values.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * 请求《关联材料工时》信息
 */
public class RelevanceRequest extends BaseDTO {

	/**
	 * 车辆类型
	 */
	private String carType;

	/**
	 * 定损单号
	 */
	private String defLossNo;

	/**
	 * Holds the list reference passed to setItems, not a copy. It is null rather than empty until
	 * set, so readers must check for null before iterating.
	 */
	private List<RelevanceItem> items;

	/**
	 * 供应商编码
	 */
	private String supCode;

	/**
	 * 供应商车型编码
	 */
	private String supModelCode;

	/**
	 * 车架号
	 */
	private String vin;

	public String getCarType() {
		return carType;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public List<RelevanceItem> getItems() {
		return items;
	}

	public String getSupCode() {
		return supCode;
	}

	public String getSupModelCode() {
		return supModelCode;
	}

	public String getVin() {
		return vin;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public void setItems(List<RelevanceItem> items) {
		this.items = items;
	}

	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	public void setSupModelCode(String supModelCode) {
		this.supModelCode = supModelCode;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}
}
