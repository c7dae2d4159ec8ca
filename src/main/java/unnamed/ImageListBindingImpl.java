/*
 * Binds a layout that holds a root RelativeLayout, an empty-state view, an ImageLayout and a
 * RecyclerView; the last three are found by id and passed to the superclass. The layout declares
 * no variables, so executeBindings writes nothing and only clears the dirty state that
 * invalidateAll sets.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.ImageLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageListBindingImpl extends ImageListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until a flag is cleared.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the ids take slots 1 to 3 and the array has four slots.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.iv_part, 2);
        sViewsWithIds.put(R.id.part_list_recycle_view, 3);
    }

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks pending work; executeBindings clears it without updating any view.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings() returns false afterwards.
            this.dirtyFlags = 0x0L;
        }
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the superclass in that order, matched to the ids registered
        // above.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageLayout) bindings[2], (RecyclerView) bindings[3]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }
}
