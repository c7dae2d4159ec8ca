package com.dorlarex.jiaanpei.immodule.im.request;

/**
 * Body of the user-code lookup (api/app/user/findByUserId): the IM user id whose company and user
 * codes are asked for.
 */
public class TransformCodeRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
