/*
 * Holds one repair item of a loss assessment as a flat, mutable bean: case numbers, supplier,
 * original and standard part codes, quoted and evaluated prices and quantities, low-carbon flags,
 * image links, remarks and audit fields. It has no logic of its own. Values go in through the
 * all-arguments constructor or the setters and come out through the matching getters, so every
 * rule about what a field may hold is enforced by the code that fills or reads it. The no-argument
 * constructor leaves primitives at zero, references at null and mbDelFlag at "0". The full
 * constructor assigns every field except remarkHistory, which only setRemarkHistory fills.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * Both constructors call BaseDTO's no-argument constructor implicitly before their own body runs.
 * If BaseDTO is not itself Serializable, Java serialization skips its fields and rebuilds them
 * through that no-argument constructor on read, so only the fields declared here travel in the
 * stream.
 */
public class OutRepairInfo  extends BaseDTO  implements Serializable {

    /**
     * Keeping the id fixed lets streams written before fields were added or removed still
     * deserialize. A field missing from such a stream comes back as zero or null. Even mbDelFlag
     * comes back null, because deserialization does not run its "0" initializer.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The full constructor does not set this, so it stays null until setRemarkHistory is called.
     * Serializing an instance while this is non-null fails with NotSerializableException unless
     * the referenced object's class is itself Serializable.
     */
    private DefLossRemarkHistoryVo remarkHistory;
    /**
     * This is a boxed Long and may be null, for example on a no-argument instance. Unboxing it to
     * a primitive long then throws NullPointerException.
     */
    private Long id;

    /**
     * This is the only instance field with an initializer. A no-argument instance reports "0". The
     * full constructor runs after the initializer and assigns its mbDelFlag argument, so passing
     * null there yields null, not "0".
     */
    private String mbDelFlag ="0";

    /**
     * 主键
     */
    private Long mbId;
    /**
     * 立案编号
     */
    private String registNo;
    /**
     * 定损编号
     */
    private String defLossNo;
    /**
     * 供应商低碳件id
     */
    private String supLowCarbonId;
    /**
     * 供应商低碳件code
     */
    private String supLowCarbonCode;
    /**
     * 供应商低碳件名称
     */
    private String supLowCarbonName;
    /**
     * 供应商件id
     */
    private String supPartId;
    /**
     * 供应商件code
     */
    private String supPartCode;
    /**
     * 供应商件名称
     */
    private String supPartName;
    /**
     * 供应商原厂件id
     */
    private String supOriginalId;

    /**
     * 供应商原厂件代码
     */
    private String supOriginalCode;
    /**
     * 供应商原厂件短编码
     */
    private String supOriginalShortCode;
    /**
     * 供应商原厂件名称
     */
    private String supOriginalName;
    /**
     * 出厂价
     */
    private float factoryPrice;
    /**
     * 低碳件备注
     */
    private String lowCarbonRemark;
    /**
     * 供应商部件组名称
     */
    private String supPartGroupName;
    /**
     * 供应商部件组code
     */
    private String supPartGroupCode;
    /**
     * 件数
     */
    private int singleQuantity;
    /**
     * 配件大图url
     */
    private String partImgUrl;
    /**
     * 配件小图url
     */
    private String partSmallImgUrl;
    /**
     * 单项add:新增配件part:原始配件	mate:主材辅料
     */
    private String isAdded;
    /** YN 是是否新增 */
    private String isNewAdd;
    /**
     * 价格
     */
    private double partPrice;
    /**
     * 定损低碳件图片
     */
    private String lossLowCarbonImgUrl;
    // extend定损低碳件图片size
    private String imageSize;

