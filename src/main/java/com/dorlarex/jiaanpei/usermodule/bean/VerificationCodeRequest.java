package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * Asks for an SMS code (request 31) for a phone number; type "00" for registration.
 */
public class VerificationCodeRequest extends BaseInfoRequest implements Serializable {
    private String phone;
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
