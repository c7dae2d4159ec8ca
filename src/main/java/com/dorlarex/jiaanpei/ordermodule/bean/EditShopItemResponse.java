/*
 * Holds userId, supGoodsId and goodsNum as strings with plain accessors; goodsNum is declared
 * after its getter and, being a string, must be parsed before any arithmetic.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;

public class EditShopItemResponse implements Serializable {
    private String userId;
    private String supGoodsId;

    public String getGoodsNum() {
        return goodsNum;
    }

    private String goodsNum;

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
