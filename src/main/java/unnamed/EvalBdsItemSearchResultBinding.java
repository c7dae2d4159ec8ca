/*
 * Binds a search result row: the private constructor casts six mapped views into the fields of
 * EvalBdsItemSearchResultLayoutBinding, five setters store the row's variables, and a bit mask
 * records what changed. Each setter writes its field, sets its bit under the instance lock,
 * notifies and requests a rebind. invalidateAll sets all six bits, and 0x20, set by nothing else,
 * makes executeBindings attach the layout manager and both click listeners. Only the part and list
 * bits change what is shown; position and the show-more flag are stored without effect here, and
 * the listeners read activity, list and part when clicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

/**
 * Search result row: the part name; the adapter fills the flow of repair operations. A row of several parts has
 * a more/less view that expands or collapses them; its part-tree view opens the adjacent parts.
 */
public class EvalBdsItemSearchResultBinding extends EvalBdsItemSearchResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes cast in the private constructor; slot 0 is the root,
        // mapped without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.part_recycler_view, 2);
        sViewsWithIds.put(R.id.operate_recycler_view, 3);
        sViewsWithIds.put(R.id.part_layout, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Bits: 0x1 part, 0x2 position, 0x4 activity, 0x8 list, 0x10 show-more flag, and 0x20 set only
     * by invalidateAll; -1 counts as pending until the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public EvalBdsItemSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (FlowLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f is all six bits, so the next pass refreshes title and visibilities and
            // reattaches the listeners.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong type throws ClassCastException, and null for position or showMore throws
        // NullPointerException when unboxed; an unknown id returns false.
        if (BR.part == variableId) {
            setPart((PartInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((FastSearchActivity) variable);
        } else if (BR.standardList == variableId) {
            setStandardList((ResponsePartAndRepairByStandardList) variable);
        } else if (BR.showMore == variableId) {
            setShowMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPart(@Nullable PartInfo partInfo) {
        this.partInfo = partInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.part);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setPresenter(@Nullable FastSearchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setStandardList(@Nullable ResponsePartAndRepairByStandardList standardPartList) {
        this.standardPartList = standardPartList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.standardList);
        super.requestRebind();
    }

    public void setShowMore(boolean isChecked) {
        this.isChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock keeps a bit set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, partInfo != null ? partInfo.getSupPartName() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a list of two parts shows footerLayout and hides flowLayout; a single part,
            // an empty list or no list does the reverse.
            boolean several = standardPartList != null && standardPartList.getPartList() != null && standardPartList.getPartList().size() > 1;
            this.footerLayout.setVisibility(several ? View.VISIBLE : View.GONE);
            this.flowLayout.setVisibility(several ? View.GONE : View.VISIBLE);
            // The operate list shows only when the list reports show-more, independent of its
            // size.
            this.operateRecyclerView.setVisibility(standardPartList != null && standardPartList.isShowMore() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdter.setLayoutManager(this.operateRecyclerView, LayoutManagers.linear());
            // The visibilities only refresh when setStandardList runs again, because it alone
            // (besides invalidateAll) sets 0x8 and no field of the list is observed.
            this.footerLayout.setOnClickListener(v -> {
                if (activity != null) {
                    activity.toggleShowMore(standardPartList);
                }
            });
            this.partLayout.setOnClickListener(v -> {
                // With no activity bound the click is ignored; the part passed is whatever was
                // last set, read at click time.
                if (activity != null) {
                    activity.openPartTree(partInfo);
                }
            });
        }
    }
}
