/*
 * Binds a layout whose root FrameLayout holds a single RecyclerView, which goes to the superclass
 * from slot 1. No variables are bound: setVariable returns true for any id and onFieldChange
 * returns false. The only view work happens in executeBindings. When the 0x1 flag set by
 * invalidateAll is present, it installs a linear layout manager through ViewBindingAdter. The
 * constructor calls invalidateAll, so the first rebind after construction sets that layout
 * manager.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类
 */
public class RecyclerLayoutBinding extends EvalBdsFragmentVehicleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout recyclerContainer;

    private long dirtyFlags = -1;

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // recyclerView is the superclass field assigned from bindings[1]. Its tag is cleared here
        // together with the root container's.
        this.recyclerView.setTag(null);
        this.recyclerContainer = (android.widget.FrameLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so a new binding always receives its layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, because this layout declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means an invalidateAll that arrives
            // during this pass sets the bit again and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit and is set by invalidateAll(), so each full rebind puts a fresh
        // LayoutManagers.linear() on recyclerView.
        if ((dirtyFlags & 0x1L) != 0) {


            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
