/*
 * Wraps one string, provinceBean, behind a getter and setter; it is null until set and
 * Serializable.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

public class NetlocalBean implements Serializable {
    private String provinceBean;

    public String getProvinceBean() {
        return provinceBean;
    }

    public void setProvinceBean(String provinceBean) {
        this.provinceBean = provinceBean;
    }
}
