/*
 * Serializable container for a list of message items, each holding only strings with plain getters
 * and setters. The list accessors are named getList and setList but read and write the
 * pushMessages field.
 */
package com.dorlarex.jiaanpei.immodule.im;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable {


    /**
     * Null until setList is called; getList returns this same list object, not a copy.
     */
    private List<MsgItem> pushMessages;

    public List<MsgItem> getList() {
        return pushMessages;
    }

    public void setList(List<MsgItem> pushMessages) {
        this.pushMessages = pushMessages;
    }

    /**
     * All six fields are strings, createTime included, so no date parsing happens here.
     */
    public static class MsgItem implements Serializable {
        private String actionType;

        private String body;

        private String carNo;

        private String createTime;

        private String id;

        private String title;

        public String getActionType() {
            return actionType;
        }

        public String getBody() {
            return body;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
