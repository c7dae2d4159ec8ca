/*
 * Holds one repair item's data as a mutable bean: identifiers, work type, reference and assessed
 * hours, several kinds of price, review states and flags. Values arrive either through the
 * all-field constructor or the no-arg constructor followed by setters. The class extends the
 * data-binding BaseObservable, and four properties (isAddFlag, referencePrice, repairName,
 * checked) are bindable and notify listeners from their setters; all other setters change the
 * field silently. No field is derived from another, except that the getters for evalRepairSum and
 * referencePrice return 0 in place of null. The object can also be passed around with Java
 * serialization.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jy.eval.BR;

/**
 * @Description 维修项目相关标准
 */
public class EvalRepair extends BaseObservable implements Serializable {
    /**
     * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Numeric key and first constructor argument. It stays null when the object is built with the
     * no-arg constructor, as does every other reference-typed field.
     */
    private Long id;

    /**
     * 本次定损Id
     */
    private String evalId;

    /**
     * 本条维修项目Id
     */
    private String repairId;

    /**
     * 工时类型编码
     */
    private String workTypeCode;

    /**
     * 工时类型 normal(正常的维修方式) paint(只需喷漆) galen(拆卸后用胶喷) replace(直接更换配件)
     */
    private String workTypeName;

    /**
     * 维修项目编码
     */
    private String repairCode;

    /**
     * 维修项目名称
     */
    private String repairName;

    /**
     * 基准维修时间 reference
     */
    private Double referenceHour;

    /**
     * 基准工时金额
     */
    private Double referencePrice;

    /**
     * 维修项目总金额
     */
    private Double evalRepairSum;

    /**
     * 系统定损维修项目总金额
     */
    private Double evalRepairSumFirst;

    /**
     * 维修项目单价
     */
    private Double repairUnitPrice;

    /**
     * 维修项目增补标识
     */
    private String repairHandaddFlag;

    /**
     * 维修项目类型
     */
    private String evalType;

    /**
     * 配件id
     */
    private String partId;

    /**
     * 维修级别
     */
    private String repairLevelCode;

    /**
     * 维修级别名称
     */
    private String repairLevelName;

    /**
     * 上级分组id
     */
    private String parentGroupId;

    /**
     * Group name, code and id are stored side by side with no check that they agree. Each is set
     * on its own through the constructor or its own setter.
     */
    private String repairGroupName;
    private String repairGroupCode;
    private String repairGroupId;

    /**
     * 是否需要全喷漆，0 不需要，1需要
     */
    private String isFullPaint;

    /**
     * 核定维修时间 evaluate
     */
    private Double evalHour;

    /**
     * 定损状态
     */
    private String evalState;

    /**
     * 定损备注
     */
    private String evalRemark;

    /**
     * 轻微故障工时金额
     */
    private Double mildSysRefHour;
    /**
     * Each price pairs with the hour field just above it for the same severity level. The two are
     * stored independently and nothing here derives one from the other: setting mildSysRefHour to
     * 2.0 leaves mildSysRefPrice at whatever it held.
     */
    private Double mildSysRefPrice;

    /**
     * 中等故障
     */
    private Double middleSysRefHour;
    private Double middleSysRefPrice;

    /**
     * 严重故障
     */
    private Double severeSysRefHour;
    private Double severeSysRefPrice;

    /**
     * 理算维修项目的id
     */
    private String repairItemId;

    /**
     * 维修项目下得内容编码
     */
    private String repairItemCode;

    /**
     * 维修项目下得内容名称
     */
    private String repairItemName;


    /**
     * 审核金额
     */
    private Double apprRepairSum;
    /**
     * 复核时间
     */
    private Double apprHour;
    /**
     * 审核备注
     */
    private String apprRemark;

    /**
     * 定损复核状态，同{@link #repairApprCheckState}
     */
    private String apprState;

    /**
     * 理算端审核状态：
     * '1：未提交，2：已提交3：复核通过，4：复核未通过
     */
    private String repairApprCheckState;

    /**
     * 定损复核状态，同{@link #repairApprCheckState}
     */
    private String formateRepairApprState;

    /**
     * 是否需要增补工时
     */
    private String isAddAppendManHourFlag;

    /**
     * 是否需要增补辅料1：需要增补；0：不需要
     */
    private String isAddAppendMateFlag;

    /**
     * 0:未删除，1：已删除
     */
    private String delFlag;

    /**
     * Kept apart from isAddFlag and, unlike it, has no change notification, so a bound view will
     * not refresh when this flag is set.
     */
    private String additionalFlag;

