/*
 * Plain bean for one child group, holding code, name, order, picture URL and a leaf flag as
 * strings. Getters and setters cover each field, plus a boolean view of the flag.
 */
package com.syririx.jiaanpei.model.bean.dmp;

public class PartChildGroupBean {
    private String childGroupCode;
    private String childGroupName;
    /**
     * The order is a string, so sorting on it compares text, and "10" comes before "9".
     */
    private String childGroupOrder;
    private String pic_url;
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

    public String getPic_url() {
        return pic_url;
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

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Returns true only when isLeaf is exactly "1", so null, "0" or " 1" all give false. getIsLeaf
     * still returns the raw string.
     */
    public boolean isLeaf() {
        return "1".equals(isLeaf);
    }


}
