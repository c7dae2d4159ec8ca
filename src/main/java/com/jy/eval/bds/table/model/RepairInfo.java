/*
 * A mutable data carrier with no logic of its own. Every field is private and is read or written
 * only through a matching getter and setter, or through one of the two constructors. Nothing here
 * validates, computes or links one field to another, so prices, sums, flags and remarks hold
 * exactly what callers last stored. State is per instance only, and no call order is required. A
 * caller that uses the long constructor must still call setters for the fields that constructor
 * does not take.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * Inherits whatever fields and behaviour BaseDTO supplies and adds Serializable, so instances can
 * be written by Java object serialization as long as every non-transient field value is
 * serializable too.
 */
public class RepairInfo extends BaseDTO implements Serializable {
    /**
     * Deserialization compares this fixed value with the one in the stream. Keeping it at 1L while
     * fields change lets older streams still load, with new fields defaulted. Changing it makes
     * such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and mbId are Long wrappers, so they can be null. Unboxing a null one into a long, for
     * example long k = getId(), throws NullPointerException.
     */
    private Long id;
    private Long mbId;
    private String registNo;
    private String defLossNo;
    private String repairName;
    private String repairCode;
    private String repairGroupName;
    private String repairGroupCode;
    private String repairDamageLevel;
    private String repairRemark;
    private String bbGroupCode;
    private String operateRelation;
    private String supPartId;
    private String supPartCode;
    private String supPartName;
    /**
     * isAdded, isNewAdd and isLeaf are flags kept as Strings rather than booleans, so tests on
     * them must compare text with equals, and null is a third possible state. isLeaf is not taken
     * by the long constructor.
     */
    private String isAdded;
    private String isNewAdd;
    private String isLeaf;
    /**
     * A primitive int, so it defaults to 0 and can never be null. An unset serial number cannot be
     * told apart from a real 0.
     */
    private int serialNo;
    private String manHourFlag;
    private String repairGroup;
    private String evalDamageLevel;
    private String stdRepairName;
    private String stdRepairCode;
    private String handAddFlag;
    private String assPriceType;
    private String assDamageLevel;
    /**
     * The amounts and rates below are primitive doubles. They default to 0.0, so "not given" and
     * "zero" look the same. They carry binary rounding: for example, 0.1 + 0.2 is stored as
     * 0.30000000000000004. No range is enforced, so negative values or NaN are kept as given.
     */
    private double assDiscount;
    private double assItemDiscount;
    private double assPrice;
    private double assRepairSum;
    private String assState;
    private String assRemark;
    private String evalPriceType;
    private double evalLocalPrice;
    private String locRepairPhase;
    private double evalRefPrice;
    private double evalItemDiscount;
    private double evalDiscount;
    private double evalPrice;
    private double evalRepairSum;
    /**
     * Held separately from evalRepairSum. Nothing in this class copies one into the other or keeps
     * them in step.
     */
    private double evalRepairSumFirst;
    private String evalState;
    private String evalRemark;
    private String evalOpinion;
    private String evalDelFlag;
    private double otherRate;
    private String paintType;
    private String refPartId;
    private String refRepairId;
    private String extendFlag;
    /**
     * The only field with an initializer. It applies before either constructor body runs, so the
     * no-arg constructor leaves it at "0", while the long constructor overwrites it with its
     * argument, even when that argument is null.
     */
    private String mbDelFlag = "0";
    private String createBy;
    private String updateBy;
    /**
     * Timestamps are plain Strings, stored without parsing or any format check. Ordering them as
     * text matches time order only if every value uses the same fixed-width layout.
     */
    private String createTime;
    private String updateTime;
    private String updateType;
    /**
     * Raw text kept apart from remarkHistory. Setting either one leaves the other untouched, so
     * any conversion between them happens outside this class.
     */
    private String remarkJsonStr;
    private String factoryRatioCode;
    private String factoryRatioName;
    private String marketRatioCode;
    private String marketRatioName;
    /**
     * Stored only. No setter or constructor here checks evalPrice, assPrice or any sum against
     * this value.
     */
    private double priceCeiling;
    
    /**
     * An int, unlike childGroupOrder, which is a String. Sorting by the two therefore behaves
     * differently.
     */
    private int repairGroupOrder;
    private String childGroupCode;
    private String childGroupName;
    /**
     * Compared as text, orders sort character by character: "10" comes before "9", because '1' is
     * less than '9'.
     */
    private String childGroupOrder;
    private String addLink;
    /**
     * A reference to another object. Java serialization writes it along with this record, so the
     * object it points to must itself be serializable, or writing the record throws
     * NotSerializableException.
     */
    private DefLossRemarkHistoryVo remarkHistory;
    private String relationType;
	private String needSave;
	private String sectionCode;
	private String positionCode;
    
    
    /**
     * After this constructor, every reference field is null and every number is 0 or 0.0, with
     * mbDelFlag the only exception at "0". The record is meant to be filled in through setters.
     */
    public RepairInfo(){}

