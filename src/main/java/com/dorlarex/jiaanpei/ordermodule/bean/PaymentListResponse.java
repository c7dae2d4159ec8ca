/*
 * Describes one payment method offered for an order. It covers the method's type and text, the
 * reasons it cannot be used, credit period options, insurance payment flags and available credit.
 * Fields are private with getters and setters. Only getAvailableLine changes what it returns.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PaymentListResponse implements Serializable{
    private String paymentType; //支付方式
    private List<String> reason; //不可使用原因
    private String paymentTypeExplain; //支付方式解释
    /**
     * Holds BaiTiaoBean entries with no default, so getDateList returns null until setDateList is
     * called.
     */
    private List<BaiTiaoBean> dateList; //账期
    private String isOpen;  //保险支持是否代付 1-支持 0-不支持
    private String isAuth; //保险是否授权 0-否 1-是
    private String authUrl; //保险地址 跳转url

    private String availableLine; //可用授信
    public String getAuthUrl() {
        return authUrl;
    }

    public String getAvailableLine() {
        // TextUtils.isEmpty is true for both null and "", so either yields "0". Any other value,
        // such as "1500.00", comes back unchanged. The field itself is not altered, so the setter
        // can still store an empty value.
        return TextUtils.isEmpty(availableLine)?"0":availableLine;
    }

    public List<BaiTiaoBean> getDateList() {
        return dateList;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeExplain() {
        return paymentTypeExplain;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setAvailableLine(String availableLine) {
        this.availableLine = availableLine;
    }

    public void setDateList(List<BaiTiaoBean> dateList) {
        this.dateList = dateList;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeExplain(String paymentTypeExplain) {
        this.paymentTypeExplain = paymentTypeExplain;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }
}
