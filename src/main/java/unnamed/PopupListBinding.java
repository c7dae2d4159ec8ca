/*
 * Binds a popup list layout. The constructor collects four views from the root into an array: the
 * root at slot 0, the recycler view at 1, and the ids in sViewsWithIds at 2 and 3. It hands the
 * text views and the recycler view to ListHeaderBinding, then calls invalidateAll. That sets the
 * single dirty bit and requests a rebind. executeBindings later consumes the bit and gives the
 * recycler view a linear layout manager. No bindable variables exist, so a full invalidation is
 * the only thing that triggers work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupListBinding extends ListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings: pop_title goes to slot 2 and pop_hint to slot
     * 3. The total of 4 passed to mapBindings must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pop_title, 2);
        sViewsWithIds.put(R.id.pop_hint, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    public PopupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (pop_hint) and bindings[2] (pop_title) are passed in that order, followed by
        // the recycler view from slot 1, to match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and recycler view after mapBindings has used them to find
        // these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them under the lock, so an invalidateAll that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is only set by invalidateAll, so the layout manager is installed once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
