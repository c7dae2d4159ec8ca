package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

/**
 * Answer of the SMS-code, bind-phone, verify-phone and reset-password requests: errCode "000" in the
 * head on success; a new session token in the body where the request gives one.
 */
public class VerificationCodeBean implements Serializable {
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class HeadBean implements Serializable {
        private String status;
        private String requestType;
        private String errCode;
        private String errMsg;

        public String getStatus() {
            return status;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }

    public static class BodyBean implements Serializable {
        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            private String accessToken;

            public String getAccessToken() {
                return accessToken;
            }
        }
    }
}
