/*
 * Request body for the verify-old-phone call: the outer object wraps one BaseInfoBean that holds
 * the phone, code and check type strings.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

/**
 * Body of the verify-old-phone request (32).
 */
public class VerificationPhoneRequestBodyBean implements Serializable {
    /**
     * Starts null, so callers must build a BaseInfoBean and set it before the body is sent.
     */
    private BaseInfoBean baseInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Not static, so an instance needs an enclosing body and is created as body.new
     * BaseInfoBean().
     */
    public class BaseInfoBean implements Serializable {
        private String phone;
        private String code;
        private String checkType;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }
    }
}
