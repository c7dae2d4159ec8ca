package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

/**
 * The account manager card (request 61): name, phone, WeChat and whether authorised (type).
 */
public class ManagerBean implements Serializable {
    private String userName;
    private String phone;
    private String weChat;
    private String type;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getType() {
        return type;
    }
}
