/*
 * Builds a wallet request with the same head and body layout as the other request beans here, but
 * its baseInfo holds only an access token and a user name. Head and body are created with the
 * bean, so a caller only sets values through getBody().getBaseInfo() and, if needed, the head.
 * Since head and body are public fields, they can also be replaced directly without the setters.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.io.Serializable;

public class MyWelletRequestBean {
    public Body body = new Body();
    public RequestHeadBean head = new RequestHeadBean();

    public Body getBody() {
        return body;
    }

    public RequestHeadBean getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setHead(RequestHeadBean head) {
        this.head = head;
    }

    public static class Body {
        private BaseInfoBean baseInfo = new BaseInfoBean();

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Inner, non-static class, so every instance is tied to a Body. The default one is created
         * by Body's field initializer.
         */
        public class BaseInfoBean implements Serializable {
            private String accessToken;
            private String userName;

            public String getAccessToken() {
                return accessToken;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
