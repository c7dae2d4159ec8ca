/*
 * Requests parts and repair hours for a list of standard parts. It adds that list to the vehicle,
 * exactness and paging fields inherited from RequestQueryBase.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标准件配件维修及工时查询
 */
public class PartAndRepairByStandardListRequest extends RequestQueryBase implements Serializable {

    /**
     * 配件清单
     */
    public List<RequestPart>  partList;

    public List<RequestPart> getPartList() {
        return partList;
    }

    public void setPartList(List<RequestPart> partList) {
        this.partList = partList;
    }
}
