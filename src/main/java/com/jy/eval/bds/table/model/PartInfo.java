/*
 * Holds one part record as a mutable, serializable bean: catalog identity and names in the sup-
 * and original- fields, group and standard-part codes, image links, reference prices, two parallel
 * sets of quantity, price, remains, self-pay, sum and state fields prefixed eval and ass, audit
 * strings and UI selection flags. Most members are plain getters and setters over a single field,
 * and all state lives in these fields. The methods with logic are getAssPriceExt and
 * setAssPriceExt, which expose assPrice as a two-decimal string; getStdPartPosit, which turns a
 * digit code into position text; and setOperate, which refills one list instance instead of
 * replacing it. Instances are built either empty, keeping the field defaults, or through the
 * positional constructor that fills most fields at once.
 */
package com.jy.eval.bds.table.model;

import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Because it implements Serializable, every non-static, non-transient field is written with an
 * instance, including the operate list and remarkHistory. Their element types must also be
 * serializable, or writing throws NotSerializableException.
 */
public class PartInfo extends BaseDTO implements Serializable {

	/**
	 * Fixed at 1L, so adding or removing fields still lets older serialized instances load. Absent
	 * fields then take Java defaults rather than their initializers. Changing this value makes
	 * those older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Set only through setNumber and left out of the positional constructor, so it is 0 until a
	 * caller assigns it.
	 */
	private int number;

	/**
	 * Nothing in this class assigns this field: there is no setter and neither constructor fills
	 * it. getStdPartPosit reads it and, while it is null, returns supPartName.
	 */
	private String stdPartPosit;

	/**
	 * These three flags have accessors that drop the is from the property name: isClick/setClick,
	 * isOtherClick/setOtherClick and isEPCClick/setEPCClick. Bean introspection therefore sees
	 * properties named click, otherClick and EPCClick. The positional constructor sets none of
	 * them, so each starts false.
	 */
	private boolean isClick;
	
	private boolean otherClick;
	
	private boolean isEPCClick;
	
	/**
	 * Public and also covered by getRelOperate and setRelOperate; both routes read and write this
	 * same field.
	 */
	public String relOperate;

	private String directSupplyFlag;

	/**
	 * Starts as "0" only under the no-arg constructor. The positional constructor overwrites both
	 * this and mbDelFlag with whatever is passed, null included. Deserializing a stream that lacks
	 * the field leaves it null, because initializers do not run there.
	 */
	private String forceReUse = "0";
	private String mbDelFlag = "0";
	/*核损辅助*/
	private String oriSchemeCode;
	private String assSchemeCode;
	private int assPartAmount;
	/**
	 * Also read and written as text through getAssPriceExt and setAssPriceExt. The plain setter
	 * and the positional constructor store the value unrounded.
	 */
	private double assPrice;
	private String assFitBackFlag;
	private double assRemainsPrice;
	private double assSelfPay;
	private double assPartSum;
	private String assState;
	private String assCheckWaiting;
	private String assRemark;

	/**
	 * Both this and mbId are boxed Long, so they stay null until assigned, unlike the primitive
	 * numeric fields that default to 0. toString prints "null" for them in that case.
	 */
	private Long id;

	private Long mbId;


	private String registNo;

	private String defLossNo;

	/**
	 * Public like the other sup- catalog fields here, so callers can write them directly or
	 * through their setters. Both routes have the same effect, because the setters only assign.
	 */
	public String supPartId;

	public String supPartCode;

	public String supPartName;

	public String supPartPinyin;

	public int supPartOrder;

	public String supOriginalId;

	public String supOriginalCode;

	public String supOriginalShortCode;

	public String supOriginalName;

	public String supOriginalPinyin;

	/**
	 * The only float among the prices; the others are double. It holds about seven significant
	 * digits and widens when mixed with them, e.g. 0.1f becomes 0.10000000149011612 as a double.
	 */
	public float factoryPrice;

	public String partRemark;
	
	public String supPartGroupName;
	
    public String supPartGroupCode;

	public int singleQuantity;
	
	public String supPartPicNo;

	public String partImgUrl;

	public String partSmallImgUrl;
	
	public String isAdjacentPart;
	
	public String operateRelation;
	
	private String isAdded;

	private String isNewAdd;

	private String imageSize;

