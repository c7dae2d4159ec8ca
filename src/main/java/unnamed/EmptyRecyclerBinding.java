/*
 * Binds a layout made of a RelativeLayout root, an empty-state view and a RecyclerView, and gives
 * the RecyclerView a linear layout manager. The constructor maps three view slots, clears their
 * tags and calls invalidateAll, which sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the layout manager only
 * when that bit was set. No variables are held: setVariable returns true for any id without
 * storing anything, and onFieldChange observes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyRecyclerBinding extends FastEvalTreePartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty-state view has no binding tag, so mapBindings finds it by id and puts it in
        // slot 2, while the root and the RecyclerView are found through their tags.
        sViewsWithIds.put(R.id.empty_layout, 2);
    }
    /**
     * Starting with every bit set makes hasPendingBindings report true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public EmptyRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 root, slot 1 RecyclerView, slot 2 empty
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings needed the binding tags only to find these views, so clearing them frees the
        // tags for other use.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a request that arrives during the view update sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the layout manager is set in the first
        // pass, and later passes with nothing invalidated skip it.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recyclerView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
