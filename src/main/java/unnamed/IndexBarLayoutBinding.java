/*
 * Binds a layout whose FrameLayout root holds a RecyclerView, an IndexBar and a hint TextView. The
 * constructor collects the inflated views into a four-slot array, passes slots 1 to 3 to the
 * superclass, keeps slot 0 as the root, then marks the binding dirty. The next executeBindings
 * call takes that dirty bit and gives the list a linear layout manager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndexBarLayoutBinding
        extends IndexBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id; the list in slot 1 is found through its binding tag,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.indexBar, 2);
        sViewsWithIds.put(R.id.tvSideBarHint, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final FrameLayout root;

    public IndexBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at index 0 plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndexBarLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (IndexBar) bindings[2],
                (TextView) bindings[3]);
        // Clears the binding tag mapBindings used to find the list so it is not mapped again.
        this.listView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll that runs after the
        // copy sets the bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the layout manager is applied again after each
        // full invalidation.
        if ((dirtyFlags & 1) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.listView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
