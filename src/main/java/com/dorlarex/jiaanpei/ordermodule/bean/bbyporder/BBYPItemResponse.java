/*
 * Serializable holder wrapping a single BBYPPartBean under goods; getGoods returns null until
 * setGoods has been called.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;

public class BBYPItemResponse implements Serializable {

    public BBYPPartBean getGoods() {
        return goods;
    }

    public void setGoods(BBYPPartBean goods) {
        this.goods = goods;
    }

    private BBYPPartBean goods;
}
