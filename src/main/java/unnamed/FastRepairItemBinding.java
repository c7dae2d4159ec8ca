/*
 * Binds one FastRepairListBean to a list row, and writes only its supPartName, into titleView.
 * setRepairItem and invalidateAll raise bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and updates the text. The private constructor
 * gets the five views from mapBindings, hands four of them to the superclass and ends with
 * invalidateAll, so the first pass always runs.
 */
package unnamed;

import com.jy.eval.BR;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.FastRepairListBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastRepairItemBinding extends FastRepairListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views with these ids fill slots 2, 3 and 4 of the bindings array, which matches the
        // casts in the private constructor.
        viewIdMap.put(R.id.context_layout, 2);
        viewIdMap.put(R.id.repairOE, 3);
        viewIdMap.put(R.id.repair_classify, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; starting with all bits
     * set keeps the binding pending from creation.
     */
    private long dirtyFlags = -1L;

    public FastRepairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a FastRepairListBean throws
        // ClassCastException on the cast.
        if (BR.repairItem == variableId) {
            setRepairItem((FastRepairListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairItem(@Nullable FastRepairListBean RepairItem) {
        this.mFastRepairListBean = RepairItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairItem);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String repairItemSupPartName = null;
        com.jy.eval.bds.integration.bean.FastRepairListBean repairItem = mFastRepairListBean;

        if ((dirtyFlags & 0x3L) != 0)
        {
            if (repairItem != null) {
                // read repairItem.supPartName
                repairItemSupPartName = repairItem.getSupPartName();
            }
        }
        // The mask 0x3 covers both bits, so after construction (flags 0x2) the title is set even
        // with no item; a null item gives null text and clears the title.
        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleView, repairItemSupPartName);
        }
    }

    private FastRepairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings0) {
            super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings0[2]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings0[4]
            , (android.widget.TextView) bindings0[1]
            , (android.widget.TextView) bindings0[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings0[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