    /**
     * 用来标识维修项目是否为定损员增补数据，为1时为增补数据
     */
    private String isAddFlag;


    /**
     * 算法模型编码
     */
    private String ruleModel;

    /**
     * 配件价格
     */
    private Double partsPrice;

    /**
     * 显示序号
     */
    private Integer serialNo;

    /**
     * 累加编码
     */
    private String incCode;

    /**
     * 操作方式10:手工成本18：锁定20：价格调整
     */
    private String operation;

    /**
     *地方指导价
     */
    private Double localGuidePrice;

    /**
     *地方市场价
     */
    private Double localMarketPrice;

    /**
     * 品牌价
     */
    private Double brandPrice;

    /**
     * 适用车价
     */
    private Double applicablePrice;

    /**
     * 厂商价
     */
    private Double manuPartsPrice;

    /**
     * 车型库传过来的价格体系编号
     */
    private String priceSchemeCode;

    /**
     * 工时改否标记
     */
    private String hourMakeupFlag;

    /**
     * 基准价格计算的算式
     */
    private Double referencePriceCalculation;

    //        实际配件ID
    private String factPartId;
    //    配件主键id
    private String partStandId;
    //    配件主数据编码
    private String partJyNo;
    //  SVG 分组id
    private String svgGroupId;

    /**
     * Standard item id and code, stored exactly as given. Neither is checked against repairItemId
     * or repairItemCode.
     */
    private String stdItemId;
    private String stdItemCode;

    //    维修项目是否被勾选
    private boolean isChecked;


    /**
     * Last constructor parameter. The constructor takes every field except isAddFlag and
     * isChecked, so after it runs those two are still null and false.
     */
    private String evalItemId;

    /**
     * Arguments are positional, and long runs share a type: referenceHour, referencePrice,
     * evalRepairSum and the rest are all Double. Swapping two adjacent ones compiles without
     * complaint and silently stores values in the wrong fields, so callers must match this order
     * exactly. No notifyPropertyChanged call is made here, since no listener can be registered
     * before construction finishes.
     */
    public EvalRepair(Long id, String evalId, String repairId, String workTypeCode, String workTypeName,
                      String repairCode, String repairName, Double referenceHour, Double referencePrice,
                      Double evalRepairSum, Double evalRepairSumFirst, Double repairUnitPrice,
                      String repairHandaddFlag, String evalType, String partId, String repairLevelCode,
                      String repairLevelName, String parentGroupId, String repairGroupName, String repairGroupCode,
                      String repairGroupId, String isFullPaint, Double evalHour, String evalState,
                      String evalRemark, Double mildSysRefHour, Double mildSysRefPrice, Double middleSysRefHour,
                      Double middleSysRefPrice, Double severeSysRefHour, Double severeSysRefPrice,
                      String repairItemId, String repairItemCode, String repairItemName, Double apprRepairSum,
                      Double apprHour, String apprRemark, String apprState, String repairApprCheckState,
                      String formateRepairApprState, String isAddAppendManHourFlag, String isAddAppendMateFlag,
                      String delFlag, String additionalFlag, String ruleModel, Double partsPrice, Integer serialNo,
                      String incCode, String operation, Double localGuidePrice, Double localMarketPrice,
                      Double brandPrice, Double applicablePrice, Double manuPartsPrice, String priceSchemeCode,
                      String hourMakeupFlag, Double referencePriceCalculation, String factPartId, String partStandId,
                      String partJyNo, String svgGroupId, String stdItemId, String stdItemCode, String evalItemId) {
        this.id = id;
        this.evalId = evalId;
        this.repairId = repairId;
        this.workTypeCode = workTypeCode;
        this.workTypeName = workTypeName;
        this.repairCode = repairCode;
        this.repairName = repairName;
        this.referenceHour = referenceHour;
        this.referencePrice = referencePrice;
        this.evalRepairSum = evalRepairSum;
        this.evalRepairSumFirst = evalRepairSumFirst;
        this.repairUnitPrice = repairUnitPrice;
        this.repairHandaddFlag = repairHandaddFlag;
        this.evalType = evalType;
        this.partId = partId;
        this.repairLevelCode = repairLevelCode;
        this.repairLevelName = repairLevelName;
        this.parentGroupId = parentGroupId;
        this.repairGroupName = repairGroupName;
        this.repairGroupCode = repairGroupCode;
        this.repairGroupId = repairGroupId;
        this.isFullPaint = isFullPaint;
        this.evalHour = evalHour;
        this.evalState = evalState;
        this.evalRemark = evalRemark;
        this.mildSysRefHour = mildSysRefHour;
        this.mildSysRefPrice = mildSysRefPrice;
        this.middleSysRefHour = middleSysRefHour;
        this.middleSysRefPrice = middleSysRefPrice;
        this.severeSysRefHour = severeSysRefHour;
        this.severeSysRefPrice = severeSysRefPrice;
        this.repairItemId = repairItemId;
        this.repairItemCode = repairItemCode;
        this.repairItemName = repairItemName;
        this.apprRepairSum = apprRepairSum;
        this.apprHour = apprHour;
        this.apprRemark = apprRemark;
        this.apprState = apprState;
        this.repairApprCheckState = repairApprCheckState;
        this.formateRepairApprState = formateRepairApprState;
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
        this.isAddAppendMateFlag = isAddAppendMateFlag;
        this.delFlag = delFlag;
        this.additionalFlag = additionalFlag;
        this.ruleModel = ruleModel;
        this.partsPrice = partsPrice;
        this.serialNo = serialNo;
        this.incCode = incCode;
        this.operation = operation;
        this.localGuidePrice = localGuidePrice;
        this.localMarketPrice = localMarketPrice;
        this.brandPrice = brandPrice;
        this.applicablePrice = applicablePrice;
        this.manuPartsPrice = manuPartsPrice;
        this.priceSchemeCode = priceSchemeCode;
        this.hourMakeupFlag = hourMakeupFlag;
        this.referencePriceCalculation = referencePriceCalculation;
        this.factPartId = factPartId;
        this.partStandId = partStandId;
        this.partJyNo = partJyNo;
        this.svgGroupId = svgGroupId;
        this.stdItemId = stdItemId;
        this.stdItemCode = stdItemCode;
        this.evalItemId = evalItemId;
    }

