/*
 * Holds one top-level node's leaf flag, group code, name and order as four String properties.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 零部件关系树 第一级节点
 */
public class PartFirstTree extends BaseDTO {

    /**
     * isLeaf : false
     * partGroupCode : NLA
     * partGroupName : 整车
     * partGroupOrder : 5009
     */

    public String isLeaf;
    /**
     * These fields are public, so callers can read or change them directly and bypass the
     * accessors. The accessors only return and assign the fields.
     */
    public String partGroupCode;
    public String partGroupName;
    public String partGroupOrder;

    /**
     * isLeaf is text, not a boolean. Boolean.parseBoolean treats any value other than "true",
     * ignoring case, as false.
     */
    public String getIsLeaf() {
        return isLeaf;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public String getPartGroupOrder() {
        return partGroupOrder;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public void setPartGroupOrder(String partGroupOrder) {
        this.partGroupOrder = partGroupOrder;
    }
}
