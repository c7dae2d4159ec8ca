/*
 * A serializable tree-view node that carries a supplier's name, id and site id as independent
 * strings. The three fields are not linked or validated.
 */
package com.syririx.common.bean.shop;

import java.io.Serializable;

import treeview.treeViewModel;

public class SuppNameBean extends treeViewModel implements Serializable {
    /**
     * The fields are public, so callers can skip the setters. The getters return whatever value
     * was written last.
     */
    public String suppName;
    public String siteId;
    public String suppId;

    public String getSiteId() {
        return siteId;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }
}
