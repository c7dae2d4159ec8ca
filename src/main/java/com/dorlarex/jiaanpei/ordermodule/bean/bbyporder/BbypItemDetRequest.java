/*
 * Requests the detail of one goods item, identified by supGoodsId, on top of the fields
 * BaseInfoRequest supplies.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 *  商品详情请求
 */
public class BbypItemDetRequest  extends BaseInfoRequest implements Serializable{
    private String supGoodsId;

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }
}
