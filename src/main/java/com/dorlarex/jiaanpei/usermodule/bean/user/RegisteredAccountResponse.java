/*
 * Holds the registration answer as plain strings that are read only through getters; with no
 * setters or constructor arguments, the fields are filled by deserialization, and every code or
 * flag must be compared as text.
 */
package com.dorlarex.jiaanpei.usermodule.bean.user;

import java.io.Serializable;

/**
 * Answer of registering an account (29/30): status "01" when registered, with the new session.
 */
public class RegisteredAccountResponse implements Serializable {
    /**
     * A success check must match the exact text "01", because "1" or a null status is not equal to
     * it.
     */
    private String status;
    private String errMsg;
    private String accessToken;
    private String isRegisteredComplete;
    private String userId;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String customerService;

    public String getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIsRegisteredComplete() {
        return isRegisteredComplete;
    }

    public String getUserId() {
        return userId;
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

    public String getCustomerService() {
        return customerService;
    }
}
