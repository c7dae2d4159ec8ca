/*
 * Binds a layout whose only mapped view is a RecyclerView. Construction marks the binding dirty,
 * and the next executeBindings gives that list a linear layout manager. setItem only stores the
 * item, and no fields are observed.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerViewBinding extends RecyclerItemBindingBase {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Only bit 0x2 is ever tested. Starting at -1 makes hasPendingBindings true before any rebind.
     */
    private long mDirtyFlags = -1L;

    public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one view under root, with no includes and no id table. Element 0 of
        // the result is the RecyclerView handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted and any other id returns false. A value that is not a
        // MaterialsFragment makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((MaterialsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 and requesting a rebind makes the next executeBindings apply the layout
            // manager again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable MaterialsFragment item) {
        this.item = item;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidateAll from another thread
            // is not lost. For example, right after invalidateAll the copy is 0x2, the test below
            // passes and the layout manager is set; a second call sees 0 and does nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag once mapBindings has located the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
