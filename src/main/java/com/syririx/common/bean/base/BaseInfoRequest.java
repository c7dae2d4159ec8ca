/*
 * Base request that fills accessToken, userId and userName from values stored through SpUtils for
 * the application instance when it is created; lastStatus stays null.
 */
package com.syririx.common.bean.base;

import java.io.Serializable;

import app.chat3.SpUtils;

import app.common.CommonApplication;

public class BaseInfoRequest implements Serializable {

    public String accessToken;
    public String userId;
    public String lastStatus;
    public String userName;

    /**
     * Reads the three values once, so later changes to the stored values do not reach an existing
     * instance.
     */
    public BaseInfoRequest() {
        accessToken = SpUtils.get(CommonApplication.Companion.getInstance(), "accessToken", "");
        userId = SpUtils.get(CommonApplication.Companion.getInstance(), "userId", "");
        userName = SpUtils.get(CommonApplication.Companion.getInstance(), "userName", "");
    }

}
