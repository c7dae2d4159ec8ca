/*
 * Label/value pair with no setters, built by BBYPPartBean.getGoodsDetial, where hint holds a label
 * such as "品质：" and name holds the field's value.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;

public class GoodsDetailBean implements Serializable{
    private String hint;
    private String name;
    public GoodsDetailBean(String hint, String name) {
        this.hint = hint;
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }
}
