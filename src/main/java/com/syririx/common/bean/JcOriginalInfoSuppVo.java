package com.syririx.common.bean;

import java.io.Serializable;

/**
 * A supplier chosen for an inquiry: its user id and name, company and province; check marks it
 * as chosen in the supplier picker.
 */
public class JcOriginalInfoSuppVo implements Serializable {
    private String userId;
    private String username;
    private String companyName;
    private String provinceCode;
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
