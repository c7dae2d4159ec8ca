/*
 * Carries one record's data as a mutable bean. It holds identifiers, city and company codes,
 * vehicle and repair-brand codes with their names, status codes and string-keyed switch and ratio
 * maps. It also holds two parallel sets of sum and amount fields, one prefixed ass and one
 * prefixed eval, plus lists of part, repair, material and low-carbon items. Every getter returns
 * its field as stored and every setter assigns its argument without validation, conversion or
 * copying; getModelInfo is the one exception, creating an empty VehicleInfo when the field is
 * null. No method derives one field from another, so callers keep totals, names and codes
 * consistent themselves.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null,
 * every double at 0.0 and every int at 0. A fresh instance therefore answers getAssTotalSum() with
 * 0.0 and getPartList() with null. Because the class implements Serializable, Java serialization
 * writes each non-static, non-transient field declared here. Writing fails with
 * NotSerializableException if a non-null field holds an object whose class is not serializable.
 */
public class OrderInfo extends BaseDTO implements Serializable {
    /**
     * The id is fixed at 1, so Java serialization keeps reading streams written before fields were
     * added or removed: fields absent from the stream keep their defaults, and stream fields with
     * no match here are skipped. Changing a field's type is still incompatible and makes reading
     * fail.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;

    /**
     * Held as a Long wrapper like id, so it stays null until set. Unboxing it into a long before a
     * value is assigned throws NullPointerException.
     */
    private Long mbId;
    /**
     * 报案号
     */
    private String registNo;

    /**
     * These identifier strings are stored exactly as passed. No setter trims them, checks their
     * format or checks that lossNo and defLossNo agree, so an empty string and null remain
     * distinct values.
     */
    private String lossNo;

    private String defLossNo;

    private String licenseNo;

    /**
     * 整车信息
     */
    private VehicleInfo modelInfo;

    /**
     * 车源编码
     */
    private String sourceCode;

    /**
     * 保险公司编码
     */
    private String comCode;

    /**
     * 保险公司名称
     */
    private String comName;

    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * This city pair is separate from cityCode and cityName. Setting one pair leaves the other
     * untouched, so both pairs can hold different cities at once.
     */
    private String evalCityCode;

    private String evalCityName;

    /**
     * 查勘员编码
     */
    private String handlerCode;

    /**
     * 查勘员名称
     */
    private String handlerName;

    /**
     * 查勘员电话
     */
    private String handlerTel;

    /**
     * 0,正常
     * 1,作废
     * 2,注销
     * */
    private String delFlag;

    /**
     * 工单id
     */
    private String damageId;

    /***旧车****/
    /**
     * 是否直接供件
     */
    private String directSupplyFlag;

    /**
     * 差异告知
     */
    private String factoryPriceType;

    /**
     * 绿通项目标记
     */
    private String recytaskSendFlag;

    /**
     * 维修后品牌
     */
    private String forRepairBrandCode;

    /**
     * The name is not looked up from forRepairBrandCode. Changing the code leaves the old name in
     * place until setForRepairBrandName is also called.
     */
    private String forRepairBrandName;

    /**
     * 维修后车系
     */
    private String stdSeriesCode;

    /**
     * Kept apart from stdSeriesCode in the same way as the other code and name pairs: updating one
     * does not refresh the other.
     */
    private String stdSeriesName;

    /**
     * combo 下拉框 旧车标志
     */
    private String extendFlag;


    /**
     * A primitive double, so an unset value reads 0.0 and cannot be told apart from a sum
     * explicitly set to zero.
     */
    private double bbPartSum;


    /**
     * Free text with no fixed set of values enforced here; any string or null is accepted by its
     * setter.
     */
    private String lossExamineType;

    /***前端字段********************/
    /**
     * 标准品牌编码
     */
    private String stdBrandCode;

    /**
     * 标准品牌名称
     */
    private String stdBrandName;

    /**
     * Stored as an opaque string; nothing in this class loads, checks or resolves it.
     */
    private String brandImage;

    /**
     * 分平台业务代码
     */
    private String factoryCode;

    /**
     * 分平台业务名称
     */
    private String factoryName;

    /**
     * 使用年限
     */
    private String useYear;

