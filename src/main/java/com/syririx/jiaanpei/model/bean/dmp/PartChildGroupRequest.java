/*
 * Adds partGroupCode and parentCode to the vehicle fields inherited from PartGroupRequest. It is
 * serializable through that parent.
 */
package com.syririx.jiaanpei.model.bean.dmp;

public class PartChildGroupRequest extends PartGroupRequest{

    private String partGroupCode;
    private String parentCode;

    public String getParentCode() {
        return parentCode;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }


}
