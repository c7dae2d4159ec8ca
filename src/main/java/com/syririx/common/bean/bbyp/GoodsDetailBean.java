/*
 * Immutable pair of a hint label and a value, set once by the constructor;
 * BBYPPartBean.getGoodsDetial builds lists of these.
 */
package com.syririx.common.bean.bbyp;

import java.io.Serializable;

public class GoodsDetailBean implements Serializable {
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
