package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 删除购物车: the supGoodsIds of the goods to remove (request CS03).
 */
public class DeleteShopCarLisRequest extends BaseInfoRequest implements Serializable {
    private List<String> delList;

    public void setDelList(List<String> delList) {
        this.delList = delList;
    }
}
