/*
 * Holds the body of a reset-password request. The body is one nested BaseInfoBean that carries the
 * access token, user name, old password, new password and a type string, all as plain strings with
 * no checks. The outer object creates its BaseInfoBean when it is constructed, so getBaseInfo
 * returns a usable object unless setBaseInfo has replaced it with null.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

public class RestPasswordRequestBodyBean implements Serializable{
    /**
     * Created eagerly, so a caller can write getBaseInfo().setUserName(...) on a new body without
     * allocating anything first.
     */
    private BaseInfoBean baseInfo = new  BaseInfoBean();
    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }
    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing body bean. Creating one
     * outside this class needs an outer instance, as in body.new BaseInfoBean().
     */
    public class BaseInfoBean implements Serializable{
        private String accessToken;
        private String newPassWord;
        private String oldPassWord;
        private String type;
        private String userName;
        public String getAccessToken() {
            return accessToken;
        }

        public String getNewPassWord() {
            return newPassWord;
        }

        public String getOldPassWord() {
            return oldPassWord;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setNewPassWord(String newPassWord) {
            this.newPassWord = newPassWord;
        }

        public void setOldPassWord(String oldPassWord) {
            this.oldPassWord = oldPassWord;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
