/*
 * Holds one material line as plain mutable state: keys that tie it to a parent record, supplier
 * and standard code/name pairs, a quantity with its unit and unit price, two parallel
 * price/amount/sum groups (the ass* values and the eval* values), reference ids, string flags and
 * audit strings. Values come in through the 43-argument constructor or single setters and go out
 * through getters. No method derives, checks or rounds any value, so callers own every relation
 * between fields. It is a BaseObservable for data binding and Serializable so a whole line can
 * travel as one object.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Extending BaseObservable lets binding layouts register for changes, but none of the setters here
 * call notifyChange or notifyPropertyChanged, so a set call alone does not push the new value to
 * bound views.
 */
public class MaterialInfo extends BaseObservable implements Serializable {

    /**
     * Pinned to 1L so serialized instances stay readable after compatible field changes; every
     * non-transient field, including remarkHistory, must be null or serializable when an instance
     * is serialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;
    /**
     * 定损主表id
     */
    private Long mbId;
    /**
     * 报案号
     */
    private String registNo;
    /**
     * 定损单编号
     */
    private String defLossNo;
    /**
     * 配件编码
     */
    private String supMaterialCode;
    /**
     * 配件名称
     */
    private String supMaterialName;
    /**
     * 数量
     */
    private float mateAmount;
    /**
     * 单位
     */
    private String mateUnit;

    /**
     * 备注
     */

    private String materialRemark;
    /**
     * 配件是否被删除
     */

    private String isAdded;
    /**
     * 是否新增
     */
    private String isNewAdd;
    /**
     * 单价
     */
    private double unitPrice;
    /**
     * 配件序号--用来排序
     */
    private int serialNo;
    /**
     * 标准配件编码
     */
    private String stdMaterialCode;
    /**
     * 标准配件名称
     */
    private String stdMaterialName;
    /**
     * 手工添加标识
     */
    private String handAddFlag;
    /**
     * 复核单价|分
     */
    private double assPrice;
    /**
     * 复核用量
     */
    private double assMateAmount;
    /**
     * 复核合计|分
     */
    private double assMateSum;
    /**
     * 复核备注
     */
    private String assRemark;

    /**
     * 复核状态
     */
    private String assState;
    /**
     * Free-form strings with no checked values; the two reference ids are kept as String, unlike
     * id and mbId, which are Long.
     */
    private String extendFlag;
    private String refPartId;
    private String refRepairId;
    /**
     * The only field with an initializer: the no-arg constructor keeps "0", while the full
     * constructor and setMbDelFlag replace it with whatever is passed, null included.
     */
    private String mbDelFlag = "0";
    /**
     * 员工端更新标识
     * 1-新增，2-修改，3-删除
     */
    private String updateType;

    /**
     * Audit values are plain strings; times are not parsed or format-checked here, and the class
     * never fills any of them itself.
     */
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;

    /**
     * 本地价（分）
     */
    private double evalLocalPrice;
    /**
     * 定损单价（分）
     */
    private double evalPrice;
    /**
     * 定损数量
     */
    private double evalMateAmount;
    /**
     * 定损合计（分）
     */
    private double evalMateSum;
    /**
     * 定损标准价格备注
     */
    private String evalRemark;

    /**
     * Stored as raw text; nothing in this class parses it or keeps it in step with remarkHistory.
     */
    private String remarkJsonStr;

    /**
     * Like the other flag strings, any value is accepted, including null.
     */
    private String evalState;

    private String evalOpinion;

    private String evalDelFlag;

    /**
     * Only stored; nothing here compares evalPrice, unitPrice or evalRefPrice against it or clamps
     * them to it.
     */
    private double priceCeiling;

    /**
     * 匹配图库的价格
     */
    private double evalRefPrice;

    /**
     * The only instance field left out of the full constructor, so it is null until
     * setRemarkHistory is called.
     */
    private DefLossRemarkHistoryVo remarkHistory;

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this instance.
     */
    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    /**
     * 形成新辅料
     */
    private String addLink;

