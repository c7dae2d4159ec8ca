/*
 * Login result model: the user's identity, company, region, credit, feature switches, protocol
 * list and token. It also holds a nested business summary of order and damage records and a
 * DamageConfig of three flags. BusinessInfo, Order and DamageInfo are non-static inner classes, so
 * each instance is tied to an enclosing LoginResponse. The only logic is Order.getDisplayDate,
 * which turns the createTime text into a short time or month-day label. Field position in the file
 * does not matter to Java, so some fields sit below their accessors.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import android.text.TextUtils;

import com.syririx.common.bean.JcCoreCodeVo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.chat3.TimeUtil2;

/**
 * Numeric fields start at 0 and object fields at null. isOpenWeixin is the only field given a
 * starting value, "0". No setter validates its input.
 */
public class LoginResponse implements Serializable {

    /** 	用户id */
    private String userId;
    /** 	用户编号 */
    private String userCode;
    /** 	名称 */
    private String userName;
    /** 	用户类型 */
    private String userType;
    /**
     * phone through isRegisteredComplete are plain Strings with no format check. Yes/no style
     * values such as isRegisteredComplete are kept as text, so callers get the raw string rather
     * than a parsed boolean.
     */
    private String phone;
    private String comCode;
    private String comName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String payUser;
    private String isRegisteredComplete;

    /** 用户当前可用积分*/
    private int userCredit;

    /*** 今天的签到积分* */
    private int currentdayCredit;

    /*** 今天的签到明细* */
    private int currentdaySignIn;

    /**  核心经销商  **/
    private List<JcCoreCodeVo> coreCodeVoList;

    /**  支持dmp**/
    private String canUseDMP;

    /**  支持epc**/
    private String canUseEPC;

    /**  是否bby开通***/
    private String bbyOpen;
    /**  协议URL **/
    private String protocolUrl;
    /**  协议id **/
    private String protocolId;

    /**
     * A long, unlike the int credit counters. It starts at 0 until set.
     */
    private long pendingDMPCounts;


    /**
     * updatePassword, status, checkPasswordRule and damagePerson are also raw text. This String
     * damagePerson is separate from the int damagePerson inside DamageConfig, and nothing in this
     * class keeps the two in step.
     */
    private String updatePassword;
    private String status;
    /**  密码规则控制**/
    private String checkPasswordRule;
    private String damagePerson;
    /**  对应省市编号**/
    private String cityComCode;
    /**  对应省市名称**/
    private String cityComName;


    /**  协议列表**/
    private List<ProtocolBean.Protocol>protocolList;
    /** 	接口返回token */
    private String accessToken;

    /** 是否微信绑定 */
    private String isOpenWeixin = "0";

    /** 客服 */
    private String customerService;
    /**  营销活动**/
    private List<String> activityTypeList;

    /**
     * repairFactoryCode's getter and setter come before its declaration further down. Java allows
     * this, because declaration order only restricts forward references inside field initializers.
     */
    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public long getPendingDMPCounts() {
        return pendingDMPCounts;
    }

    public void setPendingDMPCounts(long pendingDMPCounts) {
        this.pendingDMPCounts = pendingDMPCounts;
    }

    /** 修理厂编码 */
    private String repairFactoryCode;

    /**
     * Plain int with no range check. It starts at 0 until setRepairLevel is called.
     */
    private int repairLevel;

    public int getRepairLevel() {
        return repairLevel;
    }

    public void setRepairLevel(int repairLevel) {
        this.repairLevel = repairLevel;
    }

    public String getIsRegisteredComplete() {
        return isRegisteredComplete;
    }

    public void setIsRegisteredComplete(String isRegisteredComplete) {
        this.isRegisteredComplete = isRegisteredComplete;
    }


    /**
     * Returned by reference, so a caller that edits the list edits this response's copy. It is
     * null when never set.
     */
    public List<ProtocolBean.Protocol> getProtocolList() {
        return protocolList;
    }

    public void setProtocolList(List<ProtocolBean.Protocol> protocolList) {
        this.protocolList = protocolList;
    }

    public int getCurrentdayCredit() {
        return currentdayCredit;
    }

    public void setCurrentdayCredit(int currentdayCredit) {
        this.currentdayCredit = currentdayCredit;
    }

