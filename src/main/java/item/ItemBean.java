package item;

import java.io.Serializable;

/**
 * A row of the order summary list; itemType tells header, part and text rows apart.
 */
public class ItemBean implements Serializable {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