	/**
	 * One of the five fields toString prints, together with id, mbId, defLossNo and supPartName.
	 */
	private int serialNo;

	private String originalPartId;

	private String originalPartCode;

	private String originalPartName;

	private String originalPartShortCode;

	private String handAddFlag;

	private double msRetailPrice;

	private double marketPrice;

	private double priceCeiling;

	private double remnantRate;

	private double remnantPrice;

	private String evalSchemeCode;

	private int evalPartAmount;

	private double evalPrice;

	private String evalLocalType;

	private double evalLocalPrice;

	private double evalRefPrice;

	private double evalDiscount;

	private double evalItemDiscount;

	private String evalRemark;

	private String evalOpinion;

	private String evalState;

	private double evalSelfPay;

	private String evalFitBackFlag;
	
	private String evalCheckWaiting;

	private double evalRemainsPrice;

	/**
	 * Nothing in this class computes evalPartSum, evalPartSumFirst or assPartSum from amount and
	 * price. Each holds whatever its setter or the constructor was given, so keeping them
	 * consistent is up to callers.
	 */
	private double evalPartSum;
	
	/**
	 * 初定损是计算价格
	 */
	private double evalPartSumFirst;

	private String evalDelFlag;

	private String partGroupCode;
	private String partGroupName;
	private String stdPartCode;
	private String stdPartName;

	private String lossPartImgUrl;
	private String materialType;
	private String isSafePart;
	private String isSameName;

	private String isReplaceName;//是否替换部件

	private String extendFlag;
	private String createBy;
	private String updateBy;
	private String createTime;
	private String updateTime;
	private String updateType;
	private String lowCarbonFlag;
	private String remarkJsonStr;
	private String fitBackCode;
	private String addLink;
	private String needSave;
	private String pointX;
	private String pointY;
    /**
     * Not part of the positional constructor, so it stays null until setRemarkHistory is called.
     */
    private DefLossRemarkHistoryVo remarkHistory;

	/**
	 * Public, so assigning it directly bypasses setOperate and can replace the list instance or
	 * set it to null. setOperate instead keeps the current instance and replaces its contents.
	 */
	public List<OperateRepair> operate;
	/**
	 * Like state and disPartImgUrl below, left out of the positional constructor and filled only
	 * through its setter.
	 */
	private String referenceType;

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    /**
     * Reads the same public field callers may also access directly.
     */
    public String getRelOperate() {
		return relOperate;
	}

	public void setRelOperate(String relOperate) {
		this.relOperate = relOperate;
	}


    /**
     * An int, so it reads 0 until setState is called; no method here interprets its value.
     */
    private int state;

	/**
	 * Separate from partImgUrl, partSmallImgUrl and lossPartImgUrl; no method here copies values
	 * between these image fields.
	 */
	private String disPartImgUrl;

	public String getDisPartImgUrl() {
		return disPartImgUrl;
	}

	public void setDisPartImgUrl(String disPartImgUrl) {
		this.disPartImgUrl = disPartImgUrl;
	}


	public String getAssCheckWaiting() {
		return assCheckWaiting;
	}

	public void setAssCheckWaiting(String assCheckWaiting) {
		this.assCheckWaiting = assCheckWaiting;
	}

	public String getAssFitBackFlag() {
		return assFitBackFlag;
	}

	public void setAssFitBackFlag(String assFitBackFlag) {
		this.assFitBackFlag = assFitBackFlag;
	}

	public String getAssRemark() {
		return assRemark;
	}

	public void setAssRemark(String assRemark) {
		this.assRemark = assRemark;
	}
	
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean isEPCClick() {
		return isEPCClick;
	}

	public void setEPCClick(boolean isEPCClick) {
		this.isEPCClick = isEPCClick;
	}

	public boolean isOtherClick() {
		return otherClick;
	}

	public void setOtherClick(boolean otherClick) {
		this.otherClick = otherClick;
	}

	public String getDirectSupplyFlag() {
		return directSupplyFlag;
	}

	public void setDirectSupplyFlag(String directSupplyFlag) {
		this.directSupplyFlag = directSupplyFlag;
	}

	public String getPartGroupCode() {
		return partGroupCode;
	}

	public void setPartGroupCode(String partGroupCode) {
		this.partGroupCode = partGroupCode;
	}

