/*
 * Holds one vehicle's selection data as plain string fields, such as brand, series, year style,
 * VIN, plate and standard codes, plus one boolean flag and a Long id. The getters and setters do
 * no checks between fields. It is Serializable with a fixed serialVersionUID, so instances can be
 * passed or stored as Java serialized objects. A bean is either built empty and filled through the
 * setters, or filled at once through the all-fields constructor. Only the empty path keeps the "0"
 * default of isExact. getVehicleCode is the one accessor that changes what it returns, mapping
 * null or empty to "".
 */
package com.syririx.common.bean.db;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 车辆信息类
 */
public class CarBean implements Serializable {
    /**
     * Fixed serialization version. While it stays unchanged, data serialized earlier can still be
     * read after compatible field changes. Changing it makes such data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3156L;
    /**
     * Boxed Long, so it stays null until setId or the full constructor assigns it.
     */
    private Long id;
    private String EnquiryType;//询价类型
    private String userName;
    private String icon;
    private String brandName;
    private String seriesName;
    private String yearStyle;
    private String brandNo;
    private String selectFlag;//是否选中
    private String vin;
    private String brandCode;
    private String seriesNo;
    private String szPlateNo;
    /**
     * Primitive boolean, so it is never null and is false for a bean made by the empty
     * constructor. Both getYearStyleToBrand and isYearStyleToBrand read this same field.
     */
    private boolean yearStyleToBrand; //车型选择流程标识
    private String carKind; //车辆分类
    private String powerType; //动力类型
    private String supCode;
    private String modelType; //车型类型
    private String submitTime;//递交报价时间
    private String seriesCode;
    private String standardBrandCode;//标准品牌Code
    private String standardBrandName;//标准品牌名称
    private String standardVehseriCode;//车系ID
    private String standardVehseriName;//车系
    private String vehicleCode;//车型Code
    /**
     * The "0" default survives only for beans made with the no-argument constructor. The full
     * constructor assigns its isExact argument as given, so passing null there leaves this field
     * null.
     */
    private String isExact = "0";//是否是精准车型
    private String carLevelCode;
    private String isEpc; //是否是EPC的车
    private String carLevelName;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public String getCarKind() {
        return carKind;
    }

    public String getCarLevelCode() {
        return carLevelCode;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public String getEnquiryType() {
        return EnquiryType;
    }

    public String getIcon() {
        return icon;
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

    public String getModelType() {
        return modelType;
    }

    public String getPowerType() {
        return powerType;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getStandardBrandCode() {
        return standardBrandCode;
    }

    public String getStandardBrandName() {
        return standardBrandName;
    }

    public String getStandardVehseriCode() {
        return standardVehseriCode;
    }

    public String getStandardVehseriName() {
        return standardVehseriName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSzPlateNo() {
        return szPlateNo;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so callers always get a
     * non-null String. For example, after setVehicleCode(null) this returns "", while "A1" comes
     * back unchanged. The field itself still holds null in that case.
     */
    public String getVehicleCode() {
        return TextUtils.isEmpty(vehicleCode) ? "" : vehicleCode;
    }

    public String getVin() {
        return vin;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    /**
     * Returns the same field as isYearStyleToBrand, so code that uses either accessor naming style
     * sees one value.
     */
    public boolean getYearStyleToBrand() {
        return yearStyleToBrand;
    }

    public boolean isYearStyleToBrand() {
        return yearStyleToBrand;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    /**
     * Writes the capitalised EnquiryType field. The parameter differs from it only in case, so no
     * this. prefix is needed to tell them apart.
     */
    public void setEnquiryType(String enquiryType) {
        EnquiryType = enquiryType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setStandardBrandCode(String standardBrandCode) {
        this.standardBrandCode = standardBrandCode;
    }

    public void setStandardBrandName(String standardBrandName) {
        this.standardBrandName = standardBrandName;
    }

    public void setStandardVehseriCode(String standardVehseriCode) {
        this.standardVehseriCode = standardVehseriCode;
    }

    public void setStandardVehseriName(String standardVehseriName) {
        this.standardVehseriName = standardVehseriName;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSzPlateNo(String szPlateNo) {
        this.szPlateNo = szPlateNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    public void setYearStyleToBrand(boolean yearStyleToBrand) {
        this.yearStyleToBrand = yearStyleToBrand;
    }

    /**
     * Assigns every field straight from its argument, with no null checks and no defaults, so it
     * also overwrites the isExact initializer. The parameter order differs from the field
     * declaration order (EnquiryType comes after brandNo, for example), so callers must follow
     * this signature rather than the field list.
     */
    public CarBean(Long id, String userName, String icon, String brandName, String seriesName, String yearStyle, String brandNo, String EnquiryType, String selectFlag, String vin, String brandCode, String seriesNo, String szPlateNo, boolean yearStyleToBrand, String carKind, String powerType, String supCode, String modelType, String submitTime, String seriesCode, String standardBrandCode, String standardBrandName, String standardVehseriCode, String standardVehseriName, String vehicleCode, String isExact, String carLevelCode, String isEpc, String carLevelName) {
        this.id = id;
        this.userName = userName;
        this.icon = icon;
        this.brandName = brandName;
        this.seriesName = seriesName;
        this.yearStyle = yearStyle;
        this.brandNo = brandNo;
        this.EnquiryType = EnquiryType;
        this.selectFlag = selectFlag;
        this.vin = vin;
        this.brandCode = brandCode;
        this.seriesNo = seriesNo;
        this.szPlateNo = szPlateNo;
        this.yearStyleToBrand = yearStyleToBrand;
        this.carKind = carKind;
        this.powerType = powerType;
        this.supCode = supCode;
        this.modelType = modelType;
        this.submitTime = submitTime;
        this.seriesCode = seriesCode;
        this.standardBrandCode = standardBrandCode;
        this.standardBrandName = standardBrandName;
        this.standardVehseriCode = standardVehseriCode;
        this.standardVehseriName = standardVehseriName;
        this.vehicleCode = vehicleCode;
        this.isExact = isExact;
        this.carLevelCode = carLevelCode;
        this.isEpc = isEpc;
        this.carLevelName = carLevelName;
    }

    /**
     * Leaves every field null except isExact, which keeps "0", and yearStyleToBrand, which is
     * false. The fields are then filled through the setters.
     */
    public CarBean() {
    }
}
