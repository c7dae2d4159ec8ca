/*
 * Builds the view holder for a layout whose divider, image layout and RecyclerView are found by id
 * and passed to the ImageListBinding base, while the root stays here. It declares no binding
 * variables: setVariable turns every id down and executeBindings writes no view. A bind pass
 * therefore only clears the dirty flags that hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.ImageLayout;

/**
 * EPC part picture screen; the fragment drives the views.
 */
public class PartPopEpcBinding extends ImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from view ids and slot 0 is the root, so the count of 4 passed to
        // mapBindings must stay above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.recycler_images, 3);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1;

    public PartPopEpcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartPopEpcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 1, 2 and 3 in this order: divider, image layout, RecyclerView.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (View) bindings[0];
        // The root's binding tag is cleared before setRootTag marks it as this binding's root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1 with a single bit, which is enough to mark the
            // binding pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
