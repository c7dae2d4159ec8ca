/*
 * Serializable query of public strings for a search keyed by nameOrOe on one vehicle. Every field
 * except page starts null.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class LowcarbonByNameRequest implements Serializable {
    public String supCode;
    public String vehicleCode;
    public String vin;
    public String registNo;
    public String carKind;
    public String powerType;
    public String searchType;
    public String nameOrOe;
    /**
     * page starts at "1", while size has no default.
     */
    public String page = "1";
    public String size;
    public String groupFlag;
    public String isExact;
}
