/*
 * Serializable request body that adds to BaseInfoRequest the damage and report numbers,
 * repair-shop codes and names, claim and invoice flags, vehicle details, several photo id lists
 * and a list of selected parts. Every member is a getter or setter over one field, so no field is
 * validated, trimmed or defaulted, and each stays null until set. List fields are stored and
 * returned by reference, so the caller's list and the bean's list are the same object.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization only writes inherited fields if BaseInfoRequest is itself Serializable;
 * otherwise they are rebuilt on read by its no-argument constructor.
 */
public class ModificationDamageRequestBodyBean extends BaseInfoRequest implements Serializable {

    private String damageNo;                //定损单号
    private String typeName;
    private String registNo;                //出险单号
    /**
     * Each code and its name are separate fields, for the factory and for the Chirdren entry
     * alike, and nothing here keeps a pair consistent; a caller changing one should set the other
     * too.
     */
    private String repairFactoryCode;                //修改 修理厂Code
    private String repairFactoryName;                //修改 修理厂名称
    private String chirdrenRepairFactoryName;                //修改 合作4S点名称
    private String chirdrenRepairFactoryCode;                //修改 合作4S点Code
    /**
     * Flags are Strings, not booleans, and the bean accepts any text, so the caller must supply
     * the values the receiver expects.
     */
    private String isClaim;                //是否理赔
    private String allReturnMsg;                //退货备注
    private String invoiceFlag;                //是否有发票
    /**
     * Photo and part lists may be null, empty or hold duplicates, since nothing here checks them.
     */
    private List<String> licensePhotoIds;                //行驶证图片ID
    private List<PartBenByDetials> parts;                //零件选择列表
    private String damagePeopleId;                //定损人ID
    private String brandName;
    private String remark;
    //车架号
    private String vin;
    //车牌号
    private String licenseNo;
    private String trainName;
    /**
     * The front, back and carBady photo ids are held in three independent lists, so an id placed
     * in one list is not seen in the others.
     */
    private List<String> carFrontPhotoIds;
    private List<String> carBackPhotoIds;
    private List<String> carBadyPhotoIds;

    public String getAllReturnMsg() {
        return allReturnMsg;
    }

    public String getBrandName() {
        return brandName;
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

    public String getChirdrenRepairFactoryCode() {
        return chirdrenRepairFactoryCode;
    }

    public String getChirdrenRepairFactoryName() {
        return chirdrenRepairFactoryName;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public String getDamagePeopleId() {
        return damagePeopleId;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getIsClaim() {
        return isClaim;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public List<String> getLicensePhotoIds() {
        return licensePhotoIds;
    }

    public List<PartBenByDetials> getParts() {
        return parts;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters assign directly: null clears a field, and list setters keep the caller's list rather
     * than a copy.
     */
    public void setAllReturnMsg(String allReturnMsg) {
        this.allReturnMsg = allReturnMsg;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
        this.carBackPhotoIds = carBackPhotoIds;
    }

    public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
        this.carBadyPhotoIds = carBadyPhotoIds;
    }

    public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
        this.carFrontPhotoIds = carFrontPhotoIds;
    }

    public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
        this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
    }

    public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
        this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public void setDamagePeopleId(String damagePeopleId) {
        this.damagePeopleId = damagePeopleId;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setIsClaim(String isClaim) {
        this.isClaim = isClaim;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * Stores the given list itself, so ids added to it afterwards also appear in this request.
     */
    public void setLicensePhotoIds(List<String> licensePhotoIds) {
        this.licensePhotoIds = licensePhotoIds;
    }

    public void setParts(List<PartBenByDetials> parts) {
        this.parts = parts;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
