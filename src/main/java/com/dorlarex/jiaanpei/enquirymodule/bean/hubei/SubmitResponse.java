/*
 * Serializable result holding an error code and a message as public strings.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.hubei;

import java.io.Serializable;

public class SubmitResponse implements Serializable {
    public String errCode;
    public String errMsg;
}
