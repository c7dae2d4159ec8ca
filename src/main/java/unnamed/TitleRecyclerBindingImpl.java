/*
 * Binds a root RelativeLayout, a RecyclerView and a cancel TextView, and does one thing at bind
 * time: it passes LayoutManagers.linear() to ViewBindingAdter.setLayoutManager for the
 * RecyclerView. With no variables, the single bit set by invalidateAll in the constructor drives
 * the only pass that does work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class TitleRecyclerBindingImpl extends TitleRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 2 is the cancel button, found by id. Slots 0 (root) and 1 (recycler) come from
        // layout tags, which gives the three slots passed to mapBindings.
        viewIds.put(R.id.pop_window_cancel_btn, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public TitleRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TitleRecyclerBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object [] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id as handled without storing anything, so any setVariable call
        // succeeds and changes nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing but invalidateAll sets bit 0x1, so later passes skip this step unless the
        // binding is invalidated again.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdter.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
    }
}
