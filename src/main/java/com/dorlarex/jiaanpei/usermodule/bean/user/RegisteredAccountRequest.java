/*
 * Carries the data of an account registration form: business-licence number and validity, legal
 * representative identity, validity and photo ids, company name and address, phone and password, a
 * province, city and district location, protocol code and agent phone, and further uploaded image
 * ids. It is a plain mutable holder with no validation. Every field declared here starts as null,
 * and each setter stores its argument as given, so callers must fill whatever the receiver needs
 * before sending it. It extends BaseInfoRequest and implements Serializable, and its own fields
 * are all Strings or Lists of String.
 */
package com.dorlarex.jiaanpei.usermodule.bean.user;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class RegisteredAccountRequest extends BaseInfoRequest implements Serializable {

    //营业执照号码
    private String businessNo;

    //法人姓名
    private String legalName;

    /**
     * 法人身份证号
     */
    private String legalCard;

    /**
     * 法人证件有效期类型：0-长期，1-非长期
     */
    private String legalValidityType;

    /**
     * 法人证件失效日期：yyyy-MM-dd格式
     */
    private String legalValidity;

    /**
     * 营业执照证件有效期类型：0-长期，1-非长期
     */
    private String documentValidityType;

    /**
     * 营业执照有效期：2018-01-01格式
     */
    private String ducumentValidity;

    //公司办公地址
    private String companyAddress;

    //公司名字
    private String companyName;

    //手机号
    private String phone;

    /**
     * Password for the new account, held as a plain String; this class does not hash, trim or
     * check it.
     */
    private String userPassWord;

    /**
     * Province, city and district each come as a code plus a display name. Nothing here keeps the
     * two halves of a pair consistent, so callers set both together.
     */
    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String districtCode;

    private String districtName;

    //协议编码
    private String code;

    //业务员手机号
    private String agentPhone;

    /**
     * User type as a free-form String; this class defines no allowed values and does no checking.
     */
    private String userType;

    //法人照片
    private String legalPhotoId;

    //法人手持照片
    private String legalPhoto1Id;

    //营业执照复印件
    private String businessPhotoId;

    //维修厂编码
    private String repairFactoryCode;

    //协议公证照片imageid
    private List<String> protocolIdList;

    //其他的资料
    private List<String> otherPhotoIdList;

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessPhotoId() {
        return businessPhotoId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDocumentValidityType() {
        return documentValidityType;
    }

    /**
     * The getter and setter keep the field's spelling ducumentValidity, so callers must use these
     * exact accessor names.
     */
    public String getDucumentValidity() {
        return ducumentValidity;
    }

    public String getLegalCard() {
        return legalCard;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhoto1Id() {
        return legalPhoto1Id;
    }

    public String getLegalPhotoId() {
        return legalPhotoId;
    }

    public String getLegalValidity() {
        return legalValidity;
    }

    public String getLegalValidityType() {
        return legalValidityType;
    }

    /**
     * Returns the stored list itself rather than a copy, and it may be null if never set; edits
     * made through the returned list change this request.
     */
    public List<String> getOtherPhotoIdList() {
        return otherPhotoIdList;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Same as getOtherPhotoIdList: this is the live list reference and may be null.
     */
    public List<String> getProtocolIdList() {
        return protocolIdList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public String getUserPassWord() {
        return userPassWord;
    }

    public String getUserType() {
        return userType;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessPhotoId(String businessPhotoId) {
        this.businessPhotoId = businessPhotoId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDocumentValidityType(String documentValidityType) {
        this.documentValidityType = documentValidityType;
    }

    public void setDucumentValidity(String ducumentValidity) {
        this.ducumentValidity = ducumentValidity;
    }

    public void setLegalCard(String legalCard) {
        this.legalCard = legalCard;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalPhoto1Id(String legalPhoto1Id) {
        this.legalPhoto1Id = legalPhoto1Id;
    }

    public void setLegalPhotoId(String legalPhotoId) {
        this.legalPhotoId = legalPhotoId;
    }

    /**
     * No parsing happens here, so a value in any other format is stored unchanged.
     */
    public void setLegalValidity(String legalValidity) {
        this.legalValidity = legalValidity;
    }

    /**
     * Stored as given. Nothing ties it to legalValidity, so this class does not reject a long-term
     * type that comes with a date, or a non-long-term type that comes without one.
     */
    public void setLegalValidityType(String legalValidityType) {
        this.legalValidityType = legalValidityType;
    }

    /**
     * Keeps the caller's list reference without copying it, so any later change the caller makes
     * to that list is visible here. A null or empty list is accepted.
     */
    public void setOtherPhotoIdList(List<String> otherPhotoIdList) {
        this.otherPhotoIdList = otherPhotoIdList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Keeps the caller's list reference without copying it; null and empty lists are stored
     * unchecked.
     */
    public void setProtocolIdList(List<String> protocolIdList) {
        this.protocolIdList = protocolIdList;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    /**
     * Stores the raw password string as given.
     */
    public void setUserPassWord(String userPassWord) {
        this.userPassWord = userPassWord;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