    /**
     * 是否保存了数据
     */
    private String needSave;

    /**
     * Leaves every object field null except mbDelFlag ("0") and every numeric field at 0; items
     * built this way all have serialNo 0 and tie when sorted by it.
     */
    public MaterialInfo() {
        super();
    }

    /**
     * The parameter order differs from the field declaration order (eval* values come before
     * refPartId and the audit strings, for instance), and many neighbouring parameters share a
     * type, so swapped arguments still compile; match callers by name, not position.
     */
    public MaterialInfo(Long id, Long mbId, String registNo, String defLossNo,
            String supMaterialCode, String supMaterialName, float mateAmount,
            String mateUnit, String materialRemark, String isAdded,
            String isNewAdd, double unitPrice, int serialNo,
            String stdMaterialCode, String stdMaterialName, String handAddFlag,
            double assPrice, double assMateAmount, double assMateSum,
            String assRemark, String assState, double evalLocalPrice,
            double evalPrice, double evalMateAmount, double evalMateSum,
            String evalRemark, String evalState, String evalOpinion,
            String evalDelFlag, String refPartId, String refRepairId,
            String extendFlag, String mbDelFlag, String createBy,
            String updateBy, String createTime, String updateTime,
            String updateType, String remarkJsonStr, double priceCeiling,
            double evalRefPrice, String addLink, String needSave) {
        super();
        this.id = id;
        this.mbId = mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.supMaterialCode = supMaterialCode;
        this.supMaterialName = supMaterialName;
        // The quantity is a float while the ass* and eval* amounts are double; widening is exact
        // but shows the float error, e.g. 0.1f read as a double is 0.10000000149011612.
        this.mateAmount = mateAmount;
        this.mateUnit = mateUnit;
        this.materialRemark = materialRemark;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.unitPrice = unitPrice;
        this.serialNo = serialNo;
        this.stdMaterialCode = stdMaterialCode;
        this.stdMaterialName = stdMaterialName;
        this.handAddFlag = handAddFlag;
        this.assPrice = assPrice;
        this.assMateAmount = assMateAmount;
        this.assMateSum = assMateSum;
        this.assRemark = assRemark;
        this.assState = assState;
        this.evalLocalPrice = evalLocalPrice;
        this.evalPrice = evalPrice;
        this.evalMateAmount = evalMateAmount;
        this.evalMateSum = evalMateSum;
        this.evalRemark = evalRemark;
        this.evalState = evalState;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.refPartId = refPartId;
        this.refRepairId = refRepairId;
        this.extendFlag = extendFlag;
        // Overwrites the "0" initializer, so passing null here leaves mbDelFlag null.
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.remarkJsonStr = remarkJsonStr;
        this.priceCeiling = priceCeiling;
        this.evalRefPrice = evalRefPrice;
        this.addLink = addLink;
        // needSave is a String flag, not a boolean, so callers compare its text with equals.
        this.needSave = needSave;
    }

    public String getAddLink() {
        return addLink;
    }

    public double getAssMateAmount() {
        return assMateAmount;
    }

