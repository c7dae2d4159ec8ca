/*
 * Describes one item of a related-items request by operation, relation type and standard code, all
 * Strings that stay null until set.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 请求《关联材料工时》信息
 */
public class RelevanceItem extends BaseDTO {

	private String operation;

	/**
	 * The outer RelevanceBean has no field of this name, though its nested RepairBean has one.
	 */
	private String relationType;

	private String standardCode;

	public String getOperation() {
		return operation;
	}

	public String getRelationType() {
		return relationType;
	}

	public String getStandardCode() {
		return standardCode;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public void setStandardCode(String standardCode) {
		this.standardCode = standardCode;
	}
}
