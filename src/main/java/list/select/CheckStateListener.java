package list.select;

import java.util.List;

import bean.CheckableBean;

/**
 * 设置列表项的选中状态
 */
public interface CheckStateListener {

    /**
     * Sets the checked flag of the item at position in totalList.
     */
    void setChecked2(List<CheckableBean> totalList, int position, boolean isChecked);

}
