/*
 * Holds a response that carries a code, a message, a vehicle type id and a list of PartGroupNode
 * entries. Each of these is a plain property with a getter and setter and no checks.
 */
package com.syririx.jiaanpei.model.bean;

import epc.PartGroupNode;

import java.io.Serializable;
import java.util.List;

public class EPCPartPicBean implements Serializable {
    private String code;
    private String vehicle_type_id;
    private String message;
    /**
     * Null until setData is called. getData returns the stored list itself, so the caller and this
     * bean share it and can both change it.
     */
    private List<PartGroupNode> data;

    public String getCode() {
        return code;
    }

    public List<PartGroupNode> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<PartGroupNode> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }
}
