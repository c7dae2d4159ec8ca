/*
 * Requests a change to the selection state of cart goods. cartBaseList pairs each supGoodsId with
 * a checkState string, alongside the fields inherited from BaseInfoRequest. It uses the same
 * "1"/"0" convention as BBYPPartBean's checkState.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 更改商品选中状态
 */
public class BbypUpDataClickRequest extends BaseInfoRequest implements Serializable{
    /**
     * Null until set.
     */
    private List<CartBase> cartBaseList;

    public List<CartBase> getCartBaseList() {
        return cartBaseList;
    }

    public void setCartBaseList(List<CartBase> cartBaseList) {
        this.cartBaseList = cartBaseList;
    }

    //记录商品状态 选中和不选中
    public static class CartBase{
        private String supGoodsId;
        private String checkState;//1选中，0未选中
        /**
         * A no-argument constructor alongside the two-argument one, so the fields can also be
         * filled through setters.
         */
        public CartBase(){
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
        /**
         * Convenience form: new CartBase(id, "1") marks that item selected and new CartBase(id,
         * "0") unselected.
         */
        public CartBase(String supGoodsId, String checkState) {
            this.supGoodsId = supGoodsId;
            this.checkState = checkState;
        }
    }
}
