/*
 * Holds a list of message items, each with title, body, action type, id, car number and creation
 * time as text.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable{

    /**
     * The accessors are named getList and setList while the field is pushMessages, so code using
     * the accessors and code reading fields by name see different names for the same list. The
     * list is stored by reference and is null until set.
     */
    private List<MsgItem> pushMessages;

    public List<MsgItem> getList() {
        return pushMessages;
    }

    public void setList(List<MsgItem> pushMessages) {
        this.pushMessages = pushMessages;
    }

    /**
     * Static nested class, so an item can be created and serialized without a MsgBean instance,
     * unlike the inner classes in LoginResponse and InvoAdressrManagerBean.
     */
    public static class MsgItem implements Serializable{

        private String body;
        private String title;
        private String actionType;
        private String id;
        private String carNo;
        /**
         * createTime stays raw text here; no formatting like Order.getDisplayDate is applied.
         */
        private String createTime;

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
