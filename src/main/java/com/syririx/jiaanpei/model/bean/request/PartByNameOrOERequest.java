/*
 * Request body for a part lookup by a name-or-oe string, adding VIN, vehicle type, vehicle id and
 * a count string to the base fields.
 */
package com.syririx.jiaanpei.model.bean.request;

import com.syririx.jiaanpei.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class PartByNameOrOERequest extends BaseInfoRequest implements Serializable {
    public String vinCode;
    public String partNameOrOe;
    public String vehicleType;
    public String totalCount;
    public String vehicleId;
}
