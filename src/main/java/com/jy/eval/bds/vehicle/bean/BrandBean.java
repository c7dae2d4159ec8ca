/*
 * Holds a brand name with its stdBrandCode; both come from the only constructor and can be
 * replaced through the setters.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class BrandBean extends BaseDTO implements Serializable {

    /**
     * No no-argument constructor is declared, so every instance starts with both values supplied.
     */
    public BrandBean(String name, String stdBrandCode) {
        this.name = name;
        this.stdBrandCode = stdBrandCode;
    }

    private String name;
    private String stdBrandCode;

    public String getName() {
        return name;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }
}
