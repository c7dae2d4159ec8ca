/*
 * Logout request adding a password, as a public field, to the base request fields.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class LogoutRequest extends BaseInfoRequest implements Serializable {
    public String userPassWord;
}
