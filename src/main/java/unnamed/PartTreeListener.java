/*
 * Callback pair: either a selected part by position, code and name, or a selected child tree.
 */
package unnamed;

import com.jy.eval.bds.tree.bean.PartChildTree;

/**
 * description 树形图节点选择回调
 */
public interface PartTreeListener {
    void onPartSelected(int position, String partCode, String partName);

    void onChildTreeSelected(PartChildTree childTree);
}
