/*
 * Serializable result of an instant-messaging login, holding the user id and its token.
 */
package com.syririx.jiaanpei.model.bean.im.response;

import java.io.Serializable;

public class IMLoginRespose implements Serializable {
  public String userId;
  public String imToken;
}