    /**
     * 工单流程节点编码
     */
    private String currentLink;

    /**
     * 维修后车系（车厂编码）
     */
    private String supSeriesCode;

    /**
     * Each sup field ending in Id sits beside a matching Code field. The two strings are set
     * independently, so a caller changing the brand, series or model must update both to keep them
     * describing the same item.
     */
    private String supSeriesId;

    /**
     * 维修后厂牌（车厂编码）
     */
    private String supBrandCode;

    private String supBrandId;

    /**
     * 维修后车型（车厂编码）
     */
    private String supModelCode;

    private String supModelId;

    /**
     * 维修后厂牌名称
     */
    private String supBrandName;

    /**
     * 供件标准名称
     */
    private String supName;

    /**
     * 编码标识
     */
    private String supCode;

    /**
     * 车系名称
     */
    private String supSeriesName;

    /**
     * 车型名称
     */
    private String supModelName;

    /**
     * 中心下单标识 0：未中心下单 1：中心下单
     */
    private String centralAgreedFlag;

    /**
     * A String rather than a boolean, so it has more than two states, and null is one of them.
     * Calling equals on the field itself throws NullPointerException when it was never set.
     */
    private String specialBrandFlag;

    /**
     * 工单报价状态
     */
    private String evalOneStatus;

    /**
     * The status name is a separate field from evalOneStatus, and nothing here maps a code to its
     * name.
     */
    private String evalOneStatusName;

    /**
     * This code and name pair is independent of evalOneStatus; the two pairs can be updated in any
     * order.
     */
    private String evalTwoStatus;

    private String evalTwoStatusName;

    /**
     * 车辆vin号
     */
    private String vinNo;

    /**
     * Separate from vinNo with no check that the two match, so they can legitimately differ until
     * a caller aligns them.
     */
    private String evalVinNo;

    /**
     * 工单提交状态 0:新建保存工单 1:旧车提交不进定价 2:旧车提交进定价
     */
    private String submitType;

    /**
     * 维修类型
     */
    private String repairType;

    /**
     * businessType, carNature and carType each come with a Name field. Every pair is two plain
     * strings filled by separate setter calls.
     */
    private String businessType;

    private String businessTypeName;

    private String carNature;

    private String carNatureName;

    private String carType;

    private String carTypeName;

    /**
     * 分平台客户信息
     */
    private FactoryInfo factoryInfo;

    /**
     * 工单类型 0:普通工单,1:全损工单
     */
    private String lossMode;

    /**
     * Stored as text; an unset value is null, not an empty string.
     */
    private String firstAccident;

    private String firstLanding;

    /**
     * Held by reference: the getter hands back the same object, so edits made through it change
     * this record's remark history.
     */
    private DefLossRemarkHistoryVo remarkHistory;
    /***
     * 风险相关
     ***/
    /**
     * 图片类型 碰撞部位openCv相关返回信息
     */
    private String imgType;
    /**
     * 碰撞部位的图片坐标信息
     */

    private Map<String, List<String>> coordinateMap;
    /**
     * 碰撞部位openCv相关返回信息
     */
    private Map<String, String> collisionPositionMap;

    /**
     * 风险试点排除配置
     */
    private RiskBean riskInfo;
    /**
     * 是否在试点列表中
     */
    private String riskSwitch;

    /**
     * 核损/核价/再核价审批标识 0-转速标 1-转审批
     */
    private String evalExamineFlag;

    /**
     * 用于存储承修商 维修厂对应集团的差异告知规则
     */
    private Map<String, String> factorySwitchMap;

    /**
     * 容差URI交互字段
     * key 分平台业务code
     * value 0-店端容差  1-服务端容差
     */
    private Map<String, String> defSwitchMap;

    /**
     * 品牌互斥 IO (注意是定损中台的)
     */
    private String ownBrandFlag;

/*查勘员相关*/
    /**
     * 查勘员Id
     */
    private String assHandlerCode;
    /**
     * 查勘员姓名
     */
    private String assHandlerName;
    /**
     * 查勘员电话
     */
    private String assHandlerTel;
    /**
     * 上次查勘时间间隔
     */
    private String assLastIntervalTime;

    /**
     * 上次报价时间间隔
     */
    private String evalLastIntervalTime;

