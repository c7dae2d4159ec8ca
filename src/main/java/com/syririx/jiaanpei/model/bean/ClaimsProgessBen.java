package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

/**
 * The user data the claim-progress page asks for (sent as JSON): token and user name.
 */
public class ClaimsProgessBen implements Serializable {
    private String token;
    private String userName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
