/*
 * Adds paging, part, power, model and car type fields and a list of Collision entries to the
 * vehicle query inherited from PartGroupRequest.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class CollideChildGroupRequest extends PartGroupRequest {
    public String supPartCode;
    /**
     * Page size defaults to "20". page has no default and stays null until assigned.
     */
    public String size = "20";
    public String page;
    public String powerType;
    public String fefLossNo;
    public String supModelCode;
    public String carType;
    public List<Collision> collision;

    public static class Collision implements Serializable{
        public String positionCodes;
        public String stateCodes;
    }
}
