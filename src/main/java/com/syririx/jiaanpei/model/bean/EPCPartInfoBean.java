package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

import epc.PartGroupNode;

/**
 * Answer of the EPC part-info, price and vehicle-config requests: code, message and the group
 * node (picture, parts, marks, prices or vehicle data).
 */
public class EPCPartInfoBean implements Serializable {
    private String code;
    private String message;
    private PartGroupNode data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PartGroupNode getData() {
        return data;
    }
}
