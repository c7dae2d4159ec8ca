/*
 * Generic envelope that wraps a payload of type T with an operation time, a request source code
 * and name, and a verification token. The fastjson JSONField ordinal values fix the serialized
 * field order as data, operatingTime, requestSourceCode, requestSourceName, token. Plain getters
 * and setters read and replace each field without validation.
 */
package com.jy.eval.corelib.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MobileRequest<T> {

    /**
     * 具体请求实体
     */
    @JSONField(ordinal = 1)
    private T data;

    /**
     * 操作时间
     */
    @JSONField(ordinal = 2)
    private long operatingTime;

    /**
     * 请求来源code
     */
    @JSONField(ordinal = 3)
    private String requestSourceCode;

    /**
     * 请求来源名称
     */
    @JSONField(ordinal = 4)
    private String requestSourceName;

    /**
     * 验证token
     */
    @JSONField(ordinal = 5)
    private String token;


    public T getData() {
        return data;
    }

    /**
     * A primitive long, so it is never null and reads 0 until setOperatingTime is called.
     */
    public long getOperatingTime() {
        return operatingTime;
    }

    public String getRequestSourceCode() {
        return requestSourceCode;
    }

    public String getRequestSourceName() {
        return requestSourceName;
    }

    public String getToken() {
        return token;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOperatingTime(long operatingTime) {
        this.operatingTime = operatingTime;
    }

    public void setRequestSourceCode(String requestSourceCode) {
        this.requestSourceCode = requestSourceCode;
    }

    public void setRequestSourceName(String requestSourceName) {
        this.requestSourceName = requestSourceName;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