	public String getPartGroupName() {
		return partGroupName;
	}

	public void setPartGroupName(String partGroupName) {
		this.partGroupName = partGroupName;
	}

	public String getStdPartCode() {
		return stdPartCode;
	}

	public void setStdPartCode(String stdPartCode) {
		this.stdPartCode = stdPartCode;
	}

	public String getStdPartName() {
		return stdPartName;
	}

	public void setStdPartName(String stdPartName) {
		this.stdPartName = stdPartName;
	}

	public String getLossPartImgUrl() {
		return lossPartImgUrl;
	}

	public void setLossPartImgUrl(String lossPartImgUrl) {
		this.lossPartImgUrl = lossPartImgUrl;
	}

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

	public String getIsSafePart() {
		return isSafePart;
	}

	public void setIsSafePart(String isSafePart) {
		this.isSafePart = isSafePart;
	}

	public String getIsSameName() {
		return isSameName;
	}

	public void setIsSameName(String isSameName) {
		this.isSameName = isSameName;
	}

	public String getEvalSchemeCode() {
		return evalSchemeCode;
	}

	public void setEvalSchemeCode(String evalSchemeCode) {
		this.evalSchemeCode = evalSchemeCode;
	}

	public int getEvalPartAmount() {
		return evalPartAmount;
	}

	public void setEvalPartAmount(int evalPartAmount) {
		this.evalPartAmount = evalPartAmount;
	}

	public double getEvalPrice() {
		return evalPrice;
	}

	public void setEvalPrice(double evalPrice) {
		this.evalPrice = evalPrice;
	}

	public String getEvalLocalType() {
		return evalLocalType;
	}

	public void setEvalLocalType(String evalLocalType) {
		this.evalLocalType = evalLocalType;
	}

	public double getEvalLocalPrice() {
		return evalLocalPrice;
	}

	public void setEvalLocalPrice(double evalLocalPrice) {
		this.evalLocalPrice = evalLocalPrice;
	}

	public double getEvalRefPrice() {
		return evalRefPrice;
	}

	public void setEvalRefPrice(double evalRefPrice) {
		this.evalRefPrice = evalRefPrice;
	}

	public double getEvalDiscount() {
		return evalDiscount;
	}

	public void setEvalDiscount(double evalDiscount) {
		this.evalDiscount = evalDiscount;
	}

	public double getEvalItemDiscount() {
		return evalItemDiscount;
	}

	public void setEvalItemDiscount(double evalItemDiscount) {
		this.evalItemDiscount = evalItemDiscount;
	}

	public String getEvalRemark() {
		return evalRemark;
	}

	public void setEvalRemark(String evalRemark) {
		this.evalRemark = evalRemark;
	}

	public String getEvalOpinion() {
		return evalOpinion;
	}

	public void setEvalOpinion(String evalOpinion) {
		this.evalOpinion = evalOpinion;
	}

	public String getEvalState() {
		return evalState;
	}

	public void setEvalState(String evalState) {
		this.evalState = evalState;
	}

	public String getEvalFitBackFlag() {
		return evalFitBackFlag;
	}

	public void setEvalFitBackFlag(String evalFitBackFlag) {
		this.evalFitBackFlag = evalFitBackFlag;
	}

	public double getEvalRemainsPrice() {
		return evalRemainsPrice;
	}

	public void setEvalRemainsPrice(double evalRemainsPrice) {
		this.evalRemainsPrice = evalRemainsPrice;
	}

	public double getEvalPartSum() {
		return evalPartSum;
	}

	public void setEvalPartSum(double evalPartSum) {
		this.evalPartSum = evalPartSum;
	}
	
	public double getEvalPartSumFirst() {
		return evalPartSumFirst;
	}

	public void setEvalPartSumFirst(double evalPartSumFirst) {
		this.evalPartSumFirst = evalPartSumFirst;
	}

	public String getEvalDelFlag() {
		return evalDelFlag;
	}

	public void setEvalDelFlag(String evalDelFlag) {
		this.evalDelFlag = evalDelFlag;
	}

	public String getEvalCheckWaiting() {
		return evalCheckWaiting;
	}

	public void setEvalCheckWaiting(String evalCheckWaiting) {
		this.evalCheckWaiting = evalCheckWaiting;
	}

	public int getSupPartOrder() {
		return supPartOrder;
	}

