/*
 * Extends BaseRequest with a private userId that only the constructor can set.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.net.http.BaseRequest;

/**
 * 通过用户id
 */
public class UserIdRequest extends BaseRequest {
    public UserIdRequest(String userId) {
        this.userId = userId;
    }

    private String userId;
}
