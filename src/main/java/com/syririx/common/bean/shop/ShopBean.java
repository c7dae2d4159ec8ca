/*
 * A serializable tree-view node that carries a shop name through a public field and a matching
 * getter and setter.
 */
package com.syririx.common.bean.shop;

import java.io.Serializable;

import treeview.treeViewModel;

public class ShopBean extends treeViewModel implements Serializable{
    public String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
