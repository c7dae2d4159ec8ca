/*
 * Binds a layout of a FrameLayout root and one RecyclerView and reads no variables. Its only work
 * is to give the RecyclerView a linear layout manager. The constructor takes the two views from
 * mapBindings, clears their tags and calls invalidateAll, which sets bit 0x1 for executeBindings
 * to consume.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerFrameBinding extends EvalBdsFragmentSeriesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Starts with all bits set so the binding is pending from creation, and only bit 0x1 is ever
     * tested.
     */
    private long dirtyFlags = -1L;

    public RecyclerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the layout manager is assigned once after
        // construction and again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0)
        {
            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings0) {
            super(bindingComponent, root, 0
            , (RecyclerView) bindings0[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings0[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
