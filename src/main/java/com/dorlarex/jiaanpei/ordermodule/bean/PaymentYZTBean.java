/*
 * Holds a payment order's account, car, price, date and status details for reading only.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

public class PaymentYZTBean {
    /**
     * status is a String, so compare it to these constants with equals, for example
     * STATUS_COMPLETE.equals(getStatus()); a null status matches none of them.
     */
    public static final String STATUS_WAIT="1";
    public static final String STATUS_COMPLETE="2";
    public static final String STATUS_CANCEL="0";

    /**
     * There are no setters or constructor arguments, so these fields hold null, 0 or 0.0 unless
     * something writes them directly, for example reflection.
     */
    private String accountName; //账户名
    private String bankAccount; //银行卡
    /**
     * Held as a long number, while orderDate is kept as a formatted String.
     */
    private long expirationTime; //过期时间
    private String licenseNo; //车牌号
    private String openingBank; //开户支行
    private String orderDate; //订单时间yyyy-mm-dd hh:MM:ss
    private String orderNo; //订单
    private double orderPrice; //订单价格
    private String payWay; //支付方式
    private String reason; //原因
    private String status; //状态

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

}
