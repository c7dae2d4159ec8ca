/*
 * Gathers request parameters as public String fields with no accessors; every field starts null
 * and is read and written directly.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class EPCPartGroupTreeRequestBean implements Serializable{

    public String app_name;
    public String carKind;
    public String device_id;
    public String oe_id;
    public String operat_system;
    public String part_group_id;
    public String pic_id;
    public String registNo;
    public String supCode;
    public String vehicleCode;
    public String vehicle_type_id;
    public String vehicle_type_name;
    public String version_id;
    public String vin;
}
