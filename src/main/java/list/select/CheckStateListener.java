/*
 * Declares the single operation that writes one item's checked flag into a shared tree list.
 */
package list.select;

import java.util.List;

import treeview.treeViewModel;

/**
 * 设置列表项的选中状态
 */
public interface CheckStateListener {

    void setChecked(List<treeViewModel> totalList, int position, boolean isChecked);

}
