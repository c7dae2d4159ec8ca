/*
 * Plain serializable holder of seven text fields describing one person: a user code, name and
 * phone, plus a code and name pair for the company and another for the city; it has no logic
 * beyond getters and setters.
 */
package com.jy.eval.bds.task.bean;

import java.io.Serializable;

/**
 * An assessor a task can be handed over to (server reply of getLossUserTransferList).
 */
public class EvalTranslationBean implements Serializable {

    /**
     * Every field starts null and stays null until its setter runs; no setter checks or trims its
     * value, so empty strings pass through unchanged.
     */
    private String userCode;
    private String userName;
    private String userTel;
    private String comCode;
    private String comName;
    private String cityCode;
    private String cityName;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
