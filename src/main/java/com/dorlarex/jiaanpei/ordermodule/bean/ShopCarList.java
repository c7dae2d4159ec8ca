/*
 * Models a user's shopping cart as a list of CartGoods. Each CartGoods groups BBYPPartBean items
 * under one supplier id and name. Neither list has an initializer, so both getters return null
 * until their setters run. The setters keep the caller's lists rather than copying them.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;

import java.io.Serializable;
import java.util.List;

public class ShopCarList implements Serializable {

    private String userId;
    private List<CartGoods> cartList;

    public List<CartGoods> getCartList() {
        return cartList;
    }

    public String getUserId() {
        return userId;
    }

    public void setCartList(List<CartGoods> cartList) {
        this.cartList = cartList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested and Serializable, so one supplier group can be built or passed on its own
     * without a ShopCarList.
     */
    public static class CartGoods implements Serializable {

        private List<BBYPPartBean> cartGoodsList;
        private String suppId;
        private String suppName;

        public List<BBYPPartBean> getCartGoodsList() {
            return cartGoodsList;
        }

        public String getSuppId() {
            return suppId;
        }

        public String getSuppName() {
            return suppName;
        }

        public void setCartGoodsList(List<BBYPPartBean> cartGoodsList) {
            this.cartGoodsList = cartGoodsList;
        }

        public void setSuppId(String suppId) {
            this.suppId = suppId;
        }

        public void setSuppName(String suppName) {
            this.suppName = suppName;
        }
    }


}