    // extend定损图片序号
    private int serialNo;
    /**
     * 材料类型
     */
    private String materialType;
    /**
     * 手动添加标记
     */
    private String handAddFlag;
    /**
     * 协助材料类型
     */
    private String assMaterialType;
    /**
     * 协助低碳配件数
     */
    private int assLowCarbonAmount;
    /**
     * 协助配件价格
     */
    private double assPrice;
    /**
     * 协助低碳配件小计
     */
    private double assLowCarbonSum;
    /**
     * 辅助状态
     */
    private String assState;
    /**
     * 协助备注
     */
    private String assRemark;
    /**
     * 价格方案ID
     */
    private String priceSchemeCode;
    /**
     * 本地交易件价
     */
    private double localPartPrice;
    /**
     * 车价评估（评估交易件价）
     */
    private double evalPartPrice;
    /**
     * 含价封顶
     */
    private double priceCeiling;
    /**
     * 本地主流价
     */
    private double evalLocalPrice;
    /**
     * 参考价
     */
    private double evalRefPrice;
    /**
     * 项目折扣
     */
    private double evalItemDiscount;
    /**
     * 评估价
     */
    private double evalPrice;
    /**
     * 核价下浮额
     */
    private double evalDecrease;
    /**
     * 评估材料类型
     */
    private String evalMaterialType;
    /**
     * 评估低碳数
     */
    private int evalLowCarbonAmount;
    /**
     * 评估低碳小计
     */
    private double evalLowCarbonSum;
    /**
     * 评估低碳小计
     */
    private double evalLowCarbonSumFirst;
    /**
     * 评估状态
     */
    private String evalState;
    /**
     * 评估备注
     */
    private String evalRemark;
    /**
     * 评估意见
     */
    private String evalOpinion;
    /**
     * 评估是否删除（删除后可恢复）1.删除 0.否
     */
    private String evalDelFlag;
    /**
     * 低碳生产厂商code
     */
    private String lowCarbonFactoryCode;
    /**
     * 低碳生产厂商名称(OEM)
     */
    private String lowCarbonFactoryName;

    /**
     * Like the other String flags, this has no fixed value set here. It stores whatever the
     * constructor or setGarageFlag receives, null included.
     */
    private String garageFlag;

    /**
     * 实修部件code
     */
    private String factPartCode;
    /**
     * 实修部件名称
     */
    private String factPartName;
    /**
     * 实修部件短编码
     */
    private String factPartShortCode;
    /**
     * 低碳标准名称
     */
    private String stdLowCarbonName;
    /**
     * 低碳标准code
     */
    private String stdLowCarbonCode;

    /**
     * 低碳大图url
     */
    private String lowCarbonImgUrl;

    /**
     * 低碳小图url
     */
    private String lowCarbonSmallImgUrl;

    /**
     * 是否有拓展信息，1-有，0-无
     */
    private String extendFlag;

    /**
     * The audit fields are plain Strings, not date or time types, so no format is checked or
     * parsed. createTime and updateTime keep exactly the text the caller supplies.
     */
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;

    /**
     * This is independent of updateBy and updateTime; nothing in this class sets it or derives it
     * from them.
     */
    private String updateType;

    /**
     * 原配件id(车险)
     */
    private String originalPartId;
    /**
     * 原配件code(车险)
     */
    private String originalPartCode;
    /**
     * 原配件名称(车险)
     */
    private String originalPartName;
    /**
     * 原配件短编码
     */
    private String originalPartShortCode;
    /**
     * 标准部件code(VIX)
     */
    private String stdPartCode;
    /**
     * 标准部件名称(VIX)
     */
    private String stdPartName;

    /**
     * 低碳系数
     */
    private double ratio;
    /**
     * 是否是安全件 YES，NO
     */
    private String safetyPartFlag;

    /**
     * 低碳备注类型:   UNAPPLIED 应用安全件未使用 OTHER 其它
     */
    private String remarkType;

    /**
     * 当前环节
     */
    private String currentLink;

    /**
     * 请求操作按钮 如 核损保存/完成
     */
    private String currentOperat;

    /**
     * These YN flags are Strings, so any value, including null or lower case, is stored unchanged,
     * and no accessor turns them into a boolean.
     */
    private String lowCarbonFlag; // YN 是否是低碳
    private String lowCarbonMendFlag; // YN 是否是低碳再制造
    private String lowCarbonTaskFlag; // YN 是否是低碳或再制造生成任务单

