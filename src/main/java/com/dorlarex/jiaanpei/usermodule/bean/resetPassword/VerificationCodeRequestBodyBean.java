/*
 * Request body for the SMS-code call: the outer object wraps one BaseInfoBean that holds the
 * phone, type and user name strings.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

/**
 * Body of the SMS-code request (31).
 */
public class VerificationCodeRequestBodyBean implements Serializable {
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
        private String type;
        private String userName;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
