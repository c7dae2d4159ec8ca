package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

import epc.PartGroupNode;

/**
 * Answer of the EPC part-group tree request: code, message, and the vehicle type with its tree of
 * part groups.
 */
public class EPCPartGroupTreeBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String vehicle_type_id;
        private List<PartGroupNode> groupTree;

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        public List<PartGroupNode> getGroupTree() {
            return groupTree;
        }
    }
}
