/*
 * Bundles the account data for one signed-in user as a Serializable bean: access token, identity
 * and company codes, region, account flags, points, protocol entries and a nested BusinessInfo
 * summary whose Order and DamageInfo lists describe recent orders and damage records. Flags are
 * kept as raw string codes and passed through unchanged. Only getIsCommonName turns a code into a
 * boolean, and Order.getDisplayDate is the only method that reformats a value. BusinessInfo, Order
 * and DamageInfo are non-static inner classes, so creating one with new needs an enclosing
 * LoginResponse instance (outer.new Order()), and each keeps a reference to it. Unset object
 * fields read as null (isOpenWeixin aside) and unset numbers as 0.
 */
package com.syririx.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.chat3.TimeUtil2;

public class LoginResponse implements Serializable {
    /**
     * Returned unchanged by getAccessToken; nothing in this class checks it for null or empty.
     */
    private String accessToken;// token
    private String userId;
    private String userName;
    private String phone;
    /**
     * 报价类型列表
     */
    private List<String> activityTypeList;


    private String userCode;//公司code
    /**
     * Like bbyOpen, updatePassword, status, canUseDMP and canUseEPC, this code is returned exactly
     * as stored; this class never compares it, so a null or an unexpected code reaches callers
     * as-is.
     */
    private String isRegisteredComplete;//1:注册完整          0:注册不完整  跳转注册页面
    private BusinessInfo businessInfo;

    private String bbyOpen;//bbyOpen为1代表该用户是双链接用户
    private String comCode;         //客户ID:BBY客户ID        非BBY客户ID有值
    private String comName;         //比比优账号           非BBY客户ID有值
    private String cityComCode;     //城市级客户ID:BBY客户ID     非BBY客户ID有值
    private String cityComName;     //城市级比比优账号         非BBY客户ID有值

    private String provinceCode;//省ID
    private String provinceName;//省名称
    private String cityCode;// 城市ID
    private String cityName;// 城市名称
    private String companyName;//用户单位
    private String repairFactoryCode;//修理厂编码
    /**
     * 用户类型 1修理厂；2定损公司；3供应商；4保险公司;5调度中心；6调度修理厂
     */
    private String userType;
    private String updatePassword;//0,需要修改密码1,无需修改密码
    private String status;//0-审核不通过
    //状态   0:新密码与原密码相同  1:新密码符合长度，  2:111111检测
    private String checkPasswordRule;
    /**
     * 使用DMP系统
     */
    private String canUseDMP;

    /**
     * 使用epc
     */
    private String canUseEPC;
    /**
     * 定损字典
     */
    public DamageConfig damage;
    /**
     * 待办询价数量
     */
    private long pendingDMPCounts;

    /**
     * 微信推广状态 1，为已推广，0为未推广
     */
    private String isOpenWeixin = "0";

    /**
     * 签到获取积分
     */
    private int currentdaySignIn;//签到获取分数
    private int currentdayCredit;//微信推荐用户获取分数
    private int userCredit;//用户当前总积分数
    /**
     * 是否需要显示常用语配置
     */
    private String isCommonName;
    private String customerService;

    /**
     * True only for the exact string "1". Null and "" stop at the TextUtils.isEmpty check, which
     * also keeps equals from being called on null. Values such as "0", "true" or " 1" fail the
     * equals, so all of them give false; the test is case- and whitespace-sensitive.
     */
    public boolean getIsCommonName() {
        return TextUtils.isEmpty(isCommonName) ? false : isCommonName.equals("1");
    }

    /**
     * isOpenWeixin starts as "0" from its field initializer, so this returns "0" until
     * setIsOpenWeixin runs, unlike the other string fields, which start as null.
     */
    public String getIsOpenWeixin() {
        return isOpenWeixin;
    }

    public String getComCode() {
        return comCode;
    }

    public String getComName() {
        return comName;
    }

    public String getCityComCode() {
        return cityComCode;
    }

    public String getCityComName() {
        return cityComName;
    }

    /**
     * 设置模块
     */
    private List<JcCoreCodeVo> coreCodeVoList;
    /**
     * 用车协议
     */
    private List<ProtocolBean.Protocol> protocolList;

