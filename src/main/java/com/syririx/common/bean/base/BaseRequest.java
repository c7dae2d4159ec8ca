package com.syririx.common.bean.base;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Envelope of the requests to the "appinterface.jspx" endpoints: a head naming the request type
 * and a body whose baseInfo carries the request bean.
 */
public class BaseRequest<T> implements Serializable {

    public RequestHead head = new RequestHead();
    public RequestBody<T> body = new RequestBody<>();

    public BaseRequest() {
    }

    public BaseRequest(String requestType) {
        head.requestType = requestType;
    }

    public void setRequestType(String requestType) {
        head.requestType = requestType;
    }

    public void setRequestBaseInfo(T baseInfo) {
        body.baseInfo = baseInfo;
    }

    public static class RequestHead implements Serializable {
        public String requestType;
        public String requestSource = "3";
        public String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        public String transactionNo = timeStamp;
    }

    public static class RequestBody<T> implements Serializable {
        public T baseInfo;
    }
}