    /**
     * Arguments are matched by position and many neighbours share the String or double type, so
     * swapping two of them still compiles and silently stores values in the wrong fields. The
     * parameters follow field order but skip isLeaf, repairGroupOrder, childGroupCode,
     * childGroupName, childGroupOrder, remarkHistory and relationType, which keep null or 0 until
     * their setters are called.
     */
    public RepairInfo(Long id, Long mbId, String registNo, String defLossNo, String repairName, String repairCode, String repairGroupName, String repairGroupCode, String repairDamageLevel, String repairRemark, String bbGroupCode, String operateRelation, String supPartId, String supPartCode, String supPartName, String isAdded, String isNewAdd, int serialNo, String manHourFlag, String repairGroup, String evalDamageLevel, String stdRepairName, String stdRepairCode, String handAddFlag, String assPriceType, String assDamageLevel, double assDiscount, double assItemDiscount, double assPrice, double assRepairSum, String assState, String assRemark, String evalPriceType, double evalLocalPrice, String locRepairPhase, double evalRefPrice, double evalItemDiscount, double evalDiscount, double evalPrice, double evalRepairSum, double evalRepairSumFirst, String evalState, String evalRemark, String evalOpinion, String evalDelFlag, double otherRate, String paintType, String refPartId, String refRepairId, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String remarkJsonStr, String factoryRatioCode, String factoryRatioName, String marketRatioCode, String marketRatioName, double priceCeiling, String addLink, String needSave, String sectionCode, String positionCode) {
        this.id = id;
        this.mbId = mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.repairName = repairName;
        this.repairCode = repairCode;
        this.repairGroupName = repairGroupName;
        this.repairGroupCode = repairGroupCode;
        this.repairDamageLevel = repairDamageLevel;
        this.repairRemark = repairRemark;
        this.bbGroupCode = bbGroupCode;
        this.operateRelation = operateRelation;
        this.supPartId = supPartId;
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.serialNo = serialNo;
        this.manHourFlag = manHourFlag;
        this.repairGroup = repairGroup;
        this.evalDamageLevel = evalDamageLevel;
        this.stdRepairName = stdRepairName;
        this.stdRepairCode = stdRepairCode;
        this.handAddFlag = handAddFlag;
        this.assPriceType = assPriceType;
        this.assDamageLevel = assDamageLevel;
        this.assDiscount = assDiscount;
        this.assItemDiscount = assItemDiscount;
        this.assPrice = assPrice;
        this.assRepairSum = assRepairSum;
        this.assState = assState;
        this.assRemark = assRemark;
        this.evalPriceType = evalPriceType;
        this.evalLocalPrice = evalLocalPrice;
        this.locRepairPhase = locRepairPhase;
        this.evalRefPrice = evalRefPrice;
        this.evalItemDiscount = evalItemDiscount;
        this.evalDiscount = evalDiscount;
        this.evalPrice = evalPrice;
        this.evalRepairSum = evalRepairSum;
        this.evalRepairSumFirst = evalRepairSumFirst;
        this.evalState = evalState;
        this.evalRemark = evalRemark;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.otherRate = otherRate;
        this.paintType = paintType;
        this.refPartId = refPartId;
        this.refRepairId = refRepairId;
        this.extendFlag = extendFlag;
        // Replaces the "0" default from the field initializer with whatever the caller passed.
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.remarkJsonStr = remarkJsonStr;
        this.factoryRatioCode = factoryRatioCode;
        this.factoryRatioName = factoryRatioName;
        this.marketRatioCode = marketRatioCode;
        this.marketRatioName = marketRatioName;
        this.priceCeiling = priceCeiling;
        this.addLink = addLink;
        this.needSave = needSave;
        this.sectionCode = sectionCode;
        this.positionCode = positionCode;
    }

    /**
     * Getters return the stored field directly, with no defaulting. A reference field that was
     * never set comes back as null.
     */
    public Long getId() {
        return id;
    }

