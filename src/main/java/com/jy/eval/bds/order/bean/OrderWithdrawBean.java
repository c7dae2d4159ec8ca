/*
 * Wraps a single currentLink string with a plain getter and setter; it is null until set.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderWithdrawBean extends BaseDTO {
    private String currentLink;

    public String getCurrentLink() {
        return currentLink;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }
}
