/*
 * Extends the base request with one password string; it adds nothing else.
 */
package com.syririx.jiaanpei.model.bean.request;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class LogoutRequest extends BaseInfoRequest implements Serializable {

//    用户重新登录的密码

    public String userPassWord;

}