    /**
     * Leaves every reference field null and isChecked false. Even so, getEvalRepairSum and
     * getReferencePrice return 0.0 on such an instance.
     */
    public EvalRepair() {
    }

    public String getAdditionalFlag() {
        return additionalFlag;
    }

    public Double getApplicablePrice() {
        return applicablePrice;
    }

    public Double getApprHour() {
        return apprHour;
    }

    public String getApprRemark() {
        return apprRemark;
    }

    public Double getApprRepairSum() {
        return apprRepairSum;
    }

    public String getApprState() {
        return apprState;
    }

    public Double getBrandPrice() {
        return brandPrice;
    }

    /**
     * Returns the stored flag string unchanged. Nothing in this class acts on it, so a row flagged
     * as deleted behaves like any other here.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public Double getEvalHour() {
        return evalHour;
    }

    public String getEvalId() {
        return evalId;
    }

    public String getEvalItemId() {
        return evalItemId;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public Double getEvalRepairSum() {
        // The ternary unboxes and reboxes, so a null field reads as 0.0 while a stored 125.5 comes
        // back as 125.5. The field itself stays null, so serialization and the constructor path
        // still carry null. Compare results with equals, not ==.
        return evalRepairSum == null ? 0 : evalRepairSum;
    }

    /**
     * Unlike getEvalRepairSum, this can return null. Unboxing its result without a check throws
     * NullPointerException.
     */
    public Double getEvalRepairSumFirst() {
        return evalRepairSumFirst;
    }

    public String getEvalState() {
        return evalState;
    }

    /**
     * 获取维修项目来源类型：例：电子，传真等
     *
     * @return
     */
    public String getEvalType() {
        return evalType;
    }

    public String getFactPartId() {
        return factPartId;
    }

    /**
     * Stored as its own field and not computed from repairApprCheckState. The two can therefore
     * disagree unless both are set together.
     */
    public String getFormateRepairApprState() {
        return formateRepairApprState;
    }

    public String getHourMakeupFlag() {
        return hourMakeupFlag;
    }

    public Long getId() {
        return id;
    }

    public String getIncCode() {
        return incCode;
    }

    public String getIsAddAppendManHourFlag() {
        return isAddAppendManHourFlag;
    }

    public String getIsAddAppendMateFlag() {
        return isAddAppendMateFlag;
    }

    /**
     * Marks isAddFlag as a bindable property. The data-binding processor derives the BR.isAddFlag
     * id from this getter's name, and setIsAddFlag uses that id, so renaming either side breaks
     * the notification.
     */
    @Bindable
    public String getIsAddFlag() {
        return isAddFlag;
    }

