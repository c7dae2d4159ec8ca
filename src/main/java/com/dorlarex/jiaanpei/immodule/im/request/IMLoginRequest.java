/*
 * Serializable IM login request body that carries only the user type.
 */
package com.dorlarex.jiaanpei.immodule.im.request;

import java.io.Serializable;

public class IMLoginRequest implements Serializable {
    //用户类型
    public String userType;
}
