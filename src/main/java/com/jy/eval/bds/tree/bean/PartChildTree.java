/*
 * Holds one node's group code, name, order and leaf flag as four String properties. Each is read
 * and written through a plain getter and setter.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 零部件关系树孩子节点
 */
public class PartChildTree extends BaseDTO {

    private String childGroupCode;
    private String childGroupName;
    /**
     * childGroupOrder and isLeaf are text. Comparing orders as strings puts "10" before "9", so a
     * numeric order needs parsing first.
     */
    private String childGroupOrder;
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