    public int getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public void setCurrentdaySignIn(int currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getBbyOpen() {
        return bbyOpen;
    }

    public void setBbyOpen(String bbyOpen) {
        this.bbyOpen = bbyOpen;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    /**
     * The token is stored and returned as given; this class does not check or refresh it.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public int getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns "0" until setIsOpenWeixin or another field write replaces it. Unlike most getters
     * here, it gives a non-null value on a fresh instance.
     */
    public String getIsOpenWeixin() {
        return isOpenWeixin;
    }

    public void setIsOpenWeixin(String isOpenWeixin) {
        this.isOpenWeixin = isOpenWeixin;
    }

    /**
     * Same reference and null behaviour as protocolList: the caller receives the stored list
     * itself, not a copy.
     */
    public List<JcCoreCodeVo> getCoreCodeVoList() {
        return coreCodeVoList;
    }

    public void setCoreCodeVoList(List<JcCoreCodeVo> coreCodeVoList) {
        this.coreCodeVoList = coreCodeVoList;
    }

    public String getCanUseDMP() {
        return canUseDMP;
    }

    public void setCanUseDMP(String canUseDMP) {
        this.canUseDMP = canUseDMP;
    }

    public String getCanUseEPC() {
        return canUseEPC;
    }

    public void setCanUseEPC(String canUseEPC) {
        this.canUseEPC = canUseEPC;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }


    public String getUpdatePassword() {
        return updatePassword;
    }

    public void setUpdatePassword(String updatePassword) {
        this.updatePassword = updatePassword;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckPasswordRule() {
        return checkPasswordRule;
    }

    public void setCheckPasswordRule(String checkPasswordRule) {
        this.checkPasswordRule = checkPasswordRule;
    }

    public String getCityComCode() {
        return cityComCode;
    }

    public void setCityComCode(String cityComCode) {
        this.cityComCode = cityComCode;
    }

    public String getCityComName() {
        return cityComName;
    }

    public void setCityComName(String cityComName) {
        this.cityComName = cityComName;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    /**
     * activityTypeList is stored by reference and may be null; entries are plain Strings with no
     * check.
     */
    public List<String> getActivityTypeList() {
        return activityTypeList;
    }

    public void setActivityTypeList(List<String> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public String getPayUser() {
        return payUser;
    }

    public void setPayUser(String payUser) {
        this.payUser = payUser;
    }

    /**
     * companyName is declared below its accessors, after the other fields.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    private String companyName;

    /**
     * Null until set. It groups the pending counts with the order and damage lists.
     */
    private BusinessInfo businessInfo;

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing LoginResponse, and Java
     * serialization of it also writes that outer object. The three counts are longs starting at 0.
     */
    public class BusinessInfo implements Serializable {
        private long waitPayNum;
        private long waitSendNum;
        private long purchaseNum;
        /**
         * Both lists are null until set and are returned by reference.
         */
        private List<Order> orderList;
        private List<DamageInfo> damageList;

        public long getWaitPayNum() {
            return waitPayNum;
        }

        public void setWaitPayNum(long waitPayNum) {
            this.waitPayNum = waitPayNum;
        }

        public long getWaitSendNum() {
            return waitSendNum;
        }

        public void setWaitSendNum(long waitSendNum) {
            this.waitSendNum = waitSendNum;
        }

        public long getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(long purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public List<Order> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<Order> orderList) {
            this.orderList = orderList;
        }

        public List<DamageInfo> getDamageList() {
            return damageList;
        }

        public void setDamageList(List<DamageInfo> damageList) {
            this.damageList = damageList;
        }
    }

    /**
     * Non-static inner class like BusinessInfo. Every field is text, including createTime, which
     * getDisplayDate reads.
     */
    public class Order implements Serializable {
        private String brandName;
        private String licenseNo;
        private String orderType;
        private String orderNo;
        private String orderPartsNumInfo;
        private String createTime;
        private String status;
        private String statusName;
        private String packageNo;

        /**
         * Builds a short label from createTime. It parses the "yyyy-MM-dd HH:mm:ss" form, then
         * shows hour and minute when TimeUtil2.isToday accepts the date, otherwise month and day.
         * Any failure falls back to the raw text, so the method never throws for bad input.
         */
        public String getDisplayDate() {
            // Starting from the raw value means a null, empty or unparseable createTime is
            // returned unchanged, with null staying null.
            String text = createTime;

            if (!TextUtils.isEmpty(createTime)) {
                // A new formatter is built on every call, so no SimpleDateFormat instance is
                // shared between calls or threads.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // parse reads from the start of the string. Text that does not fit the pattern
                    // throws a ParseException, which the catch below handles.
                    Date date = format.parse(createTime);
                    // Today's entries show only the time: a createTime whose time part is 14:05:30
                    // gives "14:05". Other days give two-digit month and day joined by a hyphen,
                    // with no year.
                    if (TimeUtil2.isToday(date)) {
                        format = new SimpleDateFormat("HH:mm");
                        text = format.format(date);
                    } else {
                        format = new SimpleDateFormat("MM-dd");
                        text = format.format(date);
                    }
                } catch (Exception e) {
                    // Any exception here, including a ParseException or one from
                    // TimeUtil2.isToday, leaves text as the raw createTime. The error is only
                    // printed.
                    e.printStackTrace();
                }
            }

            return text;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }
    }

    /**
     * Public field that is also reachable through getDamage and setDamage. It is null until set,
     * so its is* methods can only be called after a null check. A freshly built DamageConfig
     * reports all three flags as true.
     */
    public DamageConfig damage;

    /**
     * Non-static inner class like Order. Counts such as damagePartsNum are Strings, so numbers
     * arrive as text and are not parsed here.
     */
    public class DamageInfo implements Serializable {
        private String submitTime;
        private String licenseNo;
        private String brandName;
        private String carType;
        private String damageId;
        private String damagePartsNum;
        private String enquiryModel;
        private String type;
        private String status;
        private String infoId;
        private String damagePartsInfo;

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }
    }

    /**
     * Replaces the config reference directly, with no copy; passing null clears it.
     */
    public void setDamage(DamageConfig damage) {
        this.damage = damage;
    }

    public DamageConfig getDamage() {
        return damage;
    }
}