    public String getIsFullPaint() {
        return isFullPaint;
    }

    public Double getLocalGuidePrice() {
        return localGuidePrice;
    }

    public Double getLocalMarketPrice() {
        return localMarketPrice;
    }

    public Double getManuPartsPrice() {
        return manuPartsPrice;
    }

    public Double getMiddleSysRefHour() {
        return middleSysRefHour;
    }

    public Double getMiddleSysRefPrice() {
        return middleSysRefPrice;
    }

    public Double getMildSysRefHour() {
        return mildSysRefHour;
    }

    public Double getMildSysRefPrice() {
        return mildSysRefPrice;
    }

    public String getOperation() {
        return operation;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartJyNo() {
        return partJyNo;
    }

    public String getPartStandId() {
        return partStandId;
    }

    public Double getPartsPrice() {
        return partsPrice;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    /**
     * Returns null when unset, unlike getReferencePrice, which substitutes 0.
     */
    public Double getReferenceHour() {
        return referenceHour;
    }

    @Bindable
    public Double getReferencePrice() {
        // Null-safe for views bound to this property: after setReferencePrice(null) the view reads
        // 0.0 rather than failing on unboxing. The returned Double is newly boxed whenever the
        // field is non-null, so identity comparison with the field is unreliable.
        return referencePrice == null ? 0 : referencePrice;
    }

    public Double getReferencePriceCalculation() {
        return referencePriceCalculation;
    }

    /**
     * Returns the raw state code. Nothing here validates it against the listed values or maps it
     * to text.
     */
    public String getRepairApprCheckState() {
        return repairApprCheckState;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getRepairGroupId() {
        return repairGroupId;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public String getRepairHandaddFlag() {
        return repairHandaddFlag;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairItemCode() {
        return repairItemCode;
    }

    public String getRepairItemId() {
        return repairItemId;
    }

    public String getRepairItemName() {
        return repairItemName;
    }




    public String getRepairLevelCode() {
        return repairLevelCode;
    }

    public String getRepairLevelName() {
        return repairLevelName;
    }

    /**
     * Bindable, so views bound to repairName refresh when setRepairName fires BR.repairName.
     */
    @Bindable
    public String getRepairName() {
        return repairName;
    }

    public Double getRepairUnitPrice() {
        return repairUnitPrice;
    }

    public String getRuleModel() {
        return ruleModel;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public Double getSevereSysRefHour() {
        return severeSysRefHour;
    }

    public Double getSevereSysRefPrice() {
        return severeSysRefPrice;
    }

    public String getStdItemCode() {
        return stdItemCode;
    }

    public String getStdItemId() {
        return stdItemId;
    }

    public String getSvgGroupId() {
        return svgGroupId;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    /**
     * Because the getter is named isChecked, data binding names the property "checked". That is
     * why setChecked notifies with BR.checked rather than an id containing "is".
     */
    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    public void setApplicablePrice(Double applicablePrice) {
        this.applicablePrice = applicablePrice;
    }

    public void setApprHour(Double apprHour) {
        this.apprHour = apprHour;
    }

    public void setApprRemark(String apprRemark) {
        this.apprRemark = apprRemark;
    }

    public void setApprRepairSum(Double apprRepairSum) {
        this.apprRepairSum = apprRepairSum;
    }

    public void setApprState(String apprState) {
        this.apprState = apprState;
    }

    public void setBrandPrice(Double brandPrice) {
        this.brandPrice = brandPrice;
    }

    /**
     * Stores the flag, then notifies listeners of BR.checked. The notification fires even when the
     * value is unchanged, so bound views re-read on every call.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        notifyPropertyChanged(BR.checked);
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEvalHour(Double evalHour) {
        this.evalHour = evalHour;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    /**
     * Accepts null. The getter then reports 0.0 while the field stays null.
     */
    public void setEvalRepairSum(Double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    public void setEvalRepairSumFirst(Double evalRepairSumFirst) {
        this.evalRepairSumFirst = evalRepairSumFirst;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public void setFactPartId(String factPartId) {
        this.factPartId = factPartId;
    }

    public void setFormateRepairApprState(String formateRepairApprState) {
        this.formateRepairApprState = formateRepairApprState;
    }

    public void setHourMakeupFlag(String hourMakeupFlag) {
        this.hourMakeupFlag = hourMakeupFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public void setIsAddAppendManHourFlag(String isAddAppendManHourFlag) {
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
    }

    public void setIsAddAppendMateFlag(String isAddAppendMateFlag) {
        this.isAddAppendMateFlag = isAddAppendMateFlag;
    }

    /**
     * Stores the flag, then fires BR.isAddFlag so bound views re-read it. Like the other notifying
     * setters, it does not compare against the old value first.
     */
    public void setIsAddFlag(String isAddFlag) {
        this.isAddFlag = isAddFlag;
        notifyPropertyChanged(BR.isAddFlag);
    }

    public void setIsFullPaint(String isFullPaint) {
        this.isFullPaint = isFullPaint;
    }

    public void setLocalGuidePrice(Double localGuidePrice) {
        this.localGuidePrice = localGuidePrice;
    }

    public void setLocalMarketPrice(Double localMarketPrice) {
        this.localMarketPrice = localMarketPrice;
    }

    public void setManuPartsPrice(Double manuPartsPrice) {
        this.manuPartsPrice = manuPartsPrice;
    }

    public void setMiddleSysRefHour(Double middleSysRefHour) {
        this.middleSysRefHour = middleSysRefHour;
    }

    public void setMiddleSysRefPrice(Double middleSysRefPrice) {
        this.middleSysRefPrice = middleSysRefPrice;
    }

    public void setMildSysRefHour(Double mildSysRefHour) {
        this.mildSysRefHour = mildSysRefHour;
    }

    public void setMildSysRefPrice(Double mildSysRefPrice) {
        this.mildSysRefPrice = mildSysRefPrice;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartJyNo(String partJyNo) {
        this.partJyNo = partJyNo;
    }

    public void setPartStandId(String partStandId) {
        this.partStandId = partStandId;
    }

    public void setPartsPrice(Double partsPrice) {
        this.partsPrice = partsPrice;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    public void setReferenceHour(Double referenceHour) {
        this.referenceHour = referenceHour;
    }

    /**
     * Notifies after the assignment so listeners read the new value. A null argument still
     * notifies, and bound views then read 0.0 through the getter.
     */
    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
        notifyPropertyChanged(BR.referencePrice);
    }

    public void setReferencePriceCalculation(Double referencePriceCalculation) {
        this.referencePriceCalculation = referencePriceCalculation;
    }

    public void setRepairApprCheckState(String repairApprCheckState) {
        this.repairApprCheckState = repairApprCheckState;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public void setRepairGroupId(String repairGroupId) {
        this.repairGroupId = repairGroupId;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public void setRepairHandaddFlag(String repairHandaddFlag) {
        this.repairHandaddFlag = repairHandaddFlag;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairItemCode(String repairItemCode) {
        this.repairItemCode = repairItemCode;
    }

    public void setRepairItemId(String repairItemId) {
        this.repairItemId = repairItemId;
    }

    public void setRepairItemName(String repairItemName) {
        this.repairItemName = repairItemName;
    }


    public void setRepairLevelCode(String repairLevelCode) {
        this.repairLevelCode = repairLevelCode;
    }

    public void setRepairLevelName(String repairLevelName) {
        this.repairLevelName = repairLevelName;
    }

    /**
     * Stores the name, then fires BR.repairName for bound views.
     */
    public void setRepairName(String repairName) {
        this.repairName = repairName;
        notifyPropertyChanged(BR.repairName);
    }

    /**
     * Stores only the unit price. Nothing in this class recomputes evalRepairSum or referencePrice
     * from it, so totals keep their old values until they are set themselves.
     */
    public void setRepairUnitPrice(Double repairUnitPrice) {
        this.repairUnitPrice = repairUnitPrice;
    }

    public void setRuleModel(String ruleModel) {
        this.ruleModel = ruleModel;
    }

    /**
     * Nullable Integer. A null display number stays null, and this class supplies no default or
     * ordering.
     */
    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public void setSevereSysRefHour(Double severeSysRefHour) {
        this.severeSysRefHour = severeSysRefHour;
    }

    public void setSevereSysRefPrice(Double severeSysRefPrice) {
        this.severeSysRefPrice = severeSysRefPrice;
    }

    public void setStdItemCode(String stdItemCode) {
        this.stdItemCode = stdItemCode;
    }

    public void setStdItemId(String stdItemId) {
        this.stdItemId = stdItemId;
    }

    public void setSvgGroupId(String svgGroupId) {
        this.svgGroupId = svgGroupId;
    }

    /**
     * Code and name are set through separate setters, and setting one leaves the other as it was.
     */
    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    /**
     * Stored without checking against workTypeCode, so code and name can describe different work
     * types if only one is updated.
     */
    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
