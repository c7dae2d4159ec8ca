/*
 * Carries the result of one related-items lookup: two untyped Object slots, an operation string, a
 * list of RepairInfo entries and a standard code, each with a plain getter and setter. The nested
 * static RepairBean is a flat record that puts the top-level group fields, the child-group fields
 * and per-repair fields into one object. No method here validates, copies or derives anything.
 * Setters store the given reference and getters return that same reference, so a list passed to
 * setRepair stays shared with the caller.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class RelevanceBean extends BaseDTO{

	/**
	 * 低碳辅料
	 */
	private Object lowCarbon;

	/**
	 * 材料
	 */
	private Object material;

	/**
	 * 作业
	 */
	private String operation;

	/**
	 * 工时
	 */
	private List<RepairInfo> repair;

	private String standardCode;

	/**
	 * Declared as Object, so the concrete type is whatever the producer stored. Callers must check
	 * or cast before use, and get null if nothing was ever set.
	 */
	public Object getLowCarbon() {
		return lowCarbon;
	}

	public Object getMaterial() {
		return material;
	}

	public String getOperation() {
		return operation;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller alter this bean's content; it
	 * is null when setRepair was never called.
	 */
	public List<RepairInfo> getRepair() {
		return repair;
	}

	public String getStandardCode() {
		return standardCode;
	}

	public void setLowCarbon(Object lowCarbon) {
		this.lowCarbon = lowCarbon;
	}

	public void setMaterial(Object material) {
		this.material = material;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setRepair(List<RepairInfo> repair) {
		this.repair = repair;
	}

	public void setStandardCode(String standardCode) {
		this.standardCode = standardCode;
	}

	/**
	 * Static, so it can be built without an enclosing RelevanceBean. It holds the fields of
	 * RepairFirstTree and RepairChildTree side by side with repair code, name, damage level,
	 * remark and relation data.
	 */
	public static class RepairBean{

		private String bbGroupCode;

		private String childGroupCode;

		private String childGroupName;

		private String childGroupOrder;

		private String isLeaf;

		private String operateRelation;

		private String relationType;

		private String repairCode;

		private String repairDamageLevel;

		private String repairGroupCode;

		private String repairGroupName;

		/**
		 * Held as an int, so it reads 0 when never set, whereas the String childGroupOrder reads
		 * null.
		 */
		private int repairGroupOrder;

		private String repairName;

		private String repairRemark;

		public String getBbGroupCode() {
			return bbGroupCode;
		}

		public String getChildGroupCode() {
			return childGroupCode;
		}

		public String getChildGroupName() {
			return childGroupName;
		}

		public String getChildGroupOrder() {
			return childGroupOrder;
		}

		public String getIsLeaf() {
			return isLeaf;
		}

		public String getOperateRelation() {
			return operateRelation;
		}

		public String getRelationType() {
			return relationType;
		}

		public String getRepairCode() {
			return repairCode;
		}

		public String getRepairDamageLevel() {
			return repairDamageLevel;
		}

		public String getRepairGroupCode() {
			return repairGroupCode;
		}

		public String getRepairGroupName() {
			return repairGroupName;
		}

		public int getRepairGroupOrder() {
			return repairGroupOrder;
		}

		public String getRepairName() {
			return repairName;
		}

		public String getRepairRemark() {
			return repairRemark;
		}

		public void setBbGroupCode(String bbGroupCode) {
			this.bbGroupCode = bbGroupCode;
		}

		public void setChildGroupCode(String childGroupCode) {
			this.childGroupCode = childGroupCode;
		}

		public void setChildGroupName(String childGroupName) {
			this.childGroupName = childGroupName;
		}

		public void setChildGroupOrder(String childGroupOrder) {
			this.childGroupOrder = childGroupOrder;
		}

		public void setIsLeaf(String isLeaf) {
			this.isLeaf = isLeaf;
		}

		public void setOperateRelation(String operateRelation) {
			this.operateRelation = operateRelation;
		}

		public void setRelationType(String relationType) {
			this.relationType = relationType;
		}

		public void setRepairCode(String repairCode) {
			this.repairCode = repairCode;
		}

		public void setRepairDamageLevel(String repairDamageLevel) {
			this.repairDamageLevel = repairDamageLevel;
		}

		public void setRepairGroupCode(String repairGroupCode) {
			this.repairGroupCode = repairGroupCode;
		}

		public void setRepairGroupName(String repairGroupName) {
			this.repairGroupName = repairGroupName;
		}

		public void setRepairGroupOrder(int repairGroupOrder) {
			this.repairGroupOrder = repairGroupOrder;
		}

		public void setRepairName(String repairName) {
			this.repairName = repairName;
		}

		public void setRepairRemark(String repairRemark) {
			this.repairRemark = repairRemark;
		}
	}

}
