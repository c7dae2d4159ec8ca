/*
 * Contract for cart entries exposing an id, a group-or-child type code and a checked flag.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

public interface ICartItem {
    int TYPE_GROUP = 1;
    int TYPE_CHILD = 2;

    long getItemId();

    void setItemId(long itemId);

    int getItemType();

    void setItemType(int itemType);

    boolean isChecked();

    void setChecked(boolean checked);

}
