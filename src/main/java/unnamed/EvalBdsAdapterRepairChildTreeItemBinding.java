/*
 * Binds one child group row of the repair tree: the title shows the group's child group name, and
 * a tap on the row passes the group to the repair fragment's onChildTreeClicked. Setters store
 * into base fields, set a bit and request a rebind. executeBindings refreshes the title on bit 4
 * and installs the row listener on bit 8. Bits are 1 position, 2 presenter, 4 tree item and 8 full
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.RepairChildTree;

/**
 * Child group row of the labour tree; a tap opens the group in the repair fragment.
 */
public class EvalBdsAdapterRepairChildTreeItemBinding extends RepairChildTreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title has an id: it takes slot 1 and the root takes slot 0, hence 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1;

    public EvalBdsAdapterRepairChildTreeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairChildTreeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 8 set, which attaches the row click listener.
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
            // 0xf sets bits 1 through 8. Bit 4 is among them, so a full rebind also refreshes the
            // title.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null position throws NullPointerException when unboxed to int.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.treePresenter == variableId) {
            setTreePresenter((RepairFragment) variable);
        } else if (BR.treeItem == variableId) {
            setTreeItem((RepairChildTree) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings tests no bit 1, so a new position marks pending work without changing a
     * view.
     */
    public void setPosition(int mIndex) {
        this.mIndex = mIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setTreePresenter(@Nullable RepairFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.treePresenter);
        super.requestRebind();
    }

    public void setTreeItem(@Nullable RepairChildTree mRepairChildTree) {
        this.mRepairChildTree = mRepairChildTree;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.treeItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null tree item sets null as the title text.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mRepairChildTree != null ? mRepairChildTree.getChildGroupName() : null);
        }
        // The handler reads mFragment and mRepairChildTree at click time, so a later setter
        // applies at once. With no fragment, the tap is ignored.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (mFragment != null) {
                    mFragment.onChildTreeClicked(mRepairChildTree);
                }
            });
        }
    }
}
