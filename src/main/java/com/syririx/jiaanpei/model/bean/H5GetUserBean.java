/*
 * Holds a user's channel code, user code, mobile and company name as plain string properties with
 * getters and setters, and does no checking or conversion.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class H5GetUserBean implements Serializable {

    public String getChannelCode() {
        return channelCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The fields are declared after the accessors that use them. Each field stays null until its
     * setter is called.
     */
    private String channelCode;
    private String userCode;
    private String mobile;
    private String companyName;

}