    /**
     * 第一个协议id和协议内容
     */
    private String protocolUrl;
    /**
     * protocolUrl and protocolId are stored apart from protocolList; nothing in this class fills
     * them from the list or checks that they match its first entry.
     */
    private String protocolId;


    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getIsRegisteredComplete() {
        return isRegisteredComplete;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    /**
     * The type code is returned raw; the digit meanings listed on the field are not checked or
     * mapped anywhere in this class.
     */
    public String getUserType() {
        return userType;
    }

    public String getUpdatePassword() {
        return updatePassword;
    }

    public String getStatus() {
        return status;
    }

    public String getCheckPasswordRule() {
        return checkPasswordRule;
    }

    public String getCanUseDMP() {
        return canUseDMP;
    }

    /**
     * This getter and the other list getters (getProtocolList, getActivityTypeList,
     * BusinessInfo.getOrderList and getDamageList) return the stored list itself, not a copy, and
     * null when none was set. Changes made through the returned list change this object.
     */
    public List<JcCoreCodeVo> getCoreCodeVoList() {
        return coreCodeVoList;
    }

    public List<ProtocolBean.Protocol> getProtocolList() {
        return protocolList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The damage field is public, so code can read or replace it directly without this getter or
     * setDamage; both routes see the same field.
     */
    public DamageConfig getDamage() {
        return damage;
    }


    public String getCanUseEPC() {
        return canUseEPC;
    }

    /**
     * A primitive long, so it reads 0 until set; a caller cannot tell zero pending items from a
     * value that was never filled.
     */
    public long getPendingDMPCounts() {
        return pendingDMPCounts;
    }

    /**
     * payUser and damagePerson are declared further down among the methods. Java lets a method use
     * a field declared after it, so their position has no effect.
     */
    public String getPayUser() {
        return payUser;
    }

    public String getCustomerService() {
        return customerService;
    }

    public String getBbyOpen() {
        return bbyOpen;
    }

    /**
     * The three point counters are primitive ints that read 0 until set. They are independent, and
     * nothing here adds the daily figures into userCredit.
     */
    public int getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public int getCurrentdayCredit() {
        return currentdayCredit;
    }

    public int getUserCredit() {
        return userCredit;
    }

    /**
     * 定损人员
     */
    private String damagePerson;
    /**
     * 付款人
     */
    private String payUser;

    /**
     * Null unless a summary was set, so reading its counts without a null check throws
     * NullPointerException.
     */
    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public List<String> getActivityTypeList() {
        return activityTypeList;
    }

    /**
     * The counts are primitive longs that default to 0, while the two lists stay null until set.
     * Being a non-static inner class, each instance holds its creating LoginResponse, and
     * serializing it also writes that outer object.
     */
    public class BusinessInfo implements Serializable {
        /**
         * 采购单数量
         */
        private long purchaseNum;
        /**
         * 待付款
         */
        private long waitPayNum;
        /**
         * 待发货
         */
        private long waitSendNum;
        /**
         * 订单消息列表
         */
        private List<Order> orderList;
        /**
         * 定损消息列表
         */
        private List<DamageInfo> damageList;

        public long getPurchaseNum() {
            return purchaseNum;
        }

        public long getWaitPayNum() {
            return waitPayNum;
        }

        public long getWaitSendNum() {
            return waitSendNum;
        }

        public List<Order> getOrderList() {
            return orderList;
        }

        public List<DamageInfo> getDamageList() {
            return damageList;
        }

        public void setPurchaseNum(long purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public void setWaitPayNum(long waitPayNum) {
            this.waitPayNum = waitPayNum;
        }

        public void setWaitSendNum(long waitSendNum) {
            this.waitSendNum = waitSendNum;
        }

        public void setOrderList(List<Order> orderList) {
            this.orderList = orderList;
        }

        public void setDamageList(List<DamageInfo> damageList) {
            this.damageList = damageList;
        }
    }

    /**
     * One order entry of the summary. Every field is a string, status and createTime included, and
     * only getDisplayDate interprets any of them.
     */
    public class Order implements Serializable {
        /**
         * 订单编号
         */
        private String orderNo;
        /**
         * 车牌号
         */
        private String licenseNo;
        /**
         * 车品牌
         */
        private String brandName;
        /**
         * 订单配件信息（参数格式：数量^配件名称;数量^配件名称）
         */
        private String orderPartsNumInfo;
        /**
         * 订单状态
         */
        private String status;
        /**
         * 订单状态描述
         */
        private String statusName;
        /**
         * 订单创建时间
         */
        private String createTime;
        /**
         * 订单类型
         */
        private String orderType;
        /**
         * 包件号
         */
        private String packageNo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getOrderPartsNumInfo() {
            return orderPartsNumInfo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setOrderPartsNumInfo(String orderPartsNumInfo) {
            this.orderPartsNumInfo = orderPartsNumInfo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        /**
         * Shortens createTime for display. Null or empty input skips parsing entirely; otherwise
         * the text is parsed and printed again in a shorter form.
         */
        public String getDisplayDate() {
            if (!TextUtils.isEmpty(createTime)) {
                try {
                    // A new formatter is built on each call, so no SimpleDateFormat instance is
                    // shared between threads; it uses the device's default time zone and locale.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // parse reads only a leading match, so text after the seconds is ignored,
                    // while text that does not start in the yyyy-MM-dd HH:mm:ss shape throws
                    // ParseException.
                    Date date = format.parse(createTime);
                    // When TimeUtil2.isToday returns true only the time is kept, e.g. a time part
                    // of 14:05:30 becomes "14:05"; otherwise month and day are shown in MM-dd
                    // form.
                    return (TimeUtil2.isToday(date) ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("MM-dd")).format(date);
                } catch (Exception e) {
                    // Any exception in the try block, a ParseException included, is printed and
                    // the raw createTime is shown instead, so a malformed time never propagates to
                    // the caller.
                    e.printStackTrace();
                    return createTime;
                }
            }
            // Reached only when createTime is null or empty, so the caller gets that same null or
            // empty value back.
            return createTime;
        }
    }

    /**
     * One damage entry of the summary. Unlike SearchLicenseNoBean.DamagesBean it has no fallback
     * getters, so each getter returns exactly its own field.
     */
    public class DamageInfo implements Serializable {
        /**
         * 定损单号
         */
        private String damageId;
        /**
         * 车牌号
         */
        private String licenseNo;
        /**
         * 车品牌
         */
        private String brandName;
        /**
         * 车型
         */
        private String carType;
        /**
         * 定损配件信息（参数格式：数量^配件名称;数量^配件名称）
         */
        private String damagePartsInfo;
        /**
         * 定损单状态
         */
        private String status;
        /**
         * 品牌
         */
        private String enquiryModel;
        /**
         * 配件数量
         */
        private String damagePartsNum;
        /**
         * 提交时间
         */
        private String submitTime;
        private String infoId;
        private String type;

        public String getDamageId() {
            return damageId;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarType() {
            return carType;
        }

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public String getStatus() {
            return status;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getType() {
            return type;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The setters from here on only assign. None validate, trim or copy their argument, so a list
     * passed in stays shared with the caller.
     */
    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setActivityTypeList(List<String> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setIsRegisteredComplete(String isRegisteredComplete) {
        this.isRegisteredComplete = isRegisteredComplete;
    }

    public void setBbyOpen(String bbyOpen) {
        this.bbyOpen = bbyOpen;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setCityComCode(String cityComCode) {
        this.cityComCode = cityComCode;
    }

    public void setCityComName(String cityComName) {
        this.cityComName = cityComName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUpdatePassword(String updatePassword) {
        this.updatePassword = updatePassword;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCheckPasswordRule(String checkPasswordRule) {
        this.checkPasswordRule = checkPasswordRule;
    }

    public void setCanUseDMP(String canUseDMP) {
        this.canUseDMP = canUseDMP;
    }

    public void setCanUseEPC(String canUseEPC) {
        this.canUseEPC = canUseEPC;
    }

    public void setDamage(DamageConfig damage) {
        this.damage = damage;
    }

    public void setPendingDMPCounts(long pendingDMPCounts) {
        this.pendingDMPCounts = pendingDMPCounts;
    }

    /**
     * Passing null replaces the "0" default, after which getIsOpenWeixin returns null.
     */
    public void setIsOpenWeixin(String isOpenWeixin) {
        this.isOpenWeixin = isOpenWeixin;
    }

    public void setCurrentdaySignIn(int currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public void setCurrentdayCredit(int currentdayCredit) {
        this.currentdayCredit = currentdayCredit;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public void setIsCommonName(String isCommonName) {
        this.isCommonName = isCommonName;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public void setCoreCodeVoList(List<JcCoreCodeVo> coreCodeVoList) {
        this.coreCodeVoList = coreCodeVoList;
    }

    public void setProtocolList(List<ProtocolBean.Protocol> protocolList) {
        this.protocolList = protocolList;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setPayUser(String payUser) {
        this.payUser = payUser;
    }

    /**
     * Replaces the token in place; getAccessToken reads this field directly, so every later read
     * of this object sees the new value.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
