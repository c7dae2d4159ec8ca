/*
 * Provides a base implementing both SelectionListener and CheckStateListener that writes check
 * changes into a treeViewModel list. onCheckedChanged filters by action code and delegates to
 * setChecked, which subclasses may override. onItemChanged is left to subclasses.
 */
package list.select;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import treeview.treeViewModel;

import ui.bbyp.adapter.CheckableItemAdapter;

/**
 * 可以对数据进行变化
 */
public abstract class BaseSelectionListener implements SelectionListener, CheckStateListener {

    /**
     * Read on every setChecked call, so it must be non-null before any check change arrives.
     */
    public RecyclerView recyclerView;
    public CheckableItemAdapter helper;


    public BaseSelectionListener(RecyclerView recyclerView, CheckableItemAdapter adapterHelper) {
        this.recyclerView = recyclerView;
        helper = adapterHelper;
    }

    @Override
    public void onCheckedChanged(List<treeViewModel> totalList, int position, boolean isChecked, int action) {
        // 只有 action 为 2 时才更新选中状态
        if (action == 2) {
            setChecked(totalList, position, isChecked);
        }
    }

    /**
     * 仅在 RecyclerView 未滚动且不在计算布局时修改选中状态
     */
    public void setChecked(List<treeViewModel> totalList, int position, boolean isChecked) {
        int scrollState = recyclerView.getScrollState();
        // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE. During a scroll or a layout pass the
        // change is dropped, not deferred, so the model keeps its old value.
        if (scrollState == 0 && !recyclerView.isComputingLayout()) {
            treeViewModel bean = totalList.get(position);
            bean.setChecked(isChecked);
        }
    }


}