	public void setSupPartOrder(int supPartOrder) {
		this.supPartOrder = supPartOrder;
	}

	public String getSupPartGroupName() {
		return supPartGroupName;
	}

	public void setSupPartGroupName(String supPartGroupName) {
		this.supPartGroupName = supPartGroupName;
	}

	public String getSupPartGroupCode() {
		return supPartGroupCode;
	}

	public void setSupPartGroupCode(String supPartGroupCode) {
		this.supPartGroupCode = supPartGroupCode;
	}

	public String getPartSmallImgUrl() {
		return partSmallImgUrl;
	}

	public void setPartSmallImgUrl(String partSmallImgUrl) {
		this.partSmallImgUrl = partSmallImgUrl;
	}

	public String getImageSize() {
		return imageSize;
	}

	public void setImageSize(String imageSize) {
		this.imageSize = imageSize;
	}

	public String getIsReplaceName() {
		return isReplaceName;
	}

	public void setIsReplaceName(String isReplaceName) {
		this.isReplaceName = isReplaceName;
	}

	public String getIsAdded() {
		return isAdded;
	}

	public void setIsAdded(String isAdded) {
		this.isAdded = isAdded;
	}

	public String getIsNewAdd() {
		return isNewAdd;
	}

	public void setIsNewAdd(String isNewAdd) {
		this.isNewAdd = isNewAdd;
	}

	public String getOperateRelation() {
		return operateRelation;
	}

	public void setOperateRelation(String operateRelation) {
		this.operateRelation = operateRelation;
	}

	public String getRegistNo() {
		return registNo;
	}

	public void setRegistNo(String registNo) {
		this.registNo = registNo;
	}

	public String getSupOriginalId() {
		return supOriginalId;
	}

	public void setSupOriginalId(String supOriginalId) {
		this.supOriginalId = supOriginalId;
	}

	public String getSupPartId() {
		return supPartId;
	}

	public void setSupPartId(String supPartId) {
		this.supPartId = supPartId;
	}

	public String getSupOriginalCode() {
		return supOriginalCode;
	}

	public void setSupOriginalCode(String supOriginalCode) {
		this.supOriginalCode = supOriginalCode;
	}

	public String getSupOriginalShortCode() {
		return supOriginalShortCode;
	}

	public void setSupOriginalShortCode(String supOriginalShortCode) {
		this.supOriginalShortCode = supOriginalShortCode;
	}

	public String getSupOriginalName() {
		return supOriginalName;
	}

	public void setSupOriginalName(String supOriginalName) {
		this.supOriginalName = supOriginalName;
	}

	public String getSupOriginalPinyin() {
		return supOriginalPinyin;
	}

	public void setSupOriginalPinyin(String supOriginalPinyin) {
		this.supOriginalPinyin = supOriginalPinyin;
	}

	public String getSupPartPinyin() {
		return supPartPinyin;
	}

	public void setSupPartPinyin(String supPartPinyin) {
		this.supPartPinyin = supPartPinyin;
	}

	public void setPartRemark(String partRemark) {
		this.partRemark = partRemark;
	}

	public String getPartRemark() {
		return partRemark;
	}

	public float getFactoryPrice() {
		return factoryPrice;
	}

	public void setFactoryPrice(float factoryPrice) {
		this.factoryPrice = factoryPrice;
	}

	public int getSingleQuantity() {
		return singleQuantity;
	}

	public void setSingleQuantity(int singleQuantity) {
		this.singleQuantity = singleQuantity;
	}

	public String getSupPartPicNo() {
		return supPartPicNo;
	}

	public void setSupPartPicNo(String supPartPicNo) {
		this.supPartPicNo = supPartPicNo;
	}

	public String getPartImgUrl() {
		return partImgUrl;
	}

	public void setPartImgUrl(String partImgUrl) {
		this.partImgUrl = partImgUrl;
	}

	public String getIsAdjacentPart() {
		return isAdjacentPart;
	}

	public void setIsAdjacentPart(String isAdjacentPart) {
		this.isAdjacentPart = isAdjacentPart;
	}

	public String getSupPartCode() {
		return supPartCode;
	}

	public void setSupPartCode(String supPartCode) {
		this.supPartCode = supPartCode;
	}

	public double getMsRetailPrice() {
		return msRetailPrice;
	}

