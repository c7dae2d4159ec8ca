/*
 * Serializable request extending BaseRequest that gathers vehicle identity, brand and series
 * codes, claim and repair-shop details, photo ID lists, parts, materials, hourly fees and invoice
 * flags into one object. Most fields are public and also have a getter and setter, and both routes
 * reach the same storage. A number of fields have no accessor at all and are set only directly.
 * needInvoiceFlag is the one private field. Nothing is validated or copied, so every value,
 * including null and empty lists, is carried exactly as assigned. supportExact starts as "0", and
 * every other field starts as null.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.request;

import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.db.HourlyFeeBean;
import com.syririx.common.bean.db.MaterialBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * A value written straight into a public field is what its getter returns, and a setter call is
 * visible through the field, because both routes touch the same variable.
 */
public class NewInformationRequest extends BaseRequest implements Serializable {
    public String getTypeCode() {
        return typeCode;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    /**
     * typeCode and powerType have accessors, but isEpc, modelGradeId and registerDate next to them
     * have none and can be reached only as public fields.
     */
    public String typeCode;
    public String powerType;
    public String isEpc;
    public String modelGradeId;

    /**
     * registerDate is a separate field from registDate below. getRegistDate and setRegistDate
     * touch only registDate, so setting one leaves the other null.
     */
    public String registerDate;

    public String getVin() {
        return vin;
    }

    public String getVehcertainCode() {
        return vehcertainCode;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getRegistNo() {
        return registNo;
    }

    public List<String> getCarPhotoIds() {
        return carPhotoIds;
    }

    public String getModelType() {
        return modelType;
    }

    public String getTempId() {
        return tempId;
    }

    public List<String> getCarBackPhotoIds() {
        return carBackPhotoIds;
    }

    public List<String> getCarBadyPhotoIds() {
        return carBadyPhotoIds;
    }

    public List<String> getCarFrontPhotoIds() {
        return carFrontPhotoIds;
    }

    public List<String> getLicensePhotoIds() {
        return licensePhotoIds;
    }

    public List<PartBean> getParts() {
        return parts;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCarKind() {
        return carKind;
    }

    public String getIsClaim() {
        return isClaim;
    }

    public String getStandardBrandCode() {
        return standardBrandCode;
    }

    public String getStandardVehseriCode() {
        return standardVehseriCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getVehseriCode() {
        return vehseriCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getStandardBrandName() {
        return standardBrandName;
    }

    public String getStandardVehseriName() {
        return standardVehseriName;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getCarType() {
        return carType;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public String getDamagePeopleId() {
        return damagePeopleId;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public String getRegistDate() {
        return registDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getRemark() {
        return remark;
    }

    public List<MaterialBean> getMaterials() {
        return materials;
    }

    public List<HourlyFeeBean> getHourlyFees() {
        return hourlyFees;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVehcertainCode(String vehcertainCode) {
        this.vehcertainCode = vehcertainCode;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setCarPhotoIds(List<String> carPhotoIds) {
        this.carPhotoIds = carPhotoIds;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setParts(List<PartBean> parts) {
        this.parts = parts;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public void setIsClaim(String isClaim) {
        this.isClaim = isClaim;
    }

    public void setStandardBrandCode(String standardBrandCode) {
        this.standardBrandCode = standardBrandCode;
    }

    public void setStandardVehseriCode(String standardVehseriCode) {
        this.standardVehseriCode = standardVehseriCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setVehseriCode(String vehseriCode) {
        this.vehseriCode = vehseriCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setStandardBrandName(String standardBrandName) {
        this.standardBrandName = standardBrandName;
    }

    public void setStandardVehseriName(String standardVehseriName) {
        this.standardVehseriName = standardVehseriName;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setDamagePeopleId(String damagePeopleId) {
        this.damagePeopleId = damagePeopleId;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMaterials(List<MaterialBean> materials) {
        this.materials = materials;
    }

    public void setHourlyFees(List<HourlyFeeBean> hourlyFees) {
        this.hourlyFees = hourlyFees;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * levelDamage and issueDate have no getter or setter and are assigned only as public fields.
     */
    public String levelDamage;
    public String issueDate;

    public String tempId;
    public String registNo;
    public List<String> carPhotoIds;
    public String modelType;
    public String vehcertainCode;
    public String vin;
    /**
     * vinAnalysis has no accessor and starts null. Its own vin, vehicleId, carKind and supCode are
     * separate from the outer fields of the same names, so assigning one does not change the
     * other.
     */
    public VinAnalysisVo vinAnalysis;
    /**
     * List fields keep the reference their setter receives, so a caller that later changes its
     * list also changes what this request carries.
     */
    public List<PartBean> parts;
    public String brandCode;
    public String carKind;
    public String isClaim;
    public String standardBrandCode;
    public String standardVehseriCode;
    public String typeName;
    public String supCode;
    public String vehseriCode;
    public String brandName;
    public String standardBrandName;
    public String standardVehseriName;
    public String operateType;
    public String carType;
    public String damagePerson;
    public String damagePeopleId;
    public String repairFactoryCode;
    public String repairFactoryName;
    public String registDate;
    public String userName;
    public String channelSource;
    public String remark;
    public List<MaterialBean> materials;
    public List<HourlyFeeBean> hourlyFees;
    public String trainName;
    public String accessToken;
    /**
     * The static nested class can be created without an outer instance. It implements Serializable
     * itself, which Java serialization needs when it writes the outer vinAnalysis field.
     */
    public static class VinAnalysisVo implements Serializable {
        public String vin;
        public String vehicleCode;
        public String supportExact;
        public String vehicleId;
        public String carKind;
        public String supCode;
    }
    /**
     * suppVos behaves like the other lists: it is stored and returned by reference, with no copy
     * and no null check.
     */
    public List<JcOriginalInfoSuppVo> suppVos;
    /**
     * drivingLicenseId has no accessor and is set only as a public field.
     */
    public String drivingLicenseId;
    /**
     * needInvoiceFlag is private and can be reached only through getNeedInvoiceFlag and
     * setNeedInvoiceFlag. It holds a separate value from the public invoiceFlag.
     */
    private String needInvoiceFlag;
    public String licenseNo;
    public List<String> carBackPhotoIds;
    public List<String> carBadyPhotoIds;
    public List<String> carFrontPhotoIds;
    public List<String> licensePhotoIds;
    /**
     * supportExact starts as the string "0" rather than null, so a request that never sets it
     * still carries that value. The field of the same name in VinAnalysisVo has no such default
     * and starts null.
     */
    public String supportExact = "0";
    public String vehicleId;
    public List<JcOriginalInfoSuppVo> getSuppVos() {
        return suppVos;
    }
    public void setSuppVos(List<JcOriginalInfoSuppVo> suppVos) {
        this.suppVos = suppVos;
    }

    /**
     * invoiceFlag is independent of needInvoiceFlag, so setting one leaves the other unchanged.
     */
    public String invoiceFlag;

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * The four photo ID lists, back, bady, front and license, are separate from carPhotoIds, and
     * each is stored by reference through its own setter.
     */
    public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
        this.carBackPhotoIds = carBackPhotoIds;
    }

    public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
        this.carBadyPhotoIds = carBadyPhotoIds;
    }

    public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
        this.carFrontPhotoIds = carFrontPhotoIds;
    }

    public void setLicensePhotoIds(List<String> licensePhotoIds) {
        this.licensePhotoIds = licensePhotoIds;
    }

    /**
     * useCharacter has no accessor and is read or written only as a public field.
     */
    public String useCharacter;


    public String getNeedInvoiceFlag() {
        return needInvoiceFlag;
    }

    public void setNeedInvoiceFlag(String needInvoiceFlag) {
        this.needInvoiceFlag = needInvoiceFlag;
    }

    /**
     * checkImgFlag likewise has no accessor and stays null unless assigned directly.
     */
    public String checkImgFlag;

}
