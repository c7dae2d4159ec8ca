/*
 * Describes one child-level node of the repair item tree by code, name, order and leaf flag, all
 * kept as Strings with plain accessors.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairChildTree extends BaseDTO {

    private String childGroupCode;

    /**
     * 展示修理项目信息层级的名称
     */
    private String childGroupName;

    /**
     * Stored as a String, unlike the int repairGroupOrder of RepairFirstTree, so numeric ordering
     * needs the value parsed first.
     */
    private String childGroupOrder;

    /**
     * 是否有配件信息或者子集
     */
    private String isLeaf;

    public String getChildGroupCode() {
        return childGroupCode;
    }

    public String getChildGroupName() {
        return childGroupName;
    }

    public String getChildGroupOrder() {
        return childGroupOrder;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setChildGroupCode(String childGroupCode) {
        this.childGroupCode = childGroupCode;
    }

    public void setChildGroupName(String childGroupName) {
        this.childGroupName = childGroupName;
    }

    public void setChildGroupOrder(String childGroupOrder) {
        this.childGroupOrder = childGroupOrder;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }
}
