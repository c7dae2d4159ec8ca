/*
 * Base request body that fills accessToken, userId and userName from stored preferences each time
 * an instance is created; lastStatus is left for callers to set.
 */
package com.syririx.jiaanpei.model.bean.base;

import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.util.SpUtil;

import java.io.Serializable;

public class  BaseInfoRequest implements Serializable {
    /**
     * These initializers run on every construction, so a request carries the values stored at the
     * moment it is built, with "" passed as the fallback.
     */
    public String accessToken = SpUtil.getString(AppApplication.getInstance(), "accessToken","");
    public String userId = SpUtil.getString(AppApplication.getInstance(), "userId","");
    public String userName = SpUtil.getString(AppApplication.getInstance(), "userName","");
   public String lastStatus;
}