    /**
     * 查勘费用
     */
    private double assTotalSum;

    /**
     * No range is enforced, so a value such as -1.0 or 250.0 is stored as passed. floatRatio and
     * evalFloatRatio are separate fields and are not derived from this one.
     */
    private double assFloatRatio;

    /**
     * Held as int, so only whole values fit. The matching sum is a separate double that nothing
     * here computes from this count.
     */
    private int assLowCarbonAmount;

    private double assLowCarbonSum;

    /**
     * Set independently of the other ass sums; it is not added into assTotalSum by this class.
     */
    private double assManageSum;

    /**
     * Unlike the other ass amount fields, which are int, this one is a double and can hold a
     * fractional value such as 1.5.
     */
    private double assMaterialAmount;

    private double assMaterialSum;

    /**
     * Part, remains and repair each have an int amount and a double sum. For example, calling
     * setAssPartSum(300.0) and setAssRepairSum(200.0) on a fresh object leaves getAssTotalSum() at
     * 0.0, because no total is recalculated.
     */
    private int assPartAmount;

    private double assPartSum;

    private int assRemainsAmount;

    private double assRemainsSum;

    private int assRepairAmount;

    private double assRepairSum;

    /**
     * Free text; length and content are not limited here.
     */
    private String assRemarks;

    /**
     * This status code and its name, like the Two pair below, are separate strings. Nothing links
     * the code to its displayed name.
     */
    private String assOneStatus;

    private String assOneStatusName;

    private String assTwoStatus;

    private String assTwoStatusName;

    /**
     * Stored as given; no method here reads it to group or filter anything.
     */
    private String oneAssGroup;

    /*查勘公司*/
    /**
     * 查勘公司Id
     */
    private String assComCode;
    /**
     * 查勘公司Name
     */
    private String assComName;

    /*报价公司*/
    /**
     * 报价公司Id
     */
    private String evalComCode;
    /**
     * 报价公司Name
     */
    private String evalComName;

    /**
     * Mirrors assFloatRatio for the eval set. It takes no range check and is independent of the
     * ass value and of floatRatio.
     */
    private double evalFloatRatio;

    private int evalLowCarbonAmount;

    private double evalLowCarbonSum;

    private double evalManageSum;

    /**
     * Like its ass counterpart, this is the one eval amount held as a double; the other eval
     * amount fields are int.
     */
    private double evalMaterialAmount;

    private double evalMaterialSum;

    /**
     * The eval part, remains and repair amounts are ints with separate double sums, in the same
     * layout as the ass set.
     */
    private int evalPartAmount;

    private double evalPartSum;

    private int evalRemainsAmount;

    private double evalRemainsSum;

    private int evalRepairAmount;

    private double evalRepairSum;

    /**
     * A stored value, not the sum of the eval component fields. setEvalPartSum(100.0) on a fresh
     * object leaves this at 0.0.
     */
    private double evalTotalSum;

    private String evalRemarks;

    private String oneEvalGroup;

    /**
     * A third ratio, independent of the ass and eval ratios; setting any one of them leaves the
     * other two unchanged.
     */
    private double floatRatio;

    /**
     * Each item list stays null until its setter is called. Unlike modelInfo, there is no lazy
     * creation, so calling size() or iterating on an unset list throws NullPointerException.
     */
    private List<OutRepairInfo> lowCarbonList;

    private List<MaterialInfo> materialList;

    /**
     * The stored list is the caller's own instance. Adding items to the list passed in, after the
     * setter call, changes this record's parts as well.
     */
    private List<PartInfo> partList;

    private List<RepairInfo> repairList;

    /*第三方品牌系按钮*/
    /**
     * 第三方控制开关
     */
    private Map<String, String> unifySwitchMap;
    /**
     * 三方品牌比例
     */
    private Map<String, String> unifyRatioMap;
    /**
     * 用于存储差异告知权限
     */
    private Map<String, String> paintDiscountMap;
    /**
     * 用于存储底价
     */
    private Map<String, Double> repairRatioMap;

    /**
     * A String and not a boolean, so it has three or more states including null. Comparisons have
     * to use string equality.
     */
    private String isExact;

