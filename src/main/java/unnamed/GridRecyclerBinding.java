/*
 * Gives the RecyclerView inside a root LinearLayout a four-column grid layout manager. The
 * constructor maps two views from the root, clears their tags and calls invalidateAll, which sets
 * the one dirty bit and schedules a rebind. executeBindings then takes and clears that bit under
 * the lock and applies the grid. The layout has no variables and no observed fields, so only
 * another invalidateAll sets the bit again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class GridRecyclerBinding extends RecyclerBinding3 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as all ones, so hasPendingBindings is true even before invalidateAll runs; bit 0x1 is
     * the only bit executeBindings reads.
     */
    private long mDirtyFlags = -1L;

    public GridRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from root: slot 0 is the root LinearLayout and
        // slot 1 is the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private GridRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is nothing to observe and no change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a bit set while the views are
        // updated starts another pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: right after construction dirtyFlags is 1, and 1 & 0x1 is 1, so a grid of 4
            // spans is applied; a later pass with flags 0 does nothing.
            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
    }
}
