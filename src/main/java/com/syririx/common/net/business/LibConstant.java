/*
 * Holds shared request parameter key names and the role key, and reads or writes the user name,
 * login name and mobile number through SpUtils under the keys userName, loginName and mobile,
 * using the application instance as context.
 */
package com.syririx.common.net.business;

import java.io.Serializable;

import androidx.annotation.Keep;

import app.chat3.SpUtils;

import app.common.CommonApplication;

/***********************************************************************
 * 参数维护类
 ***********************************************************************/
@Keep
public class  LibConstant  implements Serializable {

    public static final String ROLE = "recycler-app-current-role"; //角色

    public static final String VERSION = "version";
    public static final String CHANNEL = "channel";

    public static final String OS = "os";
    public static final String MODEL  = "model";
    public static final String DEVICE_ID  = "deviceId";

    public static String getUserName(){
        return SpUtils.get(CommonApplication.Companion.getInstance(),"userName","");
    }
    public static void setUserName(String userName){
        SpUtils.put(CommonApplication.Companion.getInstance(),"userName",userName);
    }

    public static String getLoginName(){
        return SpUtils.get(CommonApplication.Companion.getInstance(),"loginName","");
    }
    /**
     * The parameter is named userName but is stored under loginName, the key that getLoginName
     * reads.
     */
    public static void setLoginName(String userName){
        SpUtils.put(CommonApplication.Companion.getInstance(),"loginName",userName);
    }
    /**
     * Mobile is only written here; this class has no getter for it.
     */
    public static void setMobile(String mobile){
        SpUtils.put(CommonApplication.Companion.getInstance(),"mobile",mobile);
    }

}
