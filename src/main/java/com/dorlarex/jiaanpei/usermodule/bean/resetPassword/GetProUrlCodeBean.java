/*
 * Models a reply split into a head of status and error strings and a body wrapping one
 * ProtocolBean under baseInfo. Head and body, and every field inside them, stay null until set
 * through the setters, so readers must null-check each level before reaching baseInfo.
 */
package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;

import java.io.Serializable;


public class GetProUrlCodeBean implements Serializable {


    private HeadBean head;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static nested classes, so each can be created without an enclosing GetProUrlCodeBean; the
     * head keeps every value as a String, the timestamp and error code included.
     */
    public static class HeadBean {

        private String status;
        private String requestType;
        private String timeStamp;
        private String errCode;
        private String errMsg;
        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }

    public static class BodyBean {

        private ProtocolBean baseInfo;

        public ProtocolBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(ProtocolBean baseInfo) {
            this.baseInfo = baseInfo;
        }
    }
}
