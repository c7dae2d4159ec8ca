/*
 * Login request body holding a user name and password, set once in the constructor, with no
 * accessors.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.net.http.BaseRequest;

public class LoginRequest extends BaseRequest {
    private String userName;
    private String userPassWord;

    public LoginRequest(String username, String password) {
        this.userName = username;
        this.userPassWord = password;
    }
}
