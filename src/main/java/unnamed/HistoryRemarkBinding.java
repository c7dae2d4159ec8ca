/*
 * Binds a RelativeLayout-rooted layout with four TextViews (history time, name, role, remark) that
 * has no bound variables. It looks up the views by id into a five-slot array and passes them to
 * the QuadTextBinding constructor. A dirty-flag word guarded by the instance lock records whether
 * a rebind is pending, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryRemarkBinding extends QuadTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
     * the four ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll and first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Inflate views ids
        sViewsWithIds.put(R.id.history_time, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.role, 3);
        sViewsWithIds.put(R.id.remark, 4);
    }

    public HistoryRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 matches the root plus the four id-mapped views; a smaller count would
        // leave no slot for remark at index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistoryRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: remark in slot 4 is
        // passed before role in slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag keeps the binding lookup from seeing a
        // leftover layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the single pending rebind; requestRebind then schedules executeBindings,
            // which resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound variables, only the dirty flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }
}
