/*
 * Request body that callers fill and send for the bind-phone calls: the outer object only wraps
 * one BaseInfoBean, whose four strings carry the phone, access token, user name and code.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

/**
 * Body of the bind-phone requests (50, 52).
 */
public class BindPhoneRequestBodyBean implements Serializable {
    /**
     * Starts non-null, so callers can fill fields through getBaseInfo() without creating the inner
     * object first; setBaseInfo can still replace it, even with null.
     */
    private BaseInfoBean baseInfo = new BaseInfoBean();

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String phone;
        private String accessToken;
        private String userName;
        private String code;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
