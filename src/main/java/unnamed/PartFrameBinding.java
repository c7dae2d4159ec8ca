/*
 * Binds a layout with a FrameLayout root holding a RecyclerView in slot 1 and an empty-state
 * TextView in slot 2, and stores a PartImageFragment variable. Both child views are located by id,
 * so only the root is found through its binding tag. setVariable routes BR.part to setPart, which
 * just stores the field without setting a dirty bit or requesting a rebind. executeBindings only
 * clears the flags and touches no view, so storing the variable changes nothing on screen here.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartFrameBinding extends EvalBdsFragmentPartImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_recycler, 1);
        // Slot numbers must match the casts in the private constructor: slot 1 is the RecyclerView
        // and slot 2 the TextView.
        sViewsWithIds.put(R.id.empty_layout, 2);
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public PartFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and asks for a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding does not own that
        // variable.
        if (BR.part == variableId) {
            // A non-null object of another type for BR.part throws ClassCastException; null is
            // stored as is.
            setPart((PartImageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPart(@Nullable PartImageFragment Part) {
        // Unlike the setters of the other bindings, no dirty bit is set and no rebind is
        // requested.
        this.part = Part;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bit is tested because nothing in this layout is computed from a variable.
            mDirtyFlags = 0;
        }
    }
}