    /**
     * 工单上传方式 0-正常 1-离线 2-分段 3-机型不存在 4-厂家服务端容差工单
     */
    private String updateType;

    /**
     * Independent of assOneStatus and assTwoStatus; updating one status field does not touch the
     * others.
     */
    private String assStatus;

    /**
     * 第一次核价费用
     */
    private double evalTotalSumFirst;

    public String getAssComCode() {
        return assComCode;
    }

    public String getAssComName() {
        return assComName;
    }

    /**
     * Returns 0.0 when the ratio was never set, because the field is a primitive double.
     */
    public double getAssFloatRatio() {
        return assFloatRatio;
    }

    public String getAssHandlerCode() {
        return assHandlerCode;
    }

    public String getAssHandlerName() {
        return assHandlerName;
    }

    public String getAssHandlerTel() {
        return assHandlerTel;
    }

    public String getAssLastIntervalTime() {
        return assLastIntervalTime;
    }

    public int getAssLowCarbonAmount() {
        return assLowCarbonAmount;
    }

    public double getAssLowCarbonSum() {
        return assLowCarbonSum;
    }

    public double getAssManageSum() {
        return assManageSum;
    }

    /**
     * Returns a double, so callers must not assume a whole number here as they can for the int
     * amount getters.
     */
    public double getAssMaterialAmount() {
        return assMaterialAmount;
    }

    public double getAssMaterialSum() {
        return assMaterialSum;
    }

    public String getAssOneStatus() {
        return assOneStatus;
    }

    public String getAssOneStatusName() {
        return assOneStatusName;
    }

    public int getAssPartAmount() {
        return assPartAmount;
    }

    public double getAssPartSum() {
        return assPartSum;
    }

    public int getAssRemainsAmount() {
        return assRemainsAmount;
    }

    public double getAssRemainsSum() {
        return assRemainsSum;
    }

    public String getAssRemarks() {
        return assRemarks;
    }

    public int getAssRepairAmount() {
        return assRepairAmount;
    }

    public double getAssRepairSum() {
        return assRepairSum;
    }

    public String getAssStatus() {
        return assStatus;
    }

    public double getAssTotalSum() {
        return assTotalSum;
    }

    public String getAssTwoStatus() {
        return assTwoStatus;
    }

    public String getAssTwoStatusName() {
        return assTwoStatusName;
    }

