/*
 * Holds a user's id, name and password as a bindable, serializable bean; the full constructor
 * fills all three at once, while the empty constructor and setters let data binding or
 * deserialization fill them one by one.
 */
package com.jy.eval.table.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Sign-in form data of the dev login (table USER_INFO).
 */
public class UserInfo extends BaseObservable implements Serializable {

    /**
     * Boxed Long, so an object not yet given an id can carry null here.
     */
    private Long id;
    private String userName;
    private String passWord;

    public UserInfo(Long id, String userName, String passWord) {
        this.id = id;
        this.userName = userName;
        this.passWord = passWord;
    }

    public UserInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