    /**
     * This class never parses this text, so malformed JSON is accepted on set and is only noticed
     * by code that later reads getRemarkJsonStr.
     */
    private String remarkJsonStr; // 维修对象的备注（供应商备注，定损，核损，审核备注）
    private String addLink; // 当前发送的环节，(核损后发给定损)
    /**
     * No method in this class reads this flag, and setting it changes no other field.
     */
    private String needSave; // YN 用于保存数据时是否需要再处理功能 1 需要 0 不需要

    /**
     * The key is stored as given, with no format or uniqueness check, so two items holding the
     * same key are not detected here.
     */
    private String isMutualExclusion; // 互斥key

    /**
     * 车型配件ID
     */
    private Long partId;
    /**
     * 数量
     */
    private int mateAmount;
    /**
     * 单位
     */
    private String mateUnit;

    /**
     * Assigns every declared instance field except remarkHistory, matching arguments by position.
     * Many neighbouring parameters share the String or double type, so swapping two of them still
     * compiles and silently stores values in the wrong fields. mbDelFlag sits between extendFlag
     * and createBy in this list, not at the front where its field is declared. factoryPrice is a
     * float parameter, so a double argument needs an explicit cast.
     */
    public OutRepairInfo(Long id, Long mbId, String registNo, String defLossNo, String supLowCarbonId, String supLowCarbonCode, String supLowCarbonName, String supPartId, String supPartCode, String supPartName, String supOriginalId, String supOriginalCode, String supOriginalShortCode, String supOriginalName, float factoryPrice, String lowCarbonRemark, String supPartGroupName, String supPartGroupCode, int singleQuantity, String partImgUrl, String partSmallImgUrl, String isAdded, String isNewAdd, double partPrice, String lossLowCarbonImgUrl, String imageSize, int serialNo, String materialType, String handAddFlag, String assMaterialType, int assLowCarbonAmount, double assPrice, double assLowCarbonSum, String assState, String assRemark, String priceSchemeCode, double localPartPrice, double evalPartPrice, double priceCeiling, double evalLocalPrice, double evalRefPrice, double evalItemDiscount, double evalPrice, double evalDecrease, String evalMaterialType, int evalLowCarbonAmount, double evalLowCarbonSum, double evalLowCarbonSumFirst, String evalState, String evalRemark, String evalOpinion, String evalDelFlag, String lowCarbonFactoryCode, String lowCarbonFactoryName, String garageFlag, String factPartCode, String factPartName, String factPartShortCode, String stdLowCarbonName, String stdLowCarbonCode, String lowCarbonImgUrl, String lowCarbonSmallImgUrl, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String originalPartId, String originalPartCode, String originalPartName, String originalPartShortCode, String stdPartCode, String stdPartName, double ratio, String safetyPartFlag, String remarkType, String currentLink, String currentOperat, String lowCarbonFlag, String lowCarbonMendFlag, String lowCarbonTaskFlag, String remarkJsonStr, String addLink, String needSave, String isMutualExclusion, Long partId, int mateAmount, String mateUnit) {
        // Arguments are stored as given: no null checks, range checks or defensive copies. A
        // negative price, a zero quantity or a null code is kept unchanged.
        this.id = id;
        this.mbId = mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.supLowCarbonId = supLowCarbonId;
        this.supLowCarbonCode = supLowCarbonCode;
        this.supLowCarbonName = supLowCarbonName;
        this.supPartId = supPartId;
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.supOriginalId = supOriginalId;
        this.supOriginalCode = supOriginalCode;
        this.supOriginalShortCode = supOriginalShortCode;
        this.supOriginalName = supOriginalName;
        // factoryPrice is the only float among the price fields; every other price here is a
        // double.
        this.factoryPrice = factoryPrice;
        this.lowCarbonRemark = lowCarbonRemark;
        this.supPartGroupName = supPartGroupName;
        this.supPartGroupCode = supPartGroupCode;
        // Counts are int, so a caller holding an Integer that is null gets a NullPointerException
        // while unboxing it for this argument.
        this.singleQuantity = singleQuantity;
        this.partImgUrl = partImgUrl;
        this.partSmallImgUrl = partSmallImgUrl;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.partPrice = partPrice;
        this.lossLowCarbonImgUrl = lossLowCarbonImgUrl;
        this.imageSize = imageSize;
        this.serialNo = serialNo;
        this.materialType = materialType;
        this.handAddFlag = handAddFlag;
        this.assMaterialType = assMaterialType;
        this.assLowCarbonAmount = assLowCarbonAmount;
        this.assPrice = assPrice;
        this.assLowCarbonSum = assLowCarbonSum;
        this.assState = assState;
        this.assRemark = assRemark;
        this.priceSchemeCode = priceSchemeCode;
        this.localPartPrice = localPartPrice;
        this.evalPartPrice = evalPartPrice;
        this.priceCeiling = priceCeiling;
        this.evalLocalPrice = evalLocalPrice;
        this.evalRefPrice = evalRefPrice;
        this.evalItemDiscount = evalItemDiscount;
        this.evalPrice = evalPrice;
        this.evalDecrease = evalDecrease;
        this.evalMaterialType = evalMaterialType;
        this.evalLowCarbonAmount = evalLowCarbonAmount;
        this.evalLowCarbonSum = evalLowCarbonSum;
        this.evalLowCarbonSumFirst = evalLowCarbonSumFirst;
        this.evalState = evalState;
        this.evalRemark = evalRemark;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.lowCarbonFactoryCode = lowCarbonFactoryCode;
        this.lowCarbonFactoryName = lowCarbonFactoryName;
        this.garageFlag = garageFlag;
        this.factPartCode = factPartCode;
        this.factPartName = factPartName;
        this.factPartShortCode = factPartShortCode;
        this.stdLowCarbonName = stdLowCarbonName;
        this.stdLowCarbonCode = stdLowCarbonCode;
        this.lowCarbonImgUrl = lowCarbonImgUrl;
        this.lowCarbonSmallImgUrl = lowCarbonSmallImgUrl;
        this.extendFlag = extendFlag;
        // This runs after the field initializer, so the "0" default is replaced by the argument,
        // null included.
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.originalPartId = originalPartId;
        this.originalPartCode = originalPartCode;
        this.originalPartName = originalPartName;
        this.originalPartShortCode = originalPartShortCode;
        this.stdPartCode = stdPartCode;
        this.stdPartName = stdPartName;
        // ratio is only stored; no method in this class applies it to any price or amount.
        this.ratio = ratio;
        this.safetyPartFlag = safetyPartFlag;
        this.remarkType = remarkType;
        this.currentLink = currentLink;
        this.currentOperat = currentOperat;
        this.lowCarbonFlag = lowCarbonFlag;
        this.lowCarbonMendFlag = lowCarbonMendFlag;
        this.lowCarbonTaskFlag = lowCarbonTaskFlag;
        this.remarkJsonStr = remarkJsonStr;
        this.addLink = addLink;
        this.needSave = needSave;
        this.isMutualExclusion = isMutualExclusion;
        // partId is a Long, while the supplier and original part ids above are Strings, so the two
        // kinds of id need conversion before they can be compared.
        this.partId = partId;
        this.mateAmount = mateAmount;
        this.mateUnit = mateUnit;
    }

