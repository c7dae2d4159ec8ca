/*
 * Request body that carries a company code and a factory code, each stored as a plain string
 * through its own getter and setter, with no checks.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairEnterpriseRequest extends BaseDTO {

    private String comCode;
    private String factoryCode;

    public String getComCode() {
        return comCode;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }
}
