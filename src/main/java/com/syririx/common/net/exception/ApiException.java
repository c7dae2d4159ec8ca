package com.syririx.common.net.exception;

/**
 * A failed call: the server's error code and message, or a transport failure (code -1).
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause == null ? "网络连接失败，请检查您的网络设置" : cause.getMessage(), cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }
}