    /**
     * Getters come first, then setters, each group ordered by property name. Every accessor reads
     * or writes its field directly, with no copying, defaulting or validation, so keep new
     * properties to the same pattern and place.
     */
    public String getAddLink() {
        return addLink;
    }

    /**
     * Primitive getters such as this one return 0 when the value was never set, so a zero cannot
     * be told apart from a count that was never supplied.
     */
    public int getAssLowCarbonAmount() {
        return assLowCarbonAmount;
    }

    public double getAssLowCarbonSum() {
        return assLowCarbonSum;
    }

    public String getAssMaterialType() {
        return assMaterialType;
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
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentLink() {
        return currentLink;
    }

    public String getCurrentOperat() {
        return currentOperat;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public double getEvalDecrease() {
        return evalDecrease;
    }

    /**
     * This returns the raw flag. Nothing here hides items whose flag marks them deleted, so any
     * filtering on it happens in the code that reads it.
     */
    public String getEvalDelFlag() {
        return evalDelFlag;
    }

    public double getEvalItemDiscount() {
        return evalItemDiscount;
    }

    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public int getEvalLowCarbonAmount() {
        return evalLowCarbonAmount;
    }

    public double getEvalLowCarbonSum() {
        return evalLowCarbonSum;
    }

    /**
     * This is kept separately from getEvalLowCarbonSum. Neither sum is derived from the other, or
     * from evalPrice and evalLowCarbonAmount, so each must be set explicitly.
     */
    public double getEvalLowCarbonSumFirst() {
        return evalLowCarbonSumFirst;
    }

    public String getEvalMaterialType() {
        return evalMaterialType;
    }

    public String getEvalOpinion() {
        return evalOpinion;
    }

    public double getEvalPartPrice() {
        return evalPartPrice;
    }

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

    public String getFactPartCode() {
        return factPartCode;
    }

    public String getFactPartName() {
        return factPartName;
    }

    public String getFactPartShortCode() {
        return factPartShortCode;
    }

    /**
     * The float widens to double without error but keeps its float rounding. For example, 0.1f
     * reads as 0.10000000149011612 once used alongside the double prices.
     */
    public float getFactoryPrice() {
        return factoryPrice;
    }

    public String getGarageFlag() {
        return garageFlag;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    /**
     * This may return null, for example after the no-argument constructor; writing long x =
     * getId() then throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getIsAdded() {
        return isAdded;
    }

    public String getIsMutualExclusion() {
        return isMutualExclusion;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    public double getLocalPartPrice() {
        return localPartPrice;
    }

    public String getLossLowCarbonImgUrl() {
        return lossLowCarbonImgUrl;
    }

    public String getLowCarbonFactoryCode() {
        return lowCarbonFactoryCode;
    }

    public String getLowCarbonFactoryName() {
        return lowCarbonFactoryName;
    }

    public String getLowCarbonFlag() {
        return lowCarbonFlag;
    }

    public String getLowCarbonImgUrl() {
        return lowCarbonImgUrl;
    }

    public String getLowCarbonMendFlag() {
        return lowCarbonMendFlag;
    }

    public String getLowCarbonRemark() {
        return lowCarbonRemark;
    }

    public String getLowCarbonSmallImgUrl() {
        return lowCarbonSmallImgUrl;
    }

    public String getLowCarbonTaskFlag() {
        return lowCarbonTaskFlag;
    }

    public int getMateAmount() {
        return mateAmount;
    }

    public String getMateUnit() {
        return mateUnit;
    }

    public String getMaterialType() {
        return materialType;
    }

    /**
     * Returns "0" on a no-argument instance, whatever was passed on a full-constructor instance,
     * and null after reading a serialized stream that lacked the field.
     */
    public String getMbDelFlag() {
        return mbDelFlag;
    }

    /**
     * Like getId, this returns a boxed value that may be null.
     */
    public Long getMbId() {
        return mbId;
    }

    public String getNeedSave() {
        return needSave;
    }

    public String getOriginalPartCode() {
        return originalPartCode;
    }

    public String getOriginalPartId() {
        return originalPartId;
    }

    public String getOriginalPartName() {
        return originalPartName;
    }

    public String getOriginalPartShortCode() {
        return originalPartShortCode;
    }

    /**
     * This is a boxed Long, null until set, with the same unboxing rule as getId.
     */
    public Long getPartId() {
        return partId;
    }

    public String getPartImgUrl() {
        return partImgUrl;
    }

    public double getPartPrice() {
        return partPrice;
    }

    public String getPartSmallImgUrl() {
        return partSmallImgUrl;
    }

    public double getPriceCeiling() {
        return priceCeiling;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    public double getRatio() {
        return ratio;
    }

    public String getRegistNo() {
        return registNo;
    }

    /**
     * This returns the stored reference itself, not a copy. If that object is mutable, changes
     * made through it are seen by this instance. It stays null unless setRemarkHistory has been
     * called, whichever constructor built the object.
     */
    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public String getSafetyPartFlag() {
        return safetyPartFlag;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public int getSingleQuantity() {
        return singleQuantity;
    }

    public String getStdLowCarbonCode() {
        return stdLowCarbonCode;
    }

    public String getStdLowCarbonName() {
        return stdLowCarbonName;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public String getSupLowCarbonCode() {
        return supLowCarbonCode;
    }

    public String getSupLowCarbonId() {
        return supLowCarbonId;
    }

    public String getSupLowCarbonName() {
        return supLowCarbonName;
    }

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public String getSupOriginalName() {
        return supOriginalName;
    }

    public String getSupOriginalShortCode() {
        return supOriginalShortCode;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public String getSupPartGroupName() {
        return supPartGroupName;
    }

    public String getSupPartId() {
        return supPartId;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    /**
     * Setters only assign. None of them updates a related field, so changing evalPrice, for
     * example, leaves evalLowCarbonSum and evalLowCarbonAmount as they were.
     */
    public void setAddLink(String addLink) {
        this.addLink = addLink;
    }

    public void setAssLowCarbonAmount(int assLowCarbonAmount) {
        this.assLowCarbonAmount = assLowCarbonAmount;
    }

    public void setAssLowCarbonSum(double assLowCarbonSum) {
        this.assLowCarbonSum = assLowCarbonSum;
    }

    public void setAssMaterialType(String assMaterialType) {
        this.assMaterialType = assMaterialType;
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

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public void setCurrentOperat(String currentOperat) {
        this.currentOperat = currentOperat;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setEvalDecrease(double evalDecrease) {
        this.evalDecrease = evalDecrease;
    }

    /**
     * Accepts any string; the 1 and 0 values named in the field's comment are not enforced here.
     */
    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public void setEvalItemDiscount(double evalItemDiscount) {
        this.evalItemDiscount = evalItemDiscount;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public void setEvalLowCarbonAmount(int evalLowCarbonAmount) {
        this.evalLowCarbonAmount = evalLowCarbonAmount;
    }

    public void setEvalLowCarbonSum(double evalLowCarbonSum) {
        this.evalLowCarbonSum = evalLowCarbonSum;
    }

    public void setEvalLowCarbonSumFirst(double evalLowCarbonSumFirst) {
        this.evalLowCarbonSumFirst = evalLowCarbonSumFirst;
    }

    public void setEvalMaterialType(String evalMaterialType) {
        this.evalMaterialType = evalMaterialType;
    }

    public void setEvalOpinion(String evalOpinion) {
        this.evalOpinion = evalOpinion;
    }

    public void setEvalPartPrice(double evalPartPrice) {
        this.evalPartPrice = evalPartPrice;
    }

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

    public void setFactPartCode(String factPartCode) {
        this.factPartCode = factPartCode;
    }

    public void setFactPartName(String factPartName) {
        this.factPartName = factPartName;
    }

    public void setFactPartShortCode(String factPartShortCode) {
        this.factPartShortCode = factPartShortCode;
    }

    /**
     * This takes a float, so setFactoryPrice(12.5) does not compile because 12.5 is a double
     * literal; pass 12.5f or cast explicitly.
     */
    public void setFactoryPrice(float factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public void setGarageFlag(String garageFlag) {
        this.garageFlag = garageFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    /**
     * Accepts null, which clears the id of an instance that already had one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public void setIsMutualExclusion(String isMutualExclusion) {
        this.isMutualExclusion = isMutualExclusion;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public void setLocalPartPrice(double localPartPrice) {
        this.localPartPrice = localPartPrice;
    }

    public void setLossLowCarbonImgUrl(String lossLowCarbonImgUrl) {
        this.lossLowCarbonImgUrl = lossLowCarbonImgUrl;
    }

    public void setLowCarbonFactoryCode(String lowCarbonFactoryCode) {
        this.lowCarbonFactoryCode = lowCarbonFactoryCode;
    }

    public void setLowCarbonFactoryName(String lowCarbonFactoryName) {
        this.lowCarbonFactoryName = lowCarbonFactoryName;
    }

    public void setLowCarbonFlag(String lowCarbonFlag) {
        this.lowCarbonFlag = lowCarbonFlag;
    }

    public void setLowCarbonImgUrl(String lowCarbonImgUrl) {
        this.lowCarbonImgUrl = lowCarbonImgUrl;
    }

    public void setLowCarbonMendFlag(String lowCarbonMendFlag) {
        this.lowCarbonMendFlag = lowCarbonMendFlag;
    }

    public void setLowCarbonRemark(String lowCarbonRemark) {
        this.lowCarbonRemark = lowCarbonRemark;
    }

    public void setLowCarbonSmallImgUrl(String lowCarbonSmallImgUrl) {
        this.lowCarbonSmallImgUrl = lowCarbonSmallImgUrl;
    }

    public void setLowCarbonTaskFlag(String lowCarbonTaskFlag) {
        this.lowCarbonTaskFlag = lowCarbonTaskFlag;
    }

    /**
     * Any int is accepted, negative values included. mateUnit is a separate field and is not
     * checked against this amount.
     */
    public void setMateAmount(int mateAmount) {
        this.mateAmount = mateAmount;
    }

    public void setMateUnit(String mateUnit) {
        this.mateUnit = mateUnit;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    /**
     * This overrides the "0" default. Passing null leaves the flag null; it does not restore "0".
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

    public void setOriginalPartCode(String originalPartCode) {
        this.originalPartCode = originalPartCode;
    }

    public void setOriginalPartId(String originalPartId) {
        this.originalPartId = originalPartId;
    }

    public void setOriginalPartName(String originalPartName) {
        this.originalPartName = originalPartName;
    }

    public void setOriginalPartShortCode(String originalPartShortCode) {
        this.originalPartShortCode = originalPartShortCode;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
    }

    public void setPartImgUrl(String partImgUrl) {
        this.partImgUrl = partImgUrl;
    }

    public void setPartPrice(double partPrice) {
        this.partPrice = partPrice;
    }

    public void setPartSmallImgUrl(String partSmallImgUrl) {
        this.partSmallImgUrl = partSmallImgUrl;
    }

    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    /**
     * Any double is accepted, including negative values and NaN, and no other field is
     * recalculated from it.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    /**
     * This is the only way to attach remark history. It stores the reference, not a copy.
     */
    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public void setSafetyPartFlag(String safetyPartFlag) {
        this.safetyPartFlag = safetyPartFlag;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setSingleQuantity(int singleQuantity) {
        this.singleQuantity = singleQuantity;
    }

    public void setStdLowCarbonCode(String stdLowCarbonCode) {
        this.stdLowCarbonCode = stdLowCarbonCode;
    }

    public void setStdLowCarbonName(String stdLowCarbonName) {
        this.stdLowCarbonName = stdLowCarbonName;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public void setSupLowCarbonCode(String supLowCarbonCode) {
        this.supLowCarbonCode = supLowCarbonCode;
    }

    public void setSupLowCarbonId(String supLowCarbonId) {
        this.supLowCarbonId = supLowCarbonId;
    }

    public void setSupLowCarbonName(String supLowCarbonName) {
        this.supLowCarbonName = supLowCarbonName;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public void setSupOriginalName(String supOriginalName) {
        this.supOriginalName = supOriginalName;
    }

    public void setSupOriginalShortCode(String supOriginalShortCode) {
        this.supOriginalShortCode = supOriginalShortCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public void setSupPartGroupName(String supPartGroupName) {
        this.supPartGroupName = supPartGroupName;
    }

    public void setSupPartId(String supPartId) {
        this.supPartId = supPartId;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Setting updateTime does not touch updateBy or updateType; the three are kept consistent only
     * by the code that sets them.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * Creates an empty bean to be filled through setters. Every field keeps its Java default
     * except mbDelFlag, which is "0", and BaseDTO's no-argument constructor runs first through the
     * implicit super() call.
     */
    public OutRepairInfo() {}
}
