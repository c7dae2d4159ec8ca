package com.syririx.appversionlib.model;

/**
 * Response envelope holding a status code, a message and an AppVersionBean payload.
 */
public class ResponseBean {
    private int code;
    private String message;

    private AppVersionBean data;

    public int getCode() {
        return code;
    }

    public AppVersionBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
