/*
 * Serializable request body carrying only the user type for an instant-messaging login.
 */
package com.syririx.jiaanpei.model.bean.im.request;

import java.io.Serializable;

public class IMLoginRequest implements Serializable {
  public String userType;
}
