/*
 * Connects an inflated list layout to its binding: a static id table tells mapBindings where the
 * recycler view and the empty-state text view land in the bindings array, and the private
 * constructor passes them to the base class. setVariable accepts only the model, which it casts
 * and stores without marking anything dirty. invalidateAll sets a dirty bit under the lock and
 * requests a rebind, and executeBindings only clears the flags.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ListBindingImpl extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Indices 1 and 2 are the array slots mapBindings fills, and index 0 is the root, so the
        // array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_list_recycle_view, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds)
        );
    }

    private ListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 is the number of observable field slots; none are registered, so onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(
            int propertyId,
            @Nullable Object object
    ) {
        boolean wasCaught = false;

        // Any other id returns false, and a model that is not a RepairImageFragment throws
        // ClassCastException at the cast.
        if (BR.model == propertyId) {
            wasCaught = true;

            setModel(
                    ((RepairImageFragment) object)
            );
        }

        return wasCaught;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L << 1;
        }

        requestRebind();
    }


    public void setModel(
            @Nullable RepairImageFragment value
    ) {
        this.mModel = value;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; zeroing the flags is what makes hasPendingBindings return
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

}
