/*
 * Holds an enterprise account's profile as a request object. It covers company and region data,
 * business-licence details, legal-person and agent data, photo and protocol id lists, tax type and
 * account flags, plus the access token, user id and user name inherited from BaseInfoRequest. Many
 * string getters return "" for null or empty values, while the others, and every list getter,
 * return the field as stored. A few helpers combine several fields: tax-type codes map to and from
 * their display labels, and isHaveBusinessLicense and isHaveLegal report whether any licence or
 * legal-person data has been filled in.
 */
package com.dorlarex.jiaanpei.usermodule.bean.user;

import android.text.TextUtils;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class EnterpriseInforBean extends BaseInfoRequest implements Serializable {

    /**
     * Display labels paired with the taxType codes "1" and "2". taxTypeFromDesc compares against
     * these constants, while getTaxTypeDesc returns the same text as literals, so a label change
     * has to be made in both places.
     */
    public final static String TAX_TYPE_GENERAL="一般纳税人";//taxType 1
    public final static String TAX_TYPE_SMALL="小规模纳税人";//taxType  2

    private String accountType;
    private String agentPhone;
    private String agreementSize;
    private String auditRemark;
    private String businessNo;
    private String businessPhotoId;
    private String cityCode;
    private String cityName;
    private String code;
    private String companyAddress;
    private String companyName;
    private String companyShortName;
    private String districtCode;
    private String districtName;
    private String documentType;
    private String documentValidityType;
    private String ducumentValidity;
    private String expireMatchingclaimTime;
    private String legalCard;
    private String legalName;
    private String legalPhoto1Id;
    private String legalPhotoId;
    private String legalValidity;
    private String legalValidityType;
    private String matchingAccountFlag;
    /**
     * The photo and protocol lists are stored and returned by reference, with no copying and no
     * empty-list default, so they read as null until set.
     */
    private List<String> notUpdateOtherPhotoList;
    private List<String> otherPhotoIdList;
    private List<String> otherPhotoList;
    private String payUser;
    private String phone;
    private List<String> protocolIdList;
    private String provinceCode;
    private String provinceName;
    private String repairFactoryCode;
    private String reviewFlag;
    /**
     * Has a setter but no plain getter; it is read only through getTaxTypeDesc, which returns the
     * label rather than the code.
     */
    private String taxType;
    private String userPassWord;
    private String userType;

    /**
     * accessToken, userId and userName are not declared here; these accessors work on fields
     * inherited from BaseInfoRequest.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Getters that wrap TextUtils.isEmpty turn null into "", so an unset agentPhone reads as "".
     * The code fields cityCode, districtCode and provinceCode are returned raw, so they may be
     * null even when the matching names read as "".
     */
    public String getAgentPhone() {
        return TextUtils.isEmpty(agentPhone)?"":agentPhone;
    }

    public String getAgreementSize() {
        return agreementSize;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getBusinessNo() {
        return TextUtils.isEmpty(businessNo)?"":businessNo;
    }

    public String getBusinessPhotoId() {
        return businessPhotoId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName)?"":cityName;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyAddress() {
        return TextUtils.isEmpty(companyAddress)?"":companyAddress;
    }

    public String getCompanyName() {
        return TextUtils.isEmpty(companyName)?"":companyName;
    }

    public String getCompanyShortName() {
        return TextUtils.isEmpty(companyShortName)?"":companyShortName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return TextUtils.isEmpty(districtName)?"":districtName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentValidityType() {
        return documentValidityType;
    }

    public String getDucumentValidity() {
        return TextUtils.isEmpty(ducumentValidity)?"":ducumentValidity;
    }

    public String getExpireMatchingclaimTime() {
        return TextUtils.isEmpty(expireMatchingclaimTime)?"":expireMatchingclaimTime;
    }

    public String getLegalCard() {
        return TextUtils.isEmpty(legalCard)?"":legalCard;
    }

    public String getLegalName() {
        return TextUtils.isEmpty(legalName)?"":legalName;
    }

    public String getLegalPhoto1Id() {
        return legalPhoto1Id;
    }

    public String getLegalPhotoId() {
        return legalPhotoId;
    }

    public String getLegalValidity() {
        return TextUtils.isEmpty(legalValidity)?"":legalValidity;
    }

    public String getLegalValidityType() {
        return legalValidityType;
    }

    public String getMatchingAccountFlag() {
        return TextUtils.isEmpty(matchingAccountFlag)?"":matchingAccountFlag;
    }

    public List<String> getNotUpdateOtherPhotoList() {
        return notUpdateOtherPhotoList;
    }

    public List<String> getOtherPhotoIdList() {
        return otherPhotoIdList;
    }

    public List<String> getOtherPhotoList() {
        return otherPhotoList;
    }

    public String getPayUser() {
        return payUser;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone)?"":phone;
    }

    public List<String> getProtocolIdList() {
        return protocolIdList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName)?"":provinceName;
    }

    public String getRepairFactoryCode() {
        return TextUtils.isEmpty(repairFactoryCode)?"":repairFactoryCode;
    }

    public String getReviewFlag() {
        return reviewFlag;
    }

    /**
     * Maps the stored code to its label: "1" gives the TAX_TYPE_GENERAL text, "2" gives the
     * TAX_TYPE_SMALL text, and anything else, including null, gives "". Calling equals on the
     * literal keeps a null taxType from throwing.
     */
    public String getTaxTypeDesc(){
        if("1".equals(taxType)){
            return "一般纳税人";
        }else if("2".equals(taxType)){
            return "小规模纳税人";
        }
        return "";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassWord() {
        return userPassWord;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Inverse of getTaxTypeDesc: TAX_TYPE_GENERAL gives "1", TAX_TYPE_SMALL gives "2", and any
     * other text, including null, gives "", because equals is called on the constant. So
     * taxTypeFromDesc(getTaxTypeDesc()) returns "1" or "2" for those codes and "" otherwise.
     */
    public static String taxTypeFromDesc(String desc){
        if(TAX_TYPE_GENERAL.equals(desc)){
            return "1";
        }else if(TAX_TYPE_SMALL.equals(desc)){
            return "2";
        }
        return "";
    }

    /**
     * True as soon as either the licence number or the licence photo id is non-empty. The fields
     * are read directly, so the result does not depend on the getters' conversion to "".
     */
    public boolean isHaveBusinessLicense(){
        if(!TextUtils.isEmpty(businessNo)){
            return true;
        }
        if(!TextUtils.isEmpty(businessPhotoId)){
            return true;
        }
        return false;
    }

    /**
     * Checks legal-person data in order: a non-empty legalCard, legalPhotoId, legalPhoto1Id or
     * agentPhone returns true at once. Otherwise it falls back on the validity fields, where
     * legalValidityType "1" alone is enough and "0" also needs a non-empty legalValidity. For
     * example, with those four fields empty, type "0" with validity null gives false, and type "0"
     * with a date gives true.
     */
    public boolean isHaveLegal(){
        if(!TextUtils.isEmpty(legalCard)){
            return true;
        }
        if(!TextUtils.isEmpty(legalPhotoId)){
            return true;
        }
        if(!TextUtils.isEmpty(legalPhoto1Id)){
            return true;
        }
        if(!TextUtils.isEmpty(agentPhone)){
            return true;
        }
        // && binds tighter than ||, so this reads as (type "0" and validity set) or type "1"; any
        // other type, null included, gives false.
        return  "0".equals(legalValidityType) && !TextUtils.isEmpty(legalValidity) || "1".equals(legalValidityType);
    }

    /**
     * Setters store values as given, null included; the conversions to "" happen only in the
     * getters.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setAgreementSize(String agreementSize) {
        this.agreementSize = agreementSize;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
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

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentValidityType(String documentValidityType) {
        this.documentValidityType = documentValidityType;
    }

    public void setDucumentValidity(String ducumentValidity) {
        this.ducumentValidity = ducumentValidity;
    }

    public void setExpireMatchingclaimTime(String expireMatchingclaimTime) {
        this.expireMatchingclaimTime = expireMatchingclaimTime;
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

    public void setLegalValidity(String legalValidity) {
        this.legalValidity = legalValidity;
    }

    public void setLegalValidityType(String legalValidityType) {
        this.legalValidityType = legalValidityType;
    }

    public void setMatchingAccountFlag(String matchingAccountFlag) {
        this.matchingAccountFlag = matchingAccountFlag;
    }

    public void setNotUpdateOtherPhotoList(List<String> notUpdateOtherPhotoList) {
        this.notUpdateOtherPhotoList = notUpdateOtherPhotoList;
    }

    public void setOtherPhotoIdList(List<String> otherPhotoIdList) {
        this.otherPhotoIdList = otherPhotoIdList;
    }

    public void setOtherPhotoList(List<String> otherPhotoList) {
        this.otherPhotoList = otherPhotoList;
    }

    public void setPayUser(String payUser) {
        this.payUser = payUser;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public void setReviewFlag(String reviewFlag) {
        this.reviewFlag = reviewFlag;
    }

    /**
     * Expects the code "1" or "2". A label such as TAX_TYPE_GENERAL must go through
     * taxTypeFromDesc first, or getTaxTypeDesc will return "".
     */
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassWord(String userPassWord) {
        this.userPassWord = userPassWord;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
