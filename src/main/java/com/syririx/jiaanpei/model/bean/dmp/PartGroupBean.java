/*
 * Bean for one part group with code, name, order and leaf flag strings and a list of its child
 * groups. It also has a checked flag that starts false and changes only through setChecked.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.util.List;

public class PartGroupBean {
    //车型的组信息

    private String partGroupCode;
    private String partGroupName;
    private String isLeaf;
    /**
     * The order is held as text, so a plain string sort puts "10" ahead of "9".
     */
    private String partGroupOrder;

    private boolean checked;//是否被选中

    /**
     * Child groups of this group. It stays null until setmChildList is called, so code that
     * iterates it needs a null check.
     */
    private List<PartChildGroupBean> mChildList;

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

    /**
     * True only when isLeaf equals "1". A null or any other string counts as not a leaf.
     */
    public boolean isLeaf() {
        return "1".equals(isLeaf);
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



    public List<PartChildGroupBean> getmChildList() {
        return mChildList;
    }

    public void setmChildList(List<PartChildGroupBean> mChildList) {
        this.mChildList = mChildList;
    }



    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