    public Long getMbId() {
        return mbId;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getRepairName() {
        return repairName;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getRepairDamageLevel() {
        return repairDamageLevel;
    }

    public String getRepairRemark() {
        return repairRemark;
    }

    public String getBbGroupCode() {
        return bbGroupCode;
    }

    public String getOperateRelation() {
        return operateRelation;
    }

    public String getSupPartId() {
        return supPartId;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    /**
     * Because this getter is named getIsAdded rather than isAdded, bean tools see a property
     * called "isAdded", and the same applies to isNewAdd and isLeaf.
     */
    public String getIsAdded() {
        return isAdded;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    /**
     * Returns 0 when the record was built without a serial number.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public String getManHourFlag() {
        return manHourFlag;
    }

    public String getRepairGroup() {
        return repairGroup;
    }

    public String getEvalDamageLevel() {
        return evalDamageLevel;
    }

    public String getStdRepairName() {
        return stdRepairName;
    }

    public String getStdRepairCode() {
        return stdRepairCode;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public String getAssPriceType() {
        return assPriceType;
    }

    public String getAssDamageLevel() {
        return assDamageLevel;
    }

    /**
     * Returned exactly as stored, with no rounding or scaling. The same holds for every double
     * getter here.
     */
    public double getAssDiscount() {
        return assDiscount;
    }

    public double getAssItemDiscount() {
        return assItemDiscount;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public double getAssRepairSum() {
        return assRepairSum;
    }

    public String getAssState() {
        return assState;
    }

    public String getAssRemark() {
        return assRemark;
    }

    public String getEvalPriceType() {
        return evalPriceType;
    }

    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public String getLocRepairPhase() {
        return locRepairPhase;
    }

    public double getEvalRefPrice() {
        return evalRefPrice;
    }

    public double getEvalItemDiscount() {
        return evalItemDiscount;
    }

    public double getEvalDiscount() {
        return evalDiscount;
    }

    public double getEvalPrice() {
        return evalPrice;
    }

    /**
     * Not derived from evalPrice or the discounts. It returns whatever the constructor or
     * setEvalRepairSum last stored, even if those inputs have changed since.
     */
    public double getEvalRepairSum() {
        return evalRepairSum;
    }

    public double getEvalRepairSumFirst() {
        return evalRepairSumFirst;
    }

    public String getEvalState() {
        return evalState;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public String getEvalOpinion() {
        return evalOpinion;
    }

    public String getEvalDelFlag() {
        return evalDelFlag;
    }

    public double getOtherRate() {
        return otherRate;
    }

    public String getPaintType() {
        return paintType;
    }

    public String getRefPartId() {
        return refPartId;
    }

    public String getRefRepairId() {
        return refRepairId;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    /**
     * Returns "0" for records made with the no-arg constructor and never passed to setMbDelFlag.
     * Otherwise it returns the last value given.
     */
    public String getMbDelFlag() {
        return mbDelFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    /**
     * Returns the text unparsed. Whether it holds valid JSON depends only on what was stored.
     */
    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    public String getFactoryRatioCode() {
        return factoryRatioCode;
    }

    public String getFactoryRatioName() {
        return factoryRatioName;
    }

    public String getMarketRatioCode() {
        return marketRatioCode;
    }

    public String getMarketRatioName() {
        return marketRatioName;
    }

    /**
     * 0.0 here may mean either "never set" or a real ceiling of zero, because the field is
     * primitive.
     */
    public double getPriceCeiling() {
        return priceCeiling;
    }

    /**
     * Setters store the argument as given. None rejects null, empty text or out-of-range numbers,
     * and none updates any other field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public void setRepairDamageLevel(String repairDamageLevel) {
        this.repairDamageLevel = repairDamageLevel;
    }

    public void setRepairRemark(String repairRemark) {
        this.repairRemark = repairRemark;
    }

    public void setBbGroupCode(String bbGroupCode) {
        this.bbGroupCode = bbGroupCode;
    }

    public void setOperateRelation(String operateRelation) {
        this.operateRelation = operateRelation;
    }

    public void setSupPartId(String supPartId) {
        this.supPartId = supPartId;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setManHourFlag(String manHourFlag) {
        this.manHourFlag = manHourFlag;
    }

    public void setRepairGroup(String repairGroup) {
        this.repairGroup = repairGroup;
    }

    public void setEvalDamageLevel(String evalDamageLevel) {
        this.evalDamageLevel = evalDamageLevel;
    }

    public void setStdRepairName(String stdRepairName) {
        this.stdRepairName = stdRepairName;
    }

    public void setStdRepairCode(String stdRepairCode) {
        this.stdRepairCode = stdRepairCode;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public void setAssPriceType(String assPriceType) {
        this.assPriceType = assPriceType;
    }

    public void setAssDamageLevel(String assDamageLevel) {
        this.assDamageLevel = assDamageLevel;
    }

    public void setAssDiscount(double assDiscount) {
        this.assDiscount = assDiscount;
    }

    public void setAssItemDiscount(double assItemDiscount) {
        this.assItemDiscount = assItemDiscount;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    public void setAssRepairSum(double assRepairSum) {
        this.assRepairSum = assRepairSum;
    }

    public void setAssState(String assState) {
        this.assState = assState;
    }

    public void setAssRemark(String assRemark) {
        this.assRemark = assRemark;
    }

    public void setEvalPriceType(String evalPriceType) {
        this.evalPriceType = evalPriceType;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public void setLocRepairPhase(String locRepairPhase) {
        this.locRepairPhase = locRepairPhase;
    }

    public void setEvalRefPrice(double evalRefPrice) {
        this.evalRefPrice = evalRefPrice;
    }

    public void setEvalItemDiscount(double evalItemDiscount) {
        this.evalItemDiscount = evalItemDiscount;
    }

    public void setEvalDiscount(double evalDiscount) {
        this.evalDiscount = evalDiscount;
    }

    /**
     * Changing the price here does not recompute evalRepairSum. Callers that rely on both must set
     * each one.
     */
    public void setEvalPrice(double evalPrice) {
        this.evalPrice = evalPrice;
    }

    public void setEvalRepairSum(double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    public void setEvalRepairSumFirst(double evalRepairSumFirst) {
        this.evalRepairSumFirst = evalRepairSumFirst;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public void setEvalOpinion(String evalOpinion) {
        this.evalOpinion = evalOpinion;
    }

    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public void setOtherRate(double otherRate) {
        this.otherRate = otherRate;
    }

    public void setPaintType(String paintType) {
        this.paintType = paintType;
    }

    public void setRefPartId(String refPartId) {
        this.refPartId = refPartId;
    }

    public void setRefRepairId(String refRepairId) {
        this.refRepairId = refRepairId;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    /**
     * Passing null removes the "0" default, and getMbDelFlag then returns null.
     */
    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public void setFactoryRatioCode(String factoryRatioCode) {
        this.factoryRatioCode = factoryRatioCode;
    }

    public void setFactoryRatioName(String factoryRatioName) {
        this.factoryRatioName = factoryRatioName;
    }

    public void setMarketRatioCode(String marketRatioCode) {
        this.marketRatioCode = marketRatioCode;
    }

    public void setMarketRatioName(String marketRatioName) {
        this.marketRatioName = marketRatioName;
    }

    /**
     * Storing a ceiling does not clamp any price already held in this record.
     */
    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

	/**
	 * Stays 0 for records built with either constructor until this setter runs, because neither
	 * constructor assigns it.
	 */
	public int getRepairGroupOrder() {
		return repairGroupOrder;
	}

	public void setRepairGroupOrder(int repairGroupOrder) {
		this.repairGroupOrder = repairGroupOrder;
	}

	public String getChildGroupCode() {
		return childGroupCode;
	}

	/**
	 * Like the other child group fields, this is set only here. The long constructor leaves it
	 * null.
	 */
	public void setChildGroupCode(String childGroupCode) {
		this.childGroupCode = childGroupCode;
	}

	public String getChildGroupName() {
		return childGroupName;
	}

	public void setChildGroupName(String childGroupName) {
		this.childGroupName = childGroupName;
	}

	public String getChildGroupOrder() {
		return childGroupOrder;
	}

	/**
	 * Accepts any text, including non-numeric values. No conversion to a number takes place here.
	 */
	public void setChildGroupOrder(String childGroupOrder) {
		this.childGroupOrder = childGroupOrder;
	}

	public String getAddLink() {
		return addLink;
	}

	public void setAddLink(String addLink) {
		this.addLink = addLink;
	}

	/**
	 * Returns the stored reference itself, not a copy, so the caller and this record share the
	 * same object.
	 */
	public DefLossRemarkHistoryVo getRemarkHistory() {
		return remarkHistory;
	}

	/**
	 * Keeps the passed reference rather than a copy. Null is accepted and clears the link.
	 */
	public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
		this.remarkHistory = remarkHistory;
	}

	public String getRelationType() {
		return relationType;
	}

	/**
	 * Only this setter assigns relationType. Both constructors leave it null.
	 */
	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public String getNeedSave() {
		return needSave;
	}

	/**
	 * A String flag like the others, so comparisons must be on text and null is possible.
	 */
	public void setNeedSave(String needSave) {
		this.needSave = needSave;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	/**
	 * isLeaf can only be given a value through this setter.
	 */
	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Static, so it needs no instance. It always returns the class constant 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
