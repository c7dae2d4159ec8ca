/*
 * Holds the result of a selection-state update: a user id and a list of supGoodsId/checkState
 * pairs.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.util.List;

public class BbypUpDataClickResponse {
    /**
     * Null until set.
     */
    private List<CartBase> cartBaseList;
    private String userId;

    public List<CartBase> getCartBaseList() {
        return cartBaseList;
    }

    public String getUserId() {
        return userId;
    }

    public void setCartBaseList(List<CartBase> cartBaseList) {
        this.cartBaseList = cartBaseList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Has only a two-argument constructor, unlike the request's CartBase, and is a distinct type
     * from it, so a list of one cannot be assigned to a field of the other.
     */
    public static class CartBase{
        private String checkState;
        private String supGoodsId;
        public CartBase(String supGoodsId, String checkState) {
            this.supGoodsId = supGoodsId;
            this.checkState = checkState;
        }
        public String getCheckState() {
            return checkState;
        }

        public String getSupGoodsId() {
            return supGoodsId;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public void setSupGoodsId(String supGoodsId) {
            this.supGoodsId = supGoodsId;
        }
    }
}
