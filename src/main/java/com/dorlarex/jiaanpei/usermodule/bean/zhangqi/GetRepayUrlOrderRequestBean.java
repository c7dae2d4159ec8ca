/*
 * Builds the request for fetching a repayment link from two parts. The head starts with
 * RequestHeadBean defaults, and body.baseInfo holds the access token, the user name and the list
 * of order ids to pay. Head and body are both created with the bean, so a new instance can be
 * filled through getBody().getBaseInfo() without null checks. BaseInfoBean is an inner, non-static
 * class, so each instance belongs to a Body. Code outside Body must create one with body.new
 * BaseInfoBean().
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.io.Serializable;
import java.util.List;

public class GetRepayUrlOrderRequestBean {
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

        public class BaseInfoBean implements Serializable {
            private String accessToken;
            private List<String> orderIds;
            private String userName;

            public String getAccessToken() {
                return accessToken;
            }

            public List<String> getOrderIds() {
                return orderIds;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            /**
             * Stores the caller's list reference without copying it; null or empty lists are
             * accepted unchecked.
             */
            public void setOrderIds(List<String> orderIds) {
                this.orderIds = orderIds;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