	public void setMsRetailPrice(double msRetailPrice) {
		this.msRetailPrice = msRetailPrice;
	}

	public double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public double getPriceCeiling() {
		return priceCeiling;
	}

	public void setPriceCeiling(double priceCeiling) {
		this.priceCeiling = priceCeiling;
	}

	public double getRemnantRate() {
		return remnantRate;
	}

	public void setRemnantRate(double remnantRate) {
		this.remnantRate = remnantRate;
	}

	public double getRemnantPrice() {
		return remnantPrice;
	}

	public void setRemnantPrice(double remnantPrice) {
		this.remnantPrice = remnantPrice;
	}

	public String getOriginalPartId() {
		return originalPartId;
	}

	public void setOriginalPartId(String originalPartId) {
		this.originalPartId = originalPartId;
	}

	public String getOriginalPartCode() {
		return originalPartCode;
	}

	public void setOriginalPartCode(String originalPartCode) {
		this.originalPartCode = originalPartCode;
	}

	public String getOriginalPartName() {
		return originalPartName;
	}

	public void setOriginalPartName(String originalPartName) {
		this.originalPartName = originalPartName;
	}

	public String getOriginalPartShortCode() {
		return originalPartShortCode;
	}

	public void setOriginalPartShortCode(String originalPartShortCode) {
		this.originalPartShortCode = originalPartShortCode;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public String getHandAddFlag() {
		return handAddFlag;
	}

	public void setHandAddFlag(String handAddFlag) {
		this.handAddFlag = handAddFlag;
	}

	public String getOriSchemeCode() {
		return oriSchemeCode;
	}

	public void setOriSchemeCode(String oriSchemeCode) {
		this.oriSchemeCode = oriSchemeCode;
	}

	public String getAssSchemeCode() {
		return assSchemeCode;
	}

	public void setAssSchemeCode(String assSchemeCode) {
		this.assSchemeCode = assSchemeCode;
	}

	public int getAssPartAmount() {
		return assPartAmount;
	}

	public void setAssPartAmount(int assPartAmount) {
		this.assPartAmount = assPartAmount;
	}

	public double getAssPrice() {
		return assPrice;
	}

	/**
	 * Stores the value as given; rounding to two places happens only in setAssPriceExt and, when
	 * reading, in getAssPriceExt.
	 */
	public void setAssPrice(double assPrice) {
		this.assPrice = assPrice;
	}

	public double getAssRemainsPrice() {
		return assRemainsPrice;
	}

	public void setAssRemainsPrice(double assRemainsPrice) {
		this.assRemainsPrice = assRemainsPrice;
	}

	public double getEvalSelfPay() {
		return evalSelfPay;
	}

	public void setEvalSelfPay(double evalSelfPay) {
		this.evalSelfPay = evalSelfPay;
	}

	public double getAssSelfPay() {
		return assSelfPay;
	}

	public void setAssSelfPay(double assSelfPay) {
		this.assSelfPay = assSelfPay;
	}

	public double getAssPartSum() {
		return assPartSum;
	}

	public void setAssPartSum(double assPartSum) {
		this.assPartSum = assPartSum;
	}

	public String getAssState() {
		return assState;
	}

	public void setAssState(String assState) {
		this.assState = assState;
	}

	/**
	 * May return null, e.g. on a no-arg instance. Unboxing the result into a long then throws
	 * NullPointerException.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMbId() {
		return mbId;
	}

	public void setMbId(Long mbId) {
		this.mbId = mbId;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}
	
	
	public String getSupPartName() {
		return supPartName;
	}

	public void setSupPartName(String supPartName) {
		this.supPartName = supPartName;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateType() {
		return updateType;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	public String getExtendFlag() {
		return extendFlag;
	}

	public void setExtendFlag(String extendFlag) {
		this.extendFlag = extendFlag;
	}

	/**
	 * Returns "0" on a no-arg instance until set, but null after the positional constructor when
	 * null was passed.
	 */
	public String getForceReUse() {
		return forceReUse;
	}

	public void setForceReUse(String forceReUse) {
		this.forceReUse = forceReUse;
	}

	public String getIsMutualExclusion() {
		return isMutualExclusion;
	}

	public void setIsMutualExclusion(String isMutualExclusion) {
		this.isMutualExclusion = isMutualExclusion;
	}

	/**
	 * Declared after its accessors, which Java permits for instance fields. The positional
	 * constructor fills it from its last parameter.
	 */
	private String isMutualExclusion;

	/**
	 * Includes only five identifying fields, so logging an instance shows no prices, flags or
	 * lists. defLossNo and supPartName are quoted, and null ones print as 'null'.
	 */
	@Override
	public String toString() {
		return "PartInfo{" +
				"id=" + id +
				", mbId=" + mbId +
				", defLossNo='" + defLossNo + '\'' +
				", supPartName='" + supPartName + '\'' +
				", serialNo=" + serialNo +
				'}';
	}

	/**
	 * Parameters are positional and do not follow field declaration order: remnantPrice comes
	 * before remnantRate, evalLocalPrice before evalLocalType, and evalItemDiscount before
	 * evalDiscount. Swapping two adjacent double arguments therefore still compiles and silently
	 * stores values in the wrong fields. It leaves out number, stdPartPosit, the three click
	 * flags, state, disPartImgUrl, referenceType, remarkHistory and operate.
	 */
	public PartInfo(Long id, Long mbId, String registNo, String defLossNo, String supPartId, String supPartCode, String supPartName, String supPartPinyin, int supPartOrder, String supOriginalId, String supOriginalCode, String supOriginalShortCode, String supOriginalName, String supOriginalPinyin, float factoryPrice, String partRemark, String supPartGroupName, String supPartGroupCode, int singleQuantity, String relOperate, String supPartPicNo, String partImgUrl, String partSmallImgUrl, String isAdjacentPart, String operateRelation, String isAdded, String isNewAdd, String imageSize, int serialNo, String originalPartId, String originalPartCode, String originalPartName, String originalPartShortCode, String handAddFlag, double msRetailPrice, double marketPrice, double priceCeiling, String forceReUse, double remnantPrice, double remnantRate, String oriSchemeCode, String assSchemeCode, int assPartAmount, double assPrice, String assFitBackFlag, double assRemainsPrice, double assSelfPay, double assPartSum, String assState, String assCheckWaiting, String assRemark, String evalSchemeCode, int evalPartAmount, double evalLocalPrice, String evalLocalType, double evalRefPrice, double evalItemDiscount, double evalDiscount, double evalPrice, String evalFitBackFlag, double evalRemainsPrice, double evalSelfPay, double evalPartSum, double evalPartSumFirst, String evalState, String evalCheckWaiting, String evalRemark, String evalOpinion, String evalDelFlag, String directSupplyFlag, String partGroupCode, String partGroupName, String stdPartCode, String stdPartName, String lossPartImgUrl, String materialType, String isSafePart, String isSameName, String isReplaceName, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String lowCarbonFlag, String remarkJsonStr, String fitBackCode, String addLink, String needSave, String pointX, String pointY, String isMutualExclusion) {
		// Each line copies one argument as given, with no null check, trimming or rounding.
		// assPrice in particular is kept at full precision, unlike the path through
		// setAssPriceExt.
		this.id = id;
		this.mbId = mbId;
		this.registNo = registNo;
		this.defLossNo = defLossNo;
		this.supPartId = supPartId;
		this.supPartCode = supPartCode;
		this.supPartName = supPartName;
		this.supPartPinyin = supPartPinyin;
		this.supPartOrder = supPartOrder;
		this.supOriginalId = supOriginalId;
		this.supOriginalCode = supOriginalCode;
		this.supOriginalShortCode = supOriginalShortCode;
		this.supOriginalName = supOriginalName;
		this.supOriginalPinyin = supOriginalPinyin;
		this.factoryPrice = factoryPrice;
		this.partRemark = partRemark;
		this.supPartGroupName = supPartGroupName;
		this.supPartGroupCode = supPartGroupCode;
		this.singleQuantity = singleQuantity;
		this.relOperate = relOperate;
		this.supPartPicNo = supPartPicNo;
		this.partImgUrl = partImgUrl;
		this.partSmallImgUrl = partSmallImgUrl;
		this.isAdjacentPart = isAdjacentPart;
		this.operateRelation = operateRelation;
		this.isAdded = isAdded;
		this.isNewAdd = isNewAdd;
		this.imageSize = imageSize;
		this.serialNo = serialNo;
		this.originalPartId = originalPartId;
		this.originalPartCode = originalPartCode;
		this.originalPartName = originalPartName;
		this.originalPartShortCode = originalPartShortCode;
		this.handAddFlag = handAddFlag;
		this.msRetailPrice = msRetailPrice;
		this.marketPrice = marketPrice;
		this.priceCeiling = priceCeiling;
		this.forceReUse = forceReUse;
		this.remnantPrice = remnantPrice;
		this.remnantRate = remnantRate;
		this.oriSchemeCode = oriSchemeCode;
		this.assSchemeCode = assSchemeCode;
		this.assPartAmount = assPartAmount;
		this.assPrice = assPrice;
		this.assFitBackFlag = assFitBackFlag;
		this.assRemainsPrice = assRemainsPrice;
		this.assSelfPay = assSelfPay;
		this.assPartSum = assPartSum;
		this.assState = assState;
		this.assCheckWaiting = assCheckWaiting;
		this.assRemark = assRemark;
		this.evalSchemeCode = evalSchemeCode;
		this.evalPartAmount = evalPartAmount;
		this.evalLocalPrice = evalLocalPrice;
		this.evalLocalType = evalLocalType;
		this.evalRefPrice = evalRefPrice;
		this.evalItemDiscount = evalItemDiscount;
		this.evalDiscount = evalDiscount;
		this.evalPrice = evalPrice;
		this.evalFitBackFlag = evalFitBackFlag;
		this.evalRemainsPrice = evalRemainsPrice;
		this.evalSelfPay = evalSelfPay;
		this.evalPartSum = evalPartSum;
		this.evalPartSumFirst = evalPartSumFirst;
		this.evalState = evalState;
		this.evalCheckWaiting = evalCheckWaiting;
		this.evalRemark = evalRemark;
		this.evalOpinion = evalOpinion;
		this.evalDelFlag = evalDelFlag;
		this.directSupplyFlag = directSupplyFlag;
		this.partGroupCode = partGroupCode;
		this.partGroupName = partGroupName;
		this.stdPartCode = stdPartCode;
		this.stdPartName = stdPartName;
		this.lossPartImgUrl = lossPartImgUrl;
		this.materialType = materialType;
		this.isSafePart = isSafePart;
		this.isSameName = isSameName;
		this.isReplaceName = isReplaceName;
		this.extendFlag = extendFlag;
		this.mbDelFlag = mbDelFlag;
		this.createBy = createBy;
		this.updateBy = updateBy;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.updateType = updateType;
		this.lowCarbonFlag = lowCarbonFlag;
		this.remarkJsonStr = remarkJsonStr;
		this.fitBackCode = fitBackCode;
		this.addLink = addLink;
		this.needSave = needSave;
		this.pointX = pointX;
		this.pointY = pointY;
		this.isMutualExclusion = isMutualExclusion;
	}

	public String getMbDelFlag() {
		return mbDelFlag;
	}

	public void setMbDelFlag(String mbDelFlag) {
		this.mbDelFlag = mbDelFlag;
	}

	public String getLowCarbonFlag() {
		return lowCarbonFlag;
	}

	public void setLowCarbonFlag(String lowCarbonFlag) {
		this.lowCarbonFlag = lowCarbonFlag;
	}

	public String getRemarkJsonStr() {
		return remarkJsonStr;
	}

	public void setRemarkJsonStr(String remarkJsonStr) {
		this.remarkJsonStr = remarkJsonStr;
	}

	public String getFitBackCode() {
		return fitBackCode;
	}

	public void setFitBackCode(String fitBackCode) {
		this.fitBackCode = fitBackCode;
	}

	public String getAddLink() {
		return addLink;
	}

	public void setAddLink(String addLink) {
		this.addLink = addLink;
	}

	/**
	 * Getter for the isClick field; the matching setter is setClick.
	 */
	public boolean isClick() {
		return isClick;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}

	public String getNeedSave() {
		return needSave;
	}

	public void setNeedSave(String needSave) {
		this.needSave = needSave;
	}

	public String getPointX() {
		return pointX;
	}

	public void setPointX(String pointX) {
		this.pointX = pointX;
	}

	public String getPointY() {
		return pointY;
	}

	public void setPointY(String pointY) {
		this.pointY = pointY;
	}

	/**
	 * 显示选择页（下拉框）中的序号
	 */
	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public DefLossRemarkHistoryVo getRemarkHistory() {
		return remarkHistory;
	}

	public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
		this.remarkHistory = remarkHistory;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it change this object. It is null
	 * on a new instance until setOperate runs or the public field is assigned.
	 */
	public List<OperateRepair> getOperate() {
		return operate;
	}

	/**
	 * Refills the existing list instead of storing the caller's reference, so references obtained
	 * earlier from getOperate keep seeing the current contents; the elements themselves are
	 * shared, not copied. A null argument makes addAll or the copy constructor throw
	 * NullPointerException. In the non-empty case the old contents survive, because the copy fails
	 * before clear runs.
	 */
	public void setOperate(List<OperateRepair> operate) {
		// Creates the list on first use so the branches below always have an instance to fill.
		if (this.operate == null) {
			this.operate = new ArrayList<>();
		}
		// An empty list has nothing to clear, so the argument's elements are appended directly.
		if (this.operate==null||this.operate.size()==0){
			this.operate .addAll(operate);
		}else {
			// Copying first covers the case where the argument is this same list. With 3 items,
			// setOperate(getOperate()) copies 3, clears, and adds 3 back. Without the copy, clear
			// would empty the source and the list would end empty.
			List<OperateRepair> copy = new ArrayList<>(operate);
			this.operate.clear();
			this.operate .addAll(copy);
		}
	}

	/**
	 * 核损单价，保留两位小数（四舍五入）
	 */
	public String getAssPriceExt() {
		// BigDecimal.valueOf takes the shortest decimal form of assPrice, as Double.toString
		// gives it, then rounds it to two places. For example, 3.456 becomes "3.46" and 5.0
		// becomes "5.00". A NaN or infinite assPrice makes it throw NumberFormatException. With
		// a positive scale, toString always gives plain notation, never an exponent.
		BigDecimal decimal = BigDecimal.valueOf(assPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
		return decimal.toString();
	}

	/**
	 * 设置核损单价，保留两位小数（四舍五入），空值时为0
	 */
	public void setAssPriceExt(String assPriceExt) {
		// TextUtils.isEmpty is true only for null or a zero-length string, so " " or "abc" reach
		// the parser rather than the zero branch.
		if (!TextUtils.isEmpty(assPriceExt)) {
			try {
				// Parses the exact decimal text and rounds half up at two places: "12.345" gives
				// 12.35, "-1.005" gives -1.01 and "2.5e1" gives 25.00. doubleValue then stores the
				// nearest double, which getAssPriceExt turns back into "12.35".
				BigDecimal decimal = new BigDecimal(assPriceExt).setScale(2, BigDecimal.ROUND_HALF_UP);
				assPrice = decimal.doubleValue();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Null or empty input resets the price to 0, unlike unparsable input, which leaves the
			// old value in place.
			assPrice = 0;
		}
	}

	/**
	 * 部件方位代码转为方位文字，未知代码时返回部件名称
	 */
	public String getStdPartPosit() {
		// Calling equals on the literal means a null code needs no check. Only the exact strings
		// "1" through "9" map to position text. Anything else, e.g. null, "0", "10" or " 1", falls
		// to the last branch.
		if ("1".equals(stdPartPosit)) {
			return "上";
		} else if ("2".equals(stdPartPosit)) {
			return "左";
		} else if ("3".equals(stdPartPosit)) {
			return "中";
		} else if ("4".equals(stdPartPosit)) {
			return "右";
		} else if ("5".equals(stdPartPosit)) {
			return "下";
		} else if ("6".equals(stdPartPosit)) {
			return "内";
		} else if ("7".equals(stdPartPosit)) {
			return "外";
		} else if ("8".equals(stdPartPosit)) {
			return "前";
		} else if ("9".equals(stdPartPosit)) {
			return "后";
		} else {
			// The fallback returns a different field, supPartName, which may itself be null.
			// Because this getter returns display text rather than the stored code, anything
			// reading the property through it never sees the raw code.
			return supPartName;
		}
	}

	/**
	 * Runs field initializers only: forceReUse and mbDelFlag are "0"; operate, remarkHistory, id,
	 * mbId and the other strings are null; primitives are 0 or false.
	 */
	public PartInfo() {}

}