    public double getBbPartSum() {
        return bbPartSum;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarNatureName() {
        return carNatureName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCentralAgreedFlag() {
        return centralAgreedFlag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the live map, not a copy. A put through the returned map changes this object, and
     * the result is null if no map was set.
     */
    public Map<String, String> getCollisionPositionMap() {
        return collisionPositionMap;
    }

    public String getComCode() {
        return comCode;
    }

    public String getComName() {
        return comName;
    }

    /**
     * Returns the live outer map. Each value list is shared too, so adding a string to one of them
     * changes the stored coordinates.
     */
    public Map<String, List<String>> getCoordinateMap() {
        return coordinateMap;
    }

    public String getCurrentLink() {
        return currentLink;
    }

    public String getDamageId() {
        return damageId;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    /**
     * Returns the live map or null. Looking up a key with no entry yields null, not a default
     * switch value.
     */
    public Map<String, String> getDefSwitchMap() {
        return defSwitchMap;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDirectSupplyFlag() {
        return directSupplyFlag;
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

    public String getEvalExamineFlag() {
        return evalExamineFlag;
    }

    public double getEvalFloatRatio() {
        return evalFloatRatio;
    }

    public String getEvalLastIntervalTime() {
        return evalLastIntervalTime;
    }

    public int getEvalLowCarbonAmount() {
        return evalLowCarbonAmount;
    }

    public double getEvalLowCarbonSum() {
        return evalLowCarbonSum;
    }

    public double getEvalManageSum() {
        return evalManageSum;
    }

    public double getEvalMaterialAmount() {
        return evalMaterialAmount;
    }

    public double getEvalMaterialSum() {
        return evalMaterialSum;
    }

    public String getEvalOneStatus() {
        return evalOneStatus;
    }

    public String getEvalOneStatusName() {
        return evalOneStatusName;
    }

    public int getEvalPartAmount() {
        return evalPartAmount;
    }

    public double getEvalPartSum() {
        return evalPartSum;
    }

    public int getEvalRemainsAmount() {
        return evalRemainsAmount;
    }

    public double getEvalRemainsSum() {
        return evalRemainsSum;
    }

    public String getEvalRemarks() {
        return evalRemarks;
    }

    public int getEvalRepairAmount() {
        return evalRepairAmount;
    }

    public double getEvalRepairSum() {
        return evalRepairSum;
    }

    /**
     * Reads back only what setEvalTotalSum last stored, or 0.0; it does not add up the eval part,
     * repair, material or other sums.
     */
    public double getEvalTotalSum() {
        return evalTotalSum;
    }

    /**
     * Kept in its own field. Setting evalTotalSum later does not overwrite it, so the two can
     * differ.
     */
    public double getEvalTotalSumFirst() {
        return evalTotalSumFirst;
    }

    public String getEvalTwoStatus() {
        return evalTwoStatus;
    }

    public String getEvalTwoStatusName() {
        return evalTwoStatusName;
    }

    public String getEvalVinNo() {
        return evalVinNo;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    /**
     * May return null; unlike getModelInfo, it does not create an empty object on demand.
     */
    public FactoryInfo getFactoryInfo() {
        return factoryInfo;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFactoryPriceType() {
        return factoryPriceType;
    }

    public Map<String, String> getFactorySwitchMap() {
        return factorySwitchMap;
    }

    public String getFirstAccident() {
        return firstAccident;
    }

    public String getFirstLanding() {
        return firstLanding;
    }

    public double getFloatRatio() {
        return floatRatio;
    }

    public String getForRepairBrandCode() {
        return forRepairBrandCode;
    }

    public String getForRepairBrandName() {
        return forRepairBrandName;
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

    /**
     * Returns the Long wrapper, so an unsaved record gives null. Assigning that to a long throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getImgType() {
        return imgType;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getLossExamineType() {
        return lossExamineType;
    }

    public String getLossMode() {
        return lossMode;
    }

    public String getLossNo() {
        return lossNo;
    }

    /**
     * Returns the stored list or null; an empty list and an unset list are different results.
     */
    public List<OutRepairInfo> getLowCarbonList() {
        return lowCarbonList;
    }

    public List<MaterialInfo> getMaterialList() {
        return materialList;
    }

    public Long getMbId() {
        return mbId;
    }

    /**
     * Never returns null: on the first call with no model set, it creates an empty VehicleInfo and
     * stores it. Later calls return that same instance, so changes made through the result persist
     * on this record.
     */
    public VehicleInfo getModelInfo() {
        // The null test is what makes the creation lazy. If setModelInfo(null) is called
        // afterwards, the next call to this getter creates a fresh, empty VehicleInfo again.
        if (modelInfo == null) {
            // Assigning to the field, rather than only returning a new object, makes repeated
            // calls share one instance. Reading the getter therefore also changes the object's
            // state.
            this.modelInfo = new VehicleInfo();
        }
        return modelInfo;
    }

    public String getOneAssGroup() {
        return oneAssGroup;
    }

    public String getOneEvalGroup() {
        return oneEvalGroup;
    }

    public String getOwnBrandFlag() {
        return ownBrandFlag;
    }

    public Map<String, String> getPaintDiscountMap() {
        return paintDiscountMap;
    }

    /**
     * Returns the stored parts list by reference, or null if none was set.
     */
    public List<PartInfo> getPartList() {
        return partList;
    }

    public String getRecytaskSendFlag() {
        return recytaskSendFlag;
    }

    public String getRegistNo() {
        return registNo;
    }

    /**
     * May return null when no history was set; no default object is created.
     */
    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public List<RepairInfo> getRepairList() {
        return repairList;
    }

    /**
     * Returns the live map or null. The values are boxed Double, so unboxing a missing key's null
     * result into a double throws NullPointerException.
     */
    public Map<String, Double> getRepairRatioMap() {
        return repairRatioMap;
    }

    public String getRepairType() {
        return repairType;
    }

    /**
     * Returns null until a RiskBean is set; no empty instance is supplied.
     */
    public RiskBean getRiskInfo() {
        return riskInfo;
    }

    public String getRiskSwitch() {
        return riskSwitch;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSpecialBrandFlag() {
        return specialBrandFlag;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public String getStdBrandName() {
        return stdBrandName;
    }

    public String getStdSeriesCode() {
        return stdSeriesCode;
    }

    public String getStdSeriesName() {
        return stdSeriesName;
    }

    public String getSubmitType() {
        return submitType;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public String getSupBrandId() {
        return supBrandId;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public String getSupModelName() {
        return supModelName;
    }

    public String getSupName() {
        return supName;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public String getSupSeriesId() {
        return supSeriesId;
    }

    public String getSupSeriesName() {
        return supSeriesName;
    }

    public Map<String, String> getUnifyRatioMap() {
        return unifyRatioMap;
    }

    public Map<String, String> getUnifySwitchMap() {
        return unifySwitchMap;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getUseYear() {
        return useYear;
    }

    /**
     * Returns vinNo only; evalVinNo is read through its own getter and is not used as a fallback
     * here.
     */
    public String getVinNo() {
        return vinNo;
    }

    public void setAssComCode(String assComCode) {
        this.assComCode = assComCode;
    }

    public void setAssComName(String assComName) {
        this.assComName = assComName;
    }

    /**
     * Stores any double, including negative values or NaN, without range checks.
     */
    public void setAssFloatRatio(double assFloatRatio) {
        this.assFloatRatio = assFloatRatio;
    }

    public void setAssHandlerCode(String assHandlerCode) {
        this.assHandlerCode = assHandlerCode;
    }

    public void setAssHandlerName(String assHandlerName) {
        this.assHandlerName = assHandlerName;
    }

    public void setAssHandlerTel(String assHandlerTel) {
        this.assHandlerTel = assHandlerTel;
    }

    public void setAssLastIntervalTime(String assLastIntervalTime) {
        this.assLastIntervalTime = assLastIntervalTime;
    }

    /**
     * Takes an int, so a long count must be narrowed by the caller. Values above Integer.MAX_VALUE
     * wrap around during that cast.
     */
    public void setAssLowCarbonAmount(int assLowCarbonAmount) {
        this.assLowCarbonAmount = assLowCarbonAmount;
    }

    public void setAssLowCarbonSum(double assLowCarbonSum) {
        this.assLowCarbonSum = assLowCarbonSum;
    }

    public void setAssManageSum(double assManageSum) {
        this.assManageSum = assManageSum;
    }

    /**
     * Accepts fractional values, unlike the int amount setters.
     */
    public void setAssMaterialAmount(double assMaterialAmount) {
        this.assMaterialAmount = assMaterialAmount;
    }

    public void setAssMaterialSum(double assMaterialSum) {
        this.assMaterialSum = assMaterialSum;
    }

    public void setAssOneStatus(String assOneStatus) {
        this.assOneStatus = assOneStatus;
    }

    public void setAssOneStatusName(String assOneStatusName) {
        this.assOneStatusName = assOneStatusName;
    }

    public void setAssPartAmount(int assPartAmount) {
        this.assPartAmount = assPartAmount;
    }

    public void setAssPartSum(double assPartSum) {
        this.assPartSum = assPartSum;
    }

    public void setAssRemainsAmount(int assRemainsAmount) {
        this.assRemainsAmount = assRemainsAmount;
    }

    public void setAssRemainsSum(double assRemainsSum) {
        this.assRemainsSum = assRemainsSum;
    }

    public void setAssRemarks(String assRemarks) {
        this.assRemarks = assRemarks;
    }

    public void setAssRepairAmount(int assRepairAmount) {
        this.assRepairAmount = assRepairAmount;
    }

    public void setAssRepairSum(double assRepairSum) {
        this.assRepairSum = assRepairSum;
    }

    public void setAssStatus(String assStatus) {
        this.assStatus = assStatus;
    }

    /**
     * Stores the total as given and leaves every component sum unchanged.
     */
    public void setAssTotalSum(double assTotalSum) {
        this.assTotalSum = assTotalSum;
    }

    public void setAssTwoStatus(String assTwoStatus) {
        this.assTwoStatus = assTwoStatus;
    }

    public void setAssTwoStatusName(String assTwoStatusName) {
        this.assTwoStatusName = assTwoStatusName;
    }

    public void setBbPartSum(double bbPartSum) {
        this.bbPartSum = bbPartSum;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarNatureName(String carNatureName) {
        this.carNatureName = carNatureName;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCentralAgreedFlag(String centralAgreedFlag) {
        this.centralAgreedFlag = centralAgreedFlag;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Keeps a reference to the caller's map. Later changes the caller makes to that map show up
     * through getCollisionPositionMap.
     */
    public void setCollisionPositionMap(Map<String, String> collisionPositionMap) {
        this.collisionPositionMap = collisionPositionMap;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    /**
     * Stores the outer map by reference. The inner lists are shared with the caller as well.
     */
    public void setCoordinateMap(Map<String, List<String>> coordinateMap) {
        this.coordinateMap = coordinateMap;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    /**
     * Keeps the caller's map instance; passing null clears the switches entirely.
     */
    public void setDefSwitchMap(Map<String, String> defSwitchMap) {
        this.defSwitchMap = defSwitchMap;
    }

    /**
     * Accepts any string, including null; nothing checks it against the codes documented on the
     * field.
     */
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDirectSupplyFlag(String directSupplyFlag) {
        this.directSupplyFlag = directSupplyFlag;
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

    public void setEvalExamineFlag(String evalExamineFlag) {
        this.evalExamineFlag = evalExamineFlag;
    }

    public void setEvalFloatRatio(double evalFloatRatio) {
        this.evalFloatRatio = evalFloatRatio;
    }

    public void setEvalLastIntervalTime(String evalLastIntervalTime) {
        this.evalLastIntervalTime = evalLastIntervalTime;
    }

    public void setEvalLowCarbonAmount(int evalLowCarbonAmount) {
        this.evalLowCarbonAmount = evalLowCarbonAmount;
    }

    public void setEvalLowCarbonSum(double evalLowCarbonSum) {
        this.evalLowCarbonSum = evalLowCarbonSum;
    }

    public void setEvalManageSum(double evalManageSum) {
        this.evalManageSum = evalManageSum;
    }

    public void setEvalMaterialAmount(double evalMaterialAmount) {
        this.evalMaterialAmount = evalMaterialAmount;
    }

    public void setEvalMaterialSum(double evalMaterialSum) {
        this.evalMaterialSum = evalMaterialSum;
    }

    public void setEvalOneStatus(String evalOneStatus) {
        this.evalOneStatus = evalOneStatus;
    }

    public void setEvalOneStatusName(String evalOneStatusName) {
        this.evalOneStatusName = evalOneStatusName;
    }

    public void setEvalPartAmount(int evalPartAmount) {
        this.evalPartAmount = evalPartAmount;
    }

    public void setEvalPartSum(double evalPartSum) {
        this.evalPartSum = evalPartSum;
    }

    public void setEvalRemainsAmount(int evalRemainsAmount) {
        this.evalRemainsAmount = evalRemainsAmount;
    }

    public void setEvalRemainsSum(double evalRemainsSum) {
        this.evalRemainsSum = evalRemainsSum;
    }

    public void setEvalRemarks(String evalRemarks) {
        this.evalRemarks = evalRemarks;
    }

    public void setEvalRepairAmount(int evalRepairAmount) {
        this.evalRepairAmount = evalRepairAmount;
    }

    public void setEvalRepairSum(double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    /**
     * Only this field changes; evalTotalSumFirst keeps its earlier value.
     */
    public void setEvalTotalSum(double evalTotalSum) {
        this.evalTotalSum = evalTotalSum;
    }

    /**
     * Sets the separately kept first value and does not touch evalTotalSum.
     */
    public void setEvalTotalSumFirst(double evalTotalSumFirst) {
        this.evalTotalSumFirst = evalTotalSumFirst;
    }

    public void setEvalTwoStatus(String evalTwoStatus) {
        this.evalTwoStatus = evalTwoStatus;
    }

    public void setEvalTwoStatusName(String evalTwoStatusName) {
        this.evalTwoStatusName = evalTwoStatusName;
    }

    public void setEvalVinNo(String evalVinNo) {
        this.evalVinNo = evalVinNo;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    /**
     * Stores the reference, and null is allowed. factoryCode and factoryName are not updated from
     * it.
     */
    public void setFactoryInfo(FactoryInfo factoryInfo) {
        this.factoryInfo = factoryInfo;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFactoryPriceType(String factoryPriceType) {
        this.factoryPriceType = factoryPriceType;
    }

    public void setFactorySwitchMap(Map<String, String> factorySwitchMap) {
        this.factorySwitchMap = factorySwitchMap;
    }

    public void setFirstAccident(String firstAccident) {
        this.firstAccident = firstAccident;
    }

    public void setFirstLanding(String firstLanding) {
        this.firstLanding = firstLanding;
    }

    public void setFloatRatio(double floatRatio) {
        this.floatRatio = floatRatio;
    }

    public void setForRepairBrandCode(String forRepairBrandCode) {
        this.forRepairBrandCode = forRepairBrandCode;
    }

    public void setForRepairBrandName(String forRepairBrandName) {
        this.forRepairBrandName = forRepairBrandName;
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

    /**
     * Passing null is accepted and makes the record read as having no id again.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLossExamineType(String lossExamineType) {
        this.lossExamineType = lossExamineType;
    }

    public void setLossMode(String lossMode) {
        this.lossMode = lossMode;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    /**
     * Stores the caller's list reference; null resets the field to its unset state.
     */
    public void setLowCarbonList(List<OutRepairInfo> lowCarbonList) {
        this.lowCarbonList = lowCarbonList;
    }

    public void setMaterialList(List<MaterialInfo> materialList) {
        this.materialList = materialList;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    /**
     * Passing null is allowed, and the next getModelInfo call then creates a new empty
     * VehicleInfo.
     */
    public void setModelInfo(VehicleInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    public void setOneAssGroup(String oneAssGroup) {
        this.oneAssGroup = oneAssGroup;
    }

    public void setOneEvalGroup(String oneEvalGroup) {
        this.oneEvalGroup = oneEvalGroup;
    }

    public void setOwnBrandFlag(String ownBrandFlag) {
        this.ownBrandFlag = ownBrandFlag;
    }

    public void setPaintDiscountMap(Map<String, String> paintDiscountMap) {
        this.paintDiscountMap = paintDiscountMap;
    }

    /**
     * Keeps the list passed in, so later edits to it by the caller change this record.
     */
    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

    public void setRecytaskSendFlag(String recytaskSendFlag) {
        this.recytaskSendFlag = recytaskSendFlag;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    public void setRepairList(List<RepairInfo> repairList) {
        this.repairList = repairList;
    }

    /**
     * Stores the map as given. Null values inside it are kept and only fail when a caller unboxes
     * them.
     */
    public void setRepairRatioMap(Map<String, Double> repairRatioMap) {
        this.repairRatioMap = repairRatioMap;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    /**
     * Null is accepted and leaves the record with no risk settings.
     */
    public void setRiskInfo(RiskBean riskInfo) {
        this.riskInfo = riskInfo;
    }

    public void setRiskSwitch(String riskSwitch) {
        this.riskSwitch = riskSwitch;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSpecialBrandFlag(String specialBrandFlag) {
        this.specialBrandFlag = specialBrandFlag;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

    public void setStdBrandName(String stdBrandName) {
        this.stdBrandName = stdBrandName;
    }

    public void setStdSeriesCode(String stdSeriesCode) {
        this.stdSeriesCode = stdSeriesCode;
    }

    public void setStdSeriesName(String stdSeriesName) {
        this.stdSeriesName = stdSeriesName;
    }

    /**
     * Stores any string; nothing limits it to the documented submit states.
     */
    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }

    public void setSupModelName(String supModelName) {
        this.supModelName = supModelName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }

    public void setUnifyRatioMap(Map<String, String> unifyRatioMap) {
        this.unifyRatioMap = unifyRatioMap;
    }

    public void setUnifySwitchMap(Map<String, String> unifySwitchMap) {
        this.unifySwitchMap = unifySwitchMap;
    }

    /**
     * No check is made against the documented upload types; the string is kept as passed.
     */
    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setUseYear(String useYear) {
        this.useYear = useYear;
    }

    /**
     * Updates vinNo only; evalVinNo keeps whatever it held before.
     */
    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
