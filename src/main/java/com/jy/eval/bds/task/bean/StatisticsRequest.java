/*
 * Wraps a list of StatisticsInfo entries for one request. The setter keeps the caller's list
 * reference, so later changes to that list show through here.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.bds.table.model.StatisticsInfo;

import java.util.List;

public class StatisticsRequest {

	private List<StatisticsInfo> operationList;

	public List<StatisticsInfo> getOperationList() {
		return operationList;
	}

	public void setOperationList(List<StatisticsInfo> operationList) {
		this.operationList = operationList;
	}


}