    public double getAssMateSum() {
        return assMateSum;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public String getAssRemark() {
        return assRemark;
    }

    public String getAssState() {
        return assState;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getEvalDelFlag() {
        return evalDelFlag;
    }

    /**
     * 获取本地价
     */
    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public double getEvalMateAmount() {
        return evalMateAmount;
    }

    public double getEvalMateSum() {
        return evalMateSum;
    }

    public String getEvalOpinion() {
        return evalOpinion;
    }

    /**
     * Returns the stored value as is; the sum is not recomputed from this price and the amount.
     */
    public double getEvalPrice() {
        return evalPrice;
    }

    public double getEvalRefPrice() {
        return evalRefPrice;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public String getEvalState() {
        return evalState;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public Long getId() {
        return id;
    }

    public String getIsAdded() {
        return isAdded;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    /**
     * Returns a float, so expressions mixing it with the double ass* or eval* values are computed
     * in double.
     */
    public float getMateAmount() {
        return mateAmount;
    }

    public String getMateUnit() {
        return mateUnit;
    }

    public String getMaterialRemark() {
        return materialRemark;
    }

    public String getMbDelFlag() {
        return mbDelFlag;
    }

    public Long getMbId() {
        return mbId;
    }

    public String getNeedSave() {
        return needSave;
    }

    public double getPriceCeiling() {
        return priceCeiling;
    }

    public String getRefPartId() {
        return refPartId;
    }

    public String getRefRepairId() {
        return refRepairId;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    /**
     * Plain int with default 0; duplicate numbers are not prevented, so a sort by it keeps the
     * order of ties only if the sort is stable.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public String getStdMaterialCode() {
        return stdMaterialCode;
    }

    public String getStdMaterialName() {
        return stdMaterialName;
    }

    public String getSupMaterialCode() {
        return supMaterialCode;
    }

    public String getSupMaterialName() {
        return supMaterialName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setAddLink(String addLink) {
        this.addLink = addLink;
    }

    public void setAssMateAmount(double assMateAmount) {
        this.assMateAmount = assMateAmount;
    }

    public void setAssMateSum(double assMateSum) {
        this.assMateSum = assMateSum;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    public void setAssRemark(String assRemark) {
        this.assRemark = assRemark;
    }

    public void setAssState(String assState) {
        this.assState = assState;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    /**
     * Any string is accepted; no value is checked or mapped here.
     */
    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public void setEvalMateAmount(double evalMateAmount) {
        this.evalMateAmount = evalMateAmount;
    }

    /**
     * Stores the sum alone; a caller that changes evalPrice or evalMateAmount must set this sum
     * again itself, e.g. 1250.0 × 2 would need 2500.0 set here.
     */
    public void setEvalMateSum(double evalMateSum) {
        this.evalMateSum = evalMateSum;
    }

    public void setEvalOpinion(String evalOpinion) {
        this.evalOpinion = evalOpinion;
    }

    /**
     * Leaves evalMateSum and evalLocalPrice untouched.
     */
    public void setEvalPrice(double evalPrice) {
        this.evalPrice = evalPrice;
    }

    public void setEvalRefPrice(double evalRefPrice) {
        this.evalRefPrice = evalRefPrice;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    /**
     * Takes a float, so a double quantity must be cast down, losing precision beyond about seven
     * significant digits.
     */
    public void setMateAmount(float mateAmount) {
        this.mateAmount = mateAmount;
    }

    public void setMateUnit(String mateUnit) {
        this.mateUnit = mateUnit;
    }

    public void setMaterialRemark(String materialRemark) {
        this.materialRemark = materialRemark;
    }

    /**
     * Accepts null, replacing the "0" default.
     */
    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    public void setNeedSave(String needSave) {
        this.needSave = needSave;
    }

    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public void setRefPartId(String refPartId) {
        this.refPartId = refPartId;
    }

    public void setRefRepairId(String refRepairId) {
        this.refRepairId = refRepairId;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    /**
     * Keeps the passed reference rather than a copy; remarkJsonStr is not updated to match.
     */
    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    /**
     * No uniqueness or range check; negative values are stored as given.
     */
    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setStdMaterialCode(String stdMaterialCode) {
        this.stdMaterialCode = stdMaterialCode;
    }

    public void setStdMaterialName(String stdMaterialName) {
        this.stdMaterialName = stdMaterialName;
    }

    public void setSupMaterialCode(String supMaterialCode) {
        this.supMaterialCode = supMaterialCode;
    }

    public void setSupMaterialName(String supMaterialName) {
        this.supMaterialName = supMaterialName;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Any string is stored; nothing limits it to the documented codes.
     */
    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

}
