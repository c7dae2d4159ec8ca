/*
 * Holds the pay address returned for a repay-link request. It is null until setPayAddress stores
 * one.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

//获取支付链接返回数据
public class GetRepayUrlCallBackBean {
    private String payAddress;

    public String getPayAddress() {
        return payAddress;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }
}
