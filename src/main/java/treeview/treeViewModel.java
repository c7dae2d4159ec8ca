package treeview;

import java.io.Serializable;

/**
 * Row state shared by the items of the tree and group lists: its item type (row layout) and
 * whether it is checked.
 */
public class treeViewModel implements Serializable {
    private int itemType;
    private boolean checked;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
