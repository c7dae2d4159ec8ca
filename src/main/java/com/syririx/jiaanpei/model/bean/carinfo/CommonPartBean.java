package com.syririx.jiaanpei.model.bean.carinfo;

import java.io.Serializable;

/**
 * One of the common part names offered for quick picking, and whether it is picked.
 */
public class CommonPartBean implements Serializable {
    private String name;
    public boolean isSelect;

    public CommonPartBean(String name, boolean select) {
        this.name = name;
        this.isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
