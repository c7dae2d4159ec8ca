/*
 * Describes one vehicle model: standard and supplier codes and names for brand, series, group and
 * model, plus manufacturer, class level, year, engine and gearbox data, seat and door counts,
 * price figures, match flags and free-form configuration. It extends BaseIndexPinyinBean and
 * overrides getTarget to return the model year, so code that works through that base type sees the
 * year as the item's target. There is no explicit constructor: this class's own fields start as
 * null or zero and are filled through setters, which store values without checks.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VehicleInfo extends BaseIndexPinyinBean implements Serializable {

    /**
     * Fixed serialization id; instances serialized earlier keep loading as long as this stays 1L
     * and the field changes remain compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String defLossNo; 
    private Long mbId;	          //	模型id
    private String carType;	          //	车辆类型
    private String carNature;	      //	车辆性质
    private String carTypeName;
    private String stdSeriesCode;	  //	标准车系代码
    private String stdSeriesName;	  //	标准车系名称
    private String stdBrandCode;	  //	标准品牌代码
    private String stdBrandName;	  //	标准品牌名称
    private String supBrandCode;	  //	供应商品牌代码
    private String supBrandName;	  //	供应商品牌名称
    private String factoryCode;	      //	生产商代码
    private String factoryName;	      //	生产商名称
    private String carLevelCode;	  //	车级代码
    private String carLevelName;	  //	车级名称
    private String modelYear;	      //	年款
    private String engineNo;	      //	发动机号
    private String gearboxModel;	  //	变速箱型
    private String exhaustScale;	  //	发动机排量
    /**
     * The code meanings noted on powerType, modelDefinitionType, isOriginalPart, isEpc and
     * updateType are documentation only; these fields are Strings, and the class accepts any text
     * for them.
     */
    private String powerType;	      //	动力类型(1.汽油 2 柴油 3 油电 4 气电 5 气油 6 电动 7 纯电动 8 增程式)
    private String supCode;	          //	供应商代码
    private String supSeriesId;	      //	供应商车系	id
    private String supSeriesCode;	  //	供应商车系	code
    private String supSeriesName;	  //	供应商车系	名称
    private String supGroupId;	      //	供应商车组	id
    private String supGroupCode;	  //	供应商车组	code
    private String supGroupName;	  //	供应商车组 名称
    private String supBrandId;	      //	供应商品牌	id
    private String supModelId;	      //	供应商车型	id
    private String supModelCode;	  //	供应商车型	code
    private String supModelName;	  //	供应商车型 名称
    /**
     * seatCount and doorNum are ints, so a vehicle that was never filled in reports 0 seats and 0
     * doors rather than null.
     */
    private int seatCount;	          //	座位数
    private int doorNum;	          //	车门数目
    private String vinType;	          //	VIN 编码类型
    private String modelDefinitionType;  //	定型方式 (0 人工 1接口确认)
    /**
     * vehiclePrice and actualValue are primitive doubles that default to 0.0; nothing here relates
     * the two or rounds them.
     */
    private double vehiclePrice;	  //	参考价
    private double actualValue;	      //	实际价值
    private String vehicleRemark;	  //	车辆备注
    private String isOriginalPart;	  //	原厂	1:原厂 2:非原厂
    private String isExact;	          //	是否精确匹配	VIN	OEM	车型
    private String isEpc;	          //	是否来自 EPC	0:没差异 1:有差异
    private String updateType;//更新方式	1 手工新增；2 手工覆盖；3 日志新增；4 日志覆盖；5 最日志推荐车型；6 精品车型匹配
    /**
     * carConfig is a free key/value map and vehicleCfg is a list of ConfigDetailBeans; they are
     * stored independently, and neither is derived from the other.
     */
    private Map<String,String> carConfig;
    private List<ConfigDetailBeans> vehicleCfg;
    /**
     * Only stored and returned; nothing in this class computes it from a name, and getTarget does
     * not use it.
     */
    private String pinyin;

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it also change this
     * vehicle's configuration.
     */
    public Map<String, String> getCarConfig() {
        return carConfig;
    }

    /**
     * Keeps the caller's map reference, null included; a later change the caller makes to that map
     * shows through getCarConfig.
     */
    public void setCarConfig(Map<String, String> carConfig) {
        this.carConfig = carConfig;
    }

    public double getActualValue() {
        return actualValue;
    }

    public String getCarLevelCode() {
        return carLevelCode;
    }

    /**
     * Reads carLevelId, which is declared further down among the getters; where a field is
     * declared has no effect on behaviour.
     */
    public String getCarLevelId() {
        return carLevelId;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public int getDoorNum() {
        return doorNum;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getExhaustScale() {
        return exhaustScale;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getGearboxModel() {
        return gearboxModel;
    }

    public Long getId() {
        return id;
    }

    public String getIsEpc() {
        return isEpc;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getIsOriginalPart() {
        return isOriginalPart;
    }

    public Long getMbId() {
        return mbId;
    }

    public String getModelDefinitionType() {
        return modelDefinitionType;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getPowerType() {
        return powerType;
    }

    /**
     * Declared between methods but is an ordinary instance field: null until setCarLevelId runs,
     * and part of the serialized form like the fields above.
     */
    private String carLevelId;	      //	车级 id

    public int getSeatCount() {
        return seatCount;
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

    public String getSupBrandCode() {
        return supBrandCode;
    }

    /**
     * supBrandId, supBrandCode and supBrandName are separate values, and none is looked up from
     * another; the same holds for the series, group and model triples.
     */
    public String getSupBrandId() {
        return supBrandId;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupGroupCode() {
        return supGroupCode;
    }

    public String getSupGroupId() {
        return supGroupId;
    }

    public String getSupGroupName() {
        return supGroupName;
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

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public String getSupSeriesId() {
        return supSeriesId;
    }

    public String getSupSeriesName() {
        return supSeriesName;
    }

    /**
     * Returns null if modelYear was never set, so callers that read the target through the base
     * type must handle a null value.
     */
    @Override
    public String getTarget() {
        return modelYear;
    }

    public String getUpdateType() {
        return updateType;
    }

    /**
     * Returns the list reference as stored; a caller that mutates it modifies this object's list.
     */
    public List<ConfigDetailBeans> getVehicleCfg() {
        return vehicleCfg;
    }

    public double getVehiclePrice() {
        return vehiclePrice;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public String getVinType() {
        return vinType;
    }

    public void setActualValue(double actualValue) {
        this.actualValue = actualValue;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public void setCarLevelId(String carLevelId) {
        this.carLevelId = carLevelId;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setDoorNum(int doorNum) {
        this.doorNum = doorNum;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setGearboxModel(String gearboxModel) {
        this.gearboxModel = gearboxModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsEpc(String isEpc) {
        this.isEpc = isEpc;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    /**
     * A String code, not a boolean, so callers must compare text values.
     */
    public void setIsOriginalPart(String isOriginalPart) {
        this.isOriginalPart = isOriginalPart;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    /**
     * Stores any string; the 0/1 meanings noted on the field are not enforced.
     */
    public void setModelDefinitionType(String modelDefinitionType) {
        this.modelDefinitionType = modelDefinitionType;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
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

    public void setSupGroupCode(String supGroupCode) {
        this.supGroupCode = supGroupCode;
    }

    public void setSupGroupId(String supGroupId) {
        this.supGroupId = supGroupId;
    }

    public void setSupGroupName(String supGroupName) {
        this.supGroupName = supGroupName;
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

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * Java serialization writes this list and carConfig along with the vehicle, so their
     * implementations and elements must be serializable for writeObject to succeed.
     */
    public void setVehicleCfg(List<ConfigDetailBeans> vehicleCfg) {
        this.vehicleCfg = vehicleCfg;
    }

    public void setVehiclePrice(double vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    /**
     * Leaves getTarget unchanged: the model year stays the target whatever pinyin holds.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Returns null until setPinyin is called.
     */
    public String getPinyin() {
        return pinyin;
    }
}
