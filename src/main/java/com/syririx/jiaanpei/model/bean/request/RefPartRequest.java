/*
 * Request body for reference parts by VIN, vehicle id and part names; the count field starts at 8
 * unless overwritten.
 */
package com.syririx.jiaanpei.model.bean.request;

import java.io.Serializable;
import java.util.List;

public class RefPartRequest implements Serializable {
    public int refPartCount = 8;
    public String vinCode;
    public String partName;
    public String vehicleId;
    public List<String> partNameList;
}
