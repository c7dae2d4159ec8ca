/*
 * Binds a layout with a RelativeLayout root to DividedListBinding, passing an empty-state view, a
 * left-side layout and a RecyclerView found by id in slots 1 to 3. The constructor keeps slot 0 as
 * the root and marks the binding dirty. executeBindings only clears that flag, because no
 * expression updates any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartPopLayoutBinding
        extends DividedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the positions of the three views passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.frag_part_pop_left_layout, 2);
        sViewsWithIds.put(R.id.part_list_recycle_view, 3);
    }
    /**
     * All bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final RelativeLayout root;

    public PartPopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartPopLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (RecyclerView) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag attaches this binding to it.
        this.root.setTag(null);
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
        synchronized(this) {
            // Resetting to 0 is the whole pass; after this, hasPendingBindings returns false until
            // invalidateAll sets the bit again.
            this.dirtyFlags = 0;
        }
    }
}
