/*
 * Holds a service reply in either of two shapes, with plain accessors only. Fields of the shape
 * that was not filled stay null, and status stays 0.
 */
package com.jy.eval.corelib.bean;

import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;

/**
 * Response body of the module's services: code/message/result, or status/statusText/data.
 */
public class Response<T> extends BaseResponseEntity {

    /**
     * First shape: code and message as text, with result as the payload.
     */
    private String code;
    private String message;
    private T result;
    /**
     * Second shape: status as an int, so it reads 0 when unset, with data as the payload.
     */
    private int status;
    private String statusText;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints both shapes together, so a log line shows whichever one was filled; result and
        // data print through their own toString.
        return "Response{code=" + code + ", message=" + message + ", status=" + status
                + ", statusText=" + statusText + ", result=" + result + ", data=" + data + "}";
    }
}
