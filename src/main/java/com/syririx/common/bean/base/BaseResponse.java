package com.syririx.common.bean.base;

import java.io.Serializable;

/**
 * Envelope of the answers of the "appinterface.jspx" endpoints: head with errCode ("000" is
 * success), errMsg and status; body.baseInfo with the data.
 */
public class BaseResponse<T> implements Serializable {

    public BaseResponseHead head;
    public BaseResponseBody<T> body;

    public boolean isSuccess() {
        return head != null && ("000".equals(head.errCode) || "0".equals(head.errCode));
    }

    public static class BaseResponseHead implements Serializable {
        public String errCode;
        public String errMsg;
        public String status;
    }

    public static class BaseResponseBody<T> implements Serializable {
        public T baseInfo;
    }
}
