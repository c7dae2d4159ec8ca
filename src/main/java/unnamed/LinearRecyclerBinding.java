/*
 * Concrete binding for a layout made of a LinearLayout root holding one RecyclerView, with no
 * bindable variables. Its only binding work is giving the RecyclerView a linear layout manager.
 * invalidateAll marks that work as pending, and the next executeBindings pass applies it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class LinearRecyclerBinding extends SingleRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs;
     * invalidateAll then narrows it to the single bit that executeBindings checks.
     */
    private long dirtyFlags = -1L;

    public LinearRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for two tagged views. With includes and viewIds both null,
        // lookup relies only on those tags: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private LinearRecyclerBinding(DataBindingComponent bindingComponent,
            View root,
            Object [] bindings) {
        // The RecyclerView found at index 1 goes to the superclass, which exposes it as the
        // recyclerView field used below.
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]
        );
        // Clears the tags that mapBindings used to find the views, once they are held in fields.
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll (or the initial -1), so the layout manager is
        // installed on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdter.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
    }
}
