/*
 * Cart entry implementing ICartItem with an item ID, an item type and a checked flag. It starts
 * unchecked, with type 0 and ID 0.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

/**
 * 描述：购物车项目的bean
 */
public class CartItemBean implements ICartItem {
    /**
     * Public, so code can set it directly as well as through setItemId; both routes write the same
     * field.
     */
    public long itemId;
    private boolean isChecked = false;
    private int itemType;

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public void setItemType(int type) {
        this.itemType = type;
    }


}
