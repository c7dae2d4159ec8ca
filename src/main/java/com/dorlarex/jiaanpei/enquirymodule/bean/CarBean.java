/*
 * Serializable vehicle record for the enquiry page. It holds brand, series and year style, VIN and
 * plate, standard brand and series codes, vehicle level, and flags for exact matching and EPC
 * images. The full constructor fills every field in one call. The no-arg constructor leaves every
 * field at its default except isExact, which starts as "0". getVehicleCode is the only accessor
 * that changes a value on the way out, turning null or empty into "".
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 询价页面的 车辆信息代码
 */

public class CarBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another while
     * the field changes stay compatible. Changing this number makes objects serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3156L;
    private String brandName;//brandName  品牌
    private String seriesName;//seriesName  名称
    /**
     * Boxed Long, so the ID is null until the full constructor or setId assigns it.
     */
    private Long id;
    private String yearStyle;// yearStyle  年款
    private String userName;
    private String icon;
    private String brandNo;
    /**
     * The field name starts with a capital letter, unlike the others. It is read and written only
     * through getEnquiryType and setEnquiryType and through the constructor's enquiryType
     * parameter.
     */
    private String EnquiryType;
    private String selectFlag;
    private String vin;//vin
    private String brandCode;// brandCode  品牌代码
    private String seriesNo;// seriesNo  车系品牌
    private String szPlateNo;//szPlateNo  车牌号
    /**
     * One field read by two getters, getYearStyleToBrand and isYearStyleToBrand, and both return
     * the same value.
     */
    private boolean yearStyleToBrand;
    private String carKind;//carKind  报价范围
    private String supCode;// 公司代码
    private String modelType;// 车型
    private String submitTime;// 提交时间
    private String seriesCode;// 车系代码
    private String standardBrandCode;
    private String standardBrandName;
    private String standardVehseriCode;
    private String standardVehseriName;
    private String vehicleCode;
    /**
     * The "0" default only holds for the no-arg constructor. The full constructor overwrites it
     * with whatever is passed, including null.
     */
    private String isExact = "0";//是否精确匹配 0 非 1 是
    //车辆等级代码
    private String carLevelCode;
    /**
     * Stored as a free string, so nothing here stops values other than "0" or "1".
     */
    private String isEpc;//是否有epc图片 0 无，1 有
    //车辆等级名称
    private String carLevelName;


    /**
     * The parameter order differs from the field order: id, userName and icon come before
     * brandName, and seriesName comes before yearStyle. Callers must therefore match this
     * signature position by position, or two String values can land in the wrong fields without
     * any error. Every field is assigned, so a null argument overwrites any default.
     */
    public CarBean(Long id, String userName, String icon, String brandName, String seriesName, String yearStyle, String brandNo, String enquiryType, String selectFlag, String vin, String brandCode, String seriesNo, String szPlateNo, boolean yearStyleToBrand, String carKind, String supCode, String modelType, String submitTime, String seriesCode, String standardBrandCode, String standardBrandName, String standardVehseriCode, String standardVehseriName, String vehicleCode, String isExact, String carLevelCode, String isEpc, String carLevelName) {
        this.id = id;
        this.userName = userName;
        this.icon = icon;
        this.brandName = brandName;
        this.seriesName = seriesName;
        this.yearStyle = yearStyle;
        this.brandNo = brandNo;
        this.EnquiryType = enquiryType;
        this.selectFlag = selectFlag;
        this.vin = vin;
        this.brandCode = brandCode;
        this.seriesNo = seriesNo;
        this.szPlateNo = szPlateNo;
        this.yearStyleToBrand = yearStyleToBrand;


        this.carKind = carKind;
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
     * Leaves the strings and id null and yearStyleToBrand false, while isExact keeps "0".
     */
    public CarBean() {
    }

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

    public String getVehicleCode() {
        // TextUtils.isEmpty treats null and "" the same, so callers always get a non-null string.
        // For example, null gives "" and "V123" gives "V123". The other getters can still return
        // null.
        return (TextUtils.isEmpty(vehicleCode)) ? "" : vehicleCode;
    }

    public String getVin() {
        return vin;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public boolean getYearStyleToBrand() {
        return yearStyleToBrand;
    }

    /**
     * Same value as getYearStyleToBrand.
     */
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

    public void setEnquiryType(String enquiryType) {
        // No this prefix is needed because the parameter name differs from the capitalised field
        // name.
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
        // Stores null or empty exactly as given; the normalisation to "" happens only in
        // getVehicleCode.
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
}
