/*
 * Builds the request for one page of the list of items awaiting repayment. The head starts with
 * RequestHeadBean defaults, and body.baseInfo holds the access token, the user name, the list type
 * and the paging values. Head and body exist as soon as the bean is constructed, so callers fill
 * it through getBody().getBaseInfo() and set head.requestType as needed. BaseInfoBean is an inner,
 * non-static class tied to its Body, and Body creates one by default.
 */
package com.dorlarex.jiaanpei.usermodule.bean.zhangqi;

import java.io.Serializable;

public class WaitPayListRequestBean {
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
         * Non-static inner class: code outside Body needs body.new BaseInfoBean() to make a
         * replacement.
         */
        public class BaseInfoBean implements Serializable {
            private String accessToken;
            /**
             * listType is a free-form string; no allowed values are defined here.
             */
            private String listType;
            /**
             * pageCount and pageNo are Strings, so a caller converts numbers first, e.g.
             * String.valueOf(1) gives "1". Nothing here checks that they are positive or present.
             */
            private String pageCount;
            private String pageNo;
            private String userName;

            public String getAccessToken() {
                return accessToken;
            }

            public String getListType() {
                return listType;
            }

            public String getPageCount() {
                return pageCount;
            }

            public String getPageNo() {
                return pageNo;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public void setListType(String listType) {
                this.listType = listType;
            }

            public void setPageCount(String pageCount) {
                this.pageCount = pageCount;
            }

            public void setPageNo(String pageNo) {
                this.pageNo = pageNo;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
