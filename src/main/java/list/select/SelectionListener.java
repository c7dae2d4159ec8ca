/*
 * A callback contract for list selection: one method reports check changes with an action code,
 * and the other reports a changed item and its position.
 */
package list.select;

import java.util.List;

import treeview.treeViewModel;

public interface SelectionListener {

    /**
     * 选中状态变化监听
     */
    void onCheckedChanged(List<treeViewModel> totalList, int position, boolean isChecked, int action);

    /**
     * 列表项变化监听
     */
    void onItemChanged(treeViewModel bean, int position);

}
