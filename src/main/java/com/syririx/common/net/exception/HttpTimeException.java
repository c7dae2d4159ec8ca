/*
 * Unchecked exception whose message is chosen from a numeric code: 1 means the network connection
 * failed, 7 means no cached data, 8 means the cached data expired.
 */
package com.syririx.common.net.exception;

public class HttpTimeException extends RuntimeException {

    public HttpTimeException(int resultCode) {
        super(getApiExceptionMessage(resultCode));
    }

    private static String getApiExceptionMessage(int code) {
        String message;
        switch (code) {
            case 1:
                message = "网络连接失败，请检查您的网络设置";
                break;
            case 7:
                message = "无缓存数据";
                break;
            case 8:
                message = "缓存数据过期";
                break;
            // Every other code, including the -1 that FuncUnite throws, gets the generic
            // system-error text.
            default:
                message = "系统异常";
                break;
        }
        return message;
    }
}
