/*
 * Base for query responses, pairing a part name with the list of PartInfo records found for it.
 * ResponseAdjoinPartInfo and ResponsePartAndRepairByStandardList extend it, and the list is stored
 * and returned as is.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

public class ResponseQueryBase extends BaseDTO implements Serializable{

    private String supPartName;

    private List<PartInfo> partList;

    public List<PartInfo> getPartList() {
        return partList;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }
}
